// Stand-in for the GDT (Tencent) ad SDK (not available here): loads answer "no fill".
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private static boolean fill;
    private final String posId;
    private final Listener listener;
    private boolean loaded;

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

    /** Test hook (only a test's own call sets it): the next load fills, and its show plays through. */
    public static void setFill(boolean next) {
        fill = next;
    }

    public void loadFullScreenAD() {
        loaded = fill;
        fill = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded) listener.onADReceive();
            else listener.onNoAD(new AdError(AdError.NO_FILL, "no fill for " + posId));
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public void showFullScreenAD(Activity activity) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADExposure();
            listener.onADClosed();
        });
    }
}
