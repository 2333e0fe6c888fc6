// Stand-in for the Sigmob ad SDK (not available here): loads answer "no fill".
package com.sigmob.windad.rewardVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

public class WindRewardVideoAd {
    private static boolean fill;
    private final String placementId;
    private Listener listener;
    private boolean ready;

    public interface Listener {
        void onRewardAdLoadSuccess(String placementId);

        void onRewardAdLoadError(WindAdError error, String placementId);

        void onRewardAdPlayStart(String placementId);

        void onRewardAdClicked(String placementId);

        void onRewardAdRewarded(boolean valid, String placementId);

        void onRewardAdClosed(String placementId);
    }

    public WindRewardVideoAd(String placementId, String userId) {
        this.placementId = placementId;
    }

    /** Test hook (only a test's own call sets it): the next load fills, and its show plays through. */
    public static void setFill(boolean next) {
        fill = next;
    }

    public void setWindRewardVideoAdListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = fill;
        fill = false;
        Listener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ready) l.onRewardAdLoadSuccess(placementId);
            else l.onRewardAdLoadError(new WindAdError(WindAdError.NO_FILL, "no fill for " + placementId), placementId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        Listener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onRewardAdPlayStart(placementId);
            l.onRewardAdRewarded(true, placementId);
            l.onRewardAdClosed(placementId);
        });
    }
}
