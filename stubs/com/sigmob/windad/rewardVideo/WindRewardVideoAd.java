// Stand-in for the Sigmob ad SDK (not available here): loads answer "no fill".
package com.sigmob.windad.rewardVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

public class WindRewardVideoAd {
    private final String placementId;
    private Listener listener;

    public interface Listener {
        void onRewardAdLoadSuccess(String placementId);

        void onRewardAdLoadError(WindAdError error, String placementId);

        void onRewardAdPlayStart(String placementId);

        void onRewardAdClicked(String placementId);

        void onRewardAdRewarded(boolean valid, String placementId);

        void onRewardAdClosed(String placementId);
    }

    /**
     * The user id is ignored.
     */
    public WindRewardVideoAd(String placementId, String userId) {
        this.placementId = placementId;
    }

    public void setWindRewardVideoAdListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * This reports no fill to the listener set at the time of the call; isReady stays false and
     * show does nothing.
     */
    public void loadAd() {
        Listener l = listener;
        new Handler(Looper.getMainLooper()).post(
                () -> l.onRewardAdLoadError(new WindAdError(WindAdError.NO_FILL, "no fill for " + placementId), placementId));
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
