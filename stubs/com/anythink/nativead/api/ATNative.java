// Stand-in for the AnyThink ad SDK (not available here): loads answer "no fill".
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private static NativeAd fill;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Test hook (only a test's own call sets it): the next request fills with this ad. */
    public static void setFill(NativeAd ad) {
        fill = ad;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        ad = fill;
        fill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) listener.onNativeAdLoadFail(new AdError(AdError.NO_FILL, "no fill for " + placementId));
            else listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        return ad;
    }
}
