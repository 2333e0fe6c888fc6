package app.mediation.api;

import com.alipay.sdk.tid.xvayanf3;

public class AdSdk {
    private static final AdSdk instance = new AdSdk();
    private final xvayanf3 currentAd = new xvayanf3();

    public static AdSdk getInstance() {
        return instance;
    }

    public xvayanf3 getCurrentAd() {
        return currentAd;
    }
}
