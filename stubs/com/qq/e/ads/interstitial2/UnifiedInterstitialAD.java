// Stand-in for the GDT (Tencent) ad SDK (not available here): loads answer "no fill".
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String posId;
    private final Listener listener;

    public interface Listener {
        void onADReceive();

        void onNoAD(AdError error);

        void onADExposure();

        void onADClicked();

        void onADClosed();
    }

    public UnifiedInterstitialAD(Activity activity, String posId, Listener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        // This always reports no fill, so isValid stays false and showFullScreenAD shows nothing.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(AdError.NO_FILL, "no fill for " + posId)));
    }

    public boolean isValid() {
        return false;
    }

    public void showFullScreenAD(Activity activity) {
    }
}
