// Stand-in for the AnyThink ad SDK (not available here): loads answer "no fill".
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATRewardVideoAd {
    private static ATAdInfo fill;
    private final String placementId;
    private ATRewardVideoExListener listener;
    private ATAdInfo ad;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Test hook (only a test's own call sets it): the next load fills with this ad, whose show plays it through. */
    public static void setFill(ATAdInfo ad) {
        fill = ad;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        ATRewardVideoExListener l = listener;
        ad = fill;
        fill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) l.onRewardedVideoAdFailed(new AdError(AdError.NO_FILL, "no fill for " + placementId));
            else l.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ad != null);
    }

    public void show(Activity activity) {
        ATRewardVideoExListener l = listener;
        ATAdInfo shown = ad;
        ad = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onRewardedVideoAdPlayStart(shown);
            l.onRewardedVideoAdPlayEnd(shown);
            l.onReward(shown);
            l.onRewardedVideoAdClosed(shown);
        });
    }
}
