// Stand-in for the GDT (Tencent) ad SDK (not available here): loads answer "no fill".
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static View fill;
    private final String posId;
    private final Listener listener;
    private View ad;

    public interface Listener {
        void onADLoaded(long expireTimestamp);

        void onNoAD(AdError error);

        void onADPresent();

        void onADClicked();

        void onADDismissed();
    }

    public SplashAD(Context context, String posId, Listener listener, int timeoutMs) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Test hook (only a test's own call sets it): the next load fills with this view. */
    public static void setFill(View view) {
        fill = view;
    }

    public void fetchAdOnly() {
        ad = fill;
        fill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) listener.onNoAD(new AdError(AdError.NO_FILL, "no fill for " + posId));
            else listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        if (ad == null) return;
        container.removeAllViews();
        container.addView(ad);
        listener.onADPresent();
    }
}
