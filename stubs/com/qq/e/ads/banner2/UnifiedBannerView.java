// Stand-in for the GDT (Tencent) ad SDK (not available here): loads answer "no fill".
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final Listener listener;

    public interface Listener {
        void onNoAD(AdError error);

        void onADReceive();

        void onADExposure();

        void onADClicked();

        void onADClosed();
    }

    public UnifiedBannerView(Activity activity, String posId, Listener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        // This always reports no fill on the main thread; the real SDK requests a banner from its
        // server.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(AdError.NO_FILL, "no fill for " + posId)));
    }

    public void destroy() {
        removeAllViews();
    }
}
