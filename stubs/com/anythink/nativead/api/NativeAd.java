// Stand-in for the AnyThink ad SDK (not available here): loads answer "no fill".
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener listener;

    public NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    /** Once the ad view is prepared the ad counts as shown. */
    public void prepare(ATNativeAdView view, View prepareInfo) {
        ATNativeEventExListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> l.onAdImpressed(view, info));
    }
}
