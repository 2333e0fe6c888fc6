/*
 * Manages one splash at a time. loadSplash releases any previous ad, asks AdFactory for a handler
 * and follows the load through an AdConfig callback. showSplash puts a full-window FrameLayout
 * over the decor view and attaches the ad to it. The fields form shared state: ad and loading
 * decide readiness, loadedAt drives the 30-minute expiry, and closed records that a shown splash
 * has ended. release destroys the ad, removes the overlay and clears loading. It runs before each
 * load, on cancel, and when a shown ad closes or fails.
 */
package app.ads.splash2;

import ad.provider.AdFactory;
import app.ad.store.AdListener;
import app.ads.promo.DeviceInfo;
import app.ads.receiver.BannerHandler;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.event.AdEventListener;
import app.ads.splash.SplashAdHost;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The splash shown when the app comes back: preloaded by ad code, then shown over the activity until it closes.
 */
public class SplashAdController implements SplashAdHost {
    /**
     * 30 minutes is 1800000 ms, counted from a successful load.
     */
    private static final long expireMs = 30 * 60 * 1000L;

    private BannerHandler ad;
    private FrameLayout container;
    private boolean loading;
    private boolean closed;
    private long loadedAt;

    @Override
    public void loadSplash(Activity activity, String unitId, SplashStatusCallback callback) {
        // Releasing first means a repeated load never leaves the earlier handler or overlay
        // behind.
        release();
        closed = false;
        AdRequest request = new AdRequest.Builder().adCode(unitId).adViewAcceptedSize(1080, 1920).build();
        BannerHandler loaded = AdFactory.loadNativeAdDefault(request, activity);
        // Only a handler that also implements AdEventListener can report how its load ends. Any
        // other handler ends the load at once with STATUS_DONE and ad stays null, so isReady
        // returns false.
        if (!(loaded instanceof AdEventListener)) {
            callback.onStatusChanged(SplashStatusCallback.STATUS_DONE);
            return;
        }
        ad = loaded;
        loading = true;
        callback.onStatusChanged(SplashStatusCallback.STATUS_LOADING);
        ((AdEventListener) loaded).setCallback(new AdConfig() {
            @Override
            public void onError(int code, String msg) {
                // Both outcomes send STATUS_DONE, so a caller can only tell success from failure
                // through isReady. On error, ad is cleared.
                loading = false;
                ad = null;
                callback.onStatusChanged(SplashStatusCallback.STATUS_DONE);
            }

            @Override
            public void onSuccess() {
                loading = false;
                // loadedAt is set only on success, so expiry is measured from the moment the ad
                // finished loading.
                loadedAt = System.currentTimeMillis();
                callback.onStatusChanged(SplashStatusCallback.STATUS_DONE);
            }
        });
    }

    @Override
    public void showSplash(Activity activity, String unitId, boolean fatigued) {
        // When the ad is fatigued, missing, still loading or expired, nothing is shown and nothing
        // is reported.
        if (fatigued || !isReady(false)) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        container = new FrameLayout(activity);
        // The overlay is added to the decor view at MATCH_PARENT, so it covers the whole window
        // above the activity content.
        decor.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ad.attach(container, new AdListener() {
            @Override
            public void onAdShow(@NonNull AdInfo info) {
                // Success is reported when the ad actually shows, not when it loads.
                reportResult(true, unitId, null);
            }

            @Override
            public void onAdClick(@NonNull AdInfo info) {
            }

            @Override
            public void onAdReady(@NonNull AdInfo info) {
            }

            @Override
            public void onAdClose(boolean valid, @NonNull AdInfo info) {
                // closed is set before release, so isClosed stays true after the ad and overlay
                // are gone.
                closed = true;
                release();
            }

            @Override
            public void onAdReward(boolean valid, @NonNull AdInfo info) {
            }

            @Override
            public void onError(int code, String msg) {
                reportResult(false, unitId, msg);
                closed = true;
                release();
            }
        }, true);
    }

    @Override
    public void cancelSplash(Activity activity, String unitId) {
        release();
    }

    @Override
    public void reportResult(boolean success, String unitId, String reason) {
        JSONObject json = new JSONObject();
        try {
            // On success the reason is null, and Android's JSONObject.put with a null value leaves
            // the key out.
            json.put("success", success).put("unitId", unitId).put("reason", reason);
        } catch (JSONException ignored) {
        }
        DeviceInfo.reportEvent("splash_result", json);
    }

    @Override
    public boolean isReady(boolean skipCheck) {
        // Example: an ad loaded 40 minutes ago is not ready with skipCheck false, but is ready
        // with skipCheck true.
        return ad != null && !loading && (skipCheck || !isExpired());
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isExpired() {
        // Example: at loadedAt plus 31 minutes the difference is 1860000 > 1800000, so the ad is
        // expired. Without an ad, or while it is loading, the result is never expired.
        return ad != null && !loading && System.currentTimeMillis() - loadedAt > expireMs;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void release() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        // The overlay is only detached when it is still in a ViewGroup parent, so calling release
        // twice or before any show does no harm.
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = null;
        loading = false;
    }
}
