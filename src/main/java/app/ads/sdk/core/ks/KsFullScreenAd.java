/*
 * Loads a Kuaishou full-screen video through an AdLoader and shows it once it has loaded.
 * loadAd(listener, useCache) reports the load and hands this object to the loader as its
 * LoadListener. loadAd(callback) fetches from the SDK, and onLoaded and notifyError receive the
 * outcome. onLoaded wires the interaction callbacks before showing, so playback events reach both
 * the listener and the report.
 */
package app.ads.sdk.core.ks;

import ads.rewardvideo.adapter.AdEvent;
import ads.rewardvideo.adapter.AdLoader;
import app.ad.jsbridge.AdEventTracker;
import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.event.AdEventListener;
import app.ads.splash.AdErrorCode;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * The Kuaishou full-screen video of a feed position's top slot.
 */
public class KsFullScreenAd extends AdEventTracker implements AdEvent, AdEventListener,
        AdLoader.LoadListener<KsFullScreenVideoAd, AdListener> {
    private final AdLoader<KsFullScreenVideoAd, AdListener> loader;

    public KsFullScreenAd(AdRequest request, AdSource slot, Activity activity) {
        super(request, slot, activity, true);
        report = AdReport.create(request, 0, getAdSource());
        String adId = getAdSource().getAdId();
        // A null ad id becomes "" for the loader, but the SDK fetch still parses the original id.
        loader = new AdLoader<>(getAdSource().getChannel(), 0, adId == null ? "" : adId);
    }

    @Override
    public void loadAd(@NonNull AdListener listener, boolean useCache) {
        reportAction(report, getAdSource().getChannel(), "load", "");
        // The auto-close timer is scheduled on both paths, and only useCache false resets the
        // loader before loading.
        scheduleAutoClose();
        if (!useCache) {
            loader.reset();
        }
        loader.load(this, listener);
    }

    @Override
    public void loadDefault(@NonNull AdListener listener) {
        // The default load always uses the cache.
        loadAd(listener, true);
    }

    @Override
    public void setCallback(@NonNull AdConfig callback) {
        // Preload answers go to the AdConfig given here, through the same loader that loadAd uses.
        loader.applyConfig(this, callback);
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<KsFullScreenVideoAd> callback) {
        long posId;
        try {
            // The position id must be numeric: "123" gives 123L, while "abc" or a null id ends in
            // INTERACTION_LOAD_ERROR with no SDK call.
            posId = Long.parseLong(getAdSource().getAdId());
        } catch (NumberFormatException e) {
            callback.onError(AdErrorCode.INTERACTION_LOAD_ERROR.getErrorCode(), AdErrorCode.INTERACTION_LOAD_ERROR.getMessage());
            return;
        }
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(new KsScene.Builder(posId).build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
                // Only the first returned ad is used, and an empty or null list counts as not
                // ready.
                if (ads == null || ads.isEmpty()) {
                    callback.onError(AdErrorCode.INTERACTION_NOT_READY.getErrorCode(), AdErrorCode.INTERACTION_NOT_READY.getMessage());
                } else {
                    callback.onLoaded(getAdSource().getAdId(), ads.get(0));
                }
            }
        });
    }

    @Override
    public void notifyError(int code, String msg, AdListener listener) {
        // adLoader is the inherited field, not loader. It is cancelled when set, before the error
        // is reported.
        if (adLoader != null) {
            adLoader.cancel();
        }
        reportAction(report, getAdSource().getChannel(), "error", msg);
        // With a null listener, the error is still reported but not delivered.
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void onLoaded(KsFullScreenVideoAd ad, AdListener listener) {
        // An ad the SDK marks as not enabled is treated as not ready and is never shown.
        if (!ad.isAdEnable()) {
            notifyError(AdErrorCode.INTERACTION_NOT_READY.getErrorCode(), AdErrorCode.INTERACTION_NOT_READY.getMessage(), listener);
            return;
        }
        ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onVideoPlayStart() {
                if (adLoader != null) {
                    adLoader.cancel();
                }
                // The price and a new request id are taken when play starts. They are stored in
                // report and adInfo and recorded as event type 4 before onAdShow, so the listener
                // sees them.
                String ecpm = String.valueOf(ad.getECPM());
                String requestId = buildAdKey(getAdSource().getChannel(), null);
                report.requestId(requestId).ecpm(ecpm);
                setAdInfo(requestId, getAdSource().getAdId(), ecpm, getAdSource().getChannel());
                AdStatsStore.getInstance().recordEventWithExtra(requestId, 4, ecpm, getAdSource().getChannel());
                reportAction(report, getAdSource().getChannel(), "show", "");
                listener.onAdShow(adInfo);
            }

            @Override
            public void onAdClicked() {
                reportAction(report, getAdSource().getChannel(), "click", "");
                listener.onAdClick(adInfo);
            }

            @Override
            public void onSkippedVideo() {
                // A skip reaches the listener as onAdReady, not as a close; the close comes from
                // onPageDismiss.
                listener.onAdReady(adInfo);
            }

            @Override
            public void onPageDismiss() {
                listener.onAdClose(false, adInfo);
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                // The SDK's code is kept, but its message is replaced with the unknown-error text
                // and extra is not passed on.
                notifyError(code, AdErrorCode.INTERACTION_UNKNOWN_ERROR.getMessage(), listener);
            }
        });
        // Showing comes after the interaction listener is set, so events from the start of
        // playback have a receiver.
        ad.showFullScreenVideoAd(getActivity());
    }
}
