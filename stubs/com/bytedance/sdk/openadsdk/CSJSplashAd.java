// Stand-in for the CSJ/GroMore ad SDK (not available here): loads answer "no fill".
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    MediationSplashManager getMediationManager();

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();
}
