/*
 * Process-wide singleton that owns one SplashAdHolder, created eagerly and shared by every caller
 * of getCurrentAd.
 */
package app.mediation.api;

import com.alipay.sdk.tid.SplashAdHolder;

public class AdSdk {
    private static final AdSdk instance = new AdSdk();
    private final SplashAdHolder currentAd = new SplashAdHolder();

    public static AdSdk getInstance() {
        return instance;
    }

    public SplashAdHolder getCurrentAd() {
        return currentAd;
    }
}
