// Stand-in for the AnyThink ad SDK (not available here): loads answer "no fill".
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private static ATAdInfo fill;
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo ad;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Test hook (only a test's own call sets it): the next load fills with this ad, whose show shows and closes it. */
    public static void setFill(ATAdInfo ad) {
        fill = ad;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATInterstitialExListener l = listener;
        ad = fill;
        fill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) l.onInterstitialAdLoadFail(new AdError(AdError.NO_FILL, "no fill for " + placementId));
            else l.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ad != null;
    }

    public void show(Activity activity) {
        ATInterstitialExListener l = listener;
        ATAdInfo shown = ad;
        ad = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onInterstitialAdShow(shown);
            l.onInterstitialAdClose(shown);
        });
    }
}
