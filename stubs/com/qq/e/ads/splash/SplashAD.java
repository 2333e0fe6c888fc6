// Stand-in for the GDT (Tencent) ad SDK (not available here): loads answer "no fill".
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final String posId;
    private final Listener listener;

    public interface Listener {
        void onADLoaded(long expireTimestamp);

        void onNoAD(AdError error);

        void onADPresent();

        void onADClicked();

        void onADDismissed();
    }

    /**
     * The timeout is ignored, since fetchAdOnly reports no fill at once rather than waiting on a
     * server.
     */
    public SplashAD(Context context, String posId, Listener listener, int timeoutMs) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(AdError.NO_FILL, "no fill for " + posId)));
    }

    public void showAd(ViewGroup container) {
    }
}
