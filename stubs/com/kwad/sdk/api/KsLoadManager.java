// Stand-in for the Kuaishou ad SDK (not available here): loads answer "no fill".
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public static final int NO_FILL = 40003;
    private static KsFullScreenVideoAd fill;

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    /** Test hook (only a test's own call sets it): the next load answers with this ad. */
    public static void setFill(KsFullScreenVideoAd ad) {
        fill = ad;
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        KsFullScreenVideoAd ad = fill;
        fill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) listener.onError(NO_FILL, "no fill for " + scene.posId);
            else listener.onFullScreenVideoAdLoad(Collections.singletonList(ad));
        });
    }
}
