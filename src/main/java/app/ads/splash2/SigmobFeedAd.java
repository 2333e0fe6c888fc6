/*
 * Loads and shows a Sigmob reward video through a generic AdLoader. The loader calls back
 * loadAd(LoadCallback) to make the SDK request, and onLoaded(ad, listener) once an ad is
 * available. loadAd(listener, useCache) reports the load, schedules the inherited auto-close,
 * optionally resets the loader and hands itself and the listener to loader.load. The load-time
 * Events has a null listener and only forwards load results. onLoaded then installs an Events
 * bound to the caller's listener before show, so play, click, reward and close events go to that
 * caller. notifyError also cancels the inherited adLoader when it is set.
 */
package app.ads.splash2;

import ads.fullscreen.AdDialog;
import ads.rewardvideo.adapter.AdLoader;
import app.ad.jsbridge.AdEventTracker;
import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;
import app.ads.manager.AdSdkManager;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.event.AdEventListener;
import app.ads.splash.AdErrorCode;
import ads.selection.AdSelector;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

/**
 * The Sigmob reward video of the reward slot (type 4).
 */
public class SigmobFeedAd extends AdEventTracker implements AdDialog, AdEventListener,
        AdLoader.LoadListener<WindRewardVideoAd, AdListener> {
    private final AdLoader<WindRewardVideoAd, AdListener> loader;

    public SigmobFeedAd(AdRequest request, AdSource slot, Activity activity) {
        super(request, slot, activity, true);
        report = AdReport.create(request, 4, getAdSource());
        String adId = getAdSource().getAdId();
        // A null ad id becomes an empty string for the loader, while the SDK request in loadAd
        // still uses the raw id.
        loader = new AdLoader<>(getAdSource().getChannel(), 4, adId == null ? "" : adId);
    }

    @Override
    public void setListener(@NonNull AdListener listener) {
        // Setting a listener starts a load that may use the cache.
        loadAd(listener, true);
    }

    @Override
    public void loadAd(@NonNull AdListener listener, boolean useCache) {
        reportAction(report, getAdSource().getChannel(), "load", "");
        scheduleAutoClose();
        // With useCache false the loader is reset before loading, rather than reusing what it
        // holds.
        if (!useCache) {
            loader.reset();
        }
        loader.load(this, listener);
    }

    @Override
    public void onDismiss(AdListener listener) {
    }

    @Override
    public void setCallback(@NonNull AdConfig callback) {
        // The config is passed to the loader together with this class, which acts as its load
        // listener.
        loader.applyConfig(this, callback);
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<WindRewardVideoAd> callback) {
        WindRewardVideoAd ad = new WindRewardVideoAd(getAdSource().getAdId(), AdSdkManager.getInstance().getDeviceId());
        // At this stage no caller listener is bound. Only the two load overrides are used, and
        // they pass the outcome to the loader's callback.
        ad.setWindRewardVideoAdListener(new Events(null) {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                // The placement id reported by the SDK travels with the ad to the callback.
                callback.onLoaded(placementId, ad);
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                callback.onError(error.getErrorCode(), error.getMessage());
            }
        });
        ad.loadAd();
    }

    @Override
    public void notifyError(int code, String msg, AdListener listener) {
        if (adLoader != null) {
            adLoader.cancel();
        }
        reportAction(report, getAdSource().getChannel(), "error", msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void onLoaded(WindRewardVideoAd ad, AdListener listener) {
        // An ad that loaded but is not ready fails with REWARD_VIDEO_NOT_READY (14002) and is
        // never shown.
        if (!ad.isReady()) {
            notifyError(AdErrorCode.REWARD_VIDEO_NOT_READY.getErrorCode(), AdErrorCode.REWARD_VIDEO_NOT_READY.getMessage(), listener);
            return;
        }
        // The listener is swapped before show, so every show-time event reaches this caller's
        // listener instead of the null one used during loading.
        ad.setWindRewardVideoAdListener(new Events(listener));
        ad.show(getActivity());
    }

    /** The show events of the video, handed to the listener. */
    private class Events implements WindRewardVideoAd.Listener {
        private final AdListener listener;

        Events(AdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onRewardAdLoadSuccess(String placementId) {
        }

        @Override
        public void onRewardAdLoadError(WindAdError error, String placementId) {
        }

        @Override
        public void onRewardAdPlayStart(String placementId) {
            if (adLoader != null) {
                adLoader.cancel();
            }
            // The request id is created at play start. It is stored in the report and in adInfo
            // before onAdShow, so the later click, reward and close callbacks carry the same
            // adInfo.
            String requestId = buildAdKey(getAdSource().getChannel(), null);
            report.requestId(requestId);
            setAdInfo(requestId, placementId, null, getAdSource().getChannel());
            AdStatsStore.getInstance().recordEventWithExtra(requestId, 0, null, getAdSource().getChannel());
            reportAction(report, getAdSource().getChannel(), "show", "");
            // The stored count for slot type 4 goes up once for each play start.
            AdSelector.incrementStoredCount(4);
            listener.onAdShow(adInfo);
        }

        @Override
        public void onRewardAdClicked(String placementId) {
            reportAction(report, getAdSource().getChannel(), "click", "");
            listener.onAdClick(adInfo);
        }

        @Override
        public void onRewardAdRewarded(boolean valid, String placementId) {
            // The SDK's validity flag for the reward is passed through unchanged.
            listener.onAdReward(valid, adInfo);
        }

        @Override
        public void onRewardAdClosed(String placementId) {
            listener.onAdClose(false, adInfo);
        }
    }
}
