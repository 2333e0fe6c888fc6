/*
 * Loads an ad for a placement and code id through the registered ad provider. It then connects the
 * caller's FeedAdListener by wrapping it in the SDK's AdListener. show picks a provider load
 * method per placement, and the interface the returned object implements decides how the bridge is
 * attached. showInView handles SPLASH separately: it sizes the request to the caller, records the
 * ad in AdSdk's holder and attaches the ad to a container. The bridge forwards show, close and
 * error events, plus reward verification for a RewardListener; show and close events carry the
 * code id and eCPM.
 */
package app.mediation.api.show;

import a.g.b.b.helpers.ViewStateListener;
import ads.fullscreen.AdDialog;
import ads.rewardvideo.adapter.AdEvent;
import ads.webview.bridge.AdAware;
import app.ad.store.AdListener;
import app.ads.ServiceRegistry;
import app.ads.receiver.BannerHandler;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.event.AdEventListener;
import app.device.AdProvider;
import app.mediation.api.AdSdk;
import app.mediation.api.model.AdPlacement;
import app.mediation.api.model.FeedAdListener;
import app.mediation.api.model.RewardListener;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the ad of a placement by ad code; without a listener it only preloads it.
 */
public class AdShower {
    public static void show(Activity activity, AdPlacement placement, String codeId, FeedAdListener listener) {
        AdProvider ads = ServiceRegistry.getParamsSource();
        // Every placement shown here requests 1080 by 1920. showInView uses the caller's size
        // instead.
        AdRequest request = new AdRequest.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).build();
        Object ad;
        // Each placement maps to one provider load method. A placement not listed, such as SPLASH,
        // falls to loadNativeAdDefault.
        switch (placement) {
            case REWARD_VIDEO:
                ad = ads.loadFullScreenAdDefault(request, activity);
                break;
            case INTERSTITIAL:
                ad = ads.loadBannerAdDefault(request, activity);
                break;
            case FULLSCREEN:
                ad = ads.loadFeedAdDefault(request, activity);
                break;
            case FEED:
                ad = ads.loadSplashAdDefault(request, activity);
                break;
            default:
                ad = ads.loadNativeAdDefault(request, activity);
                break;
        }
        // Without a listener the ad is only loaded, with a callback that ignores the outcome.
        if (listener == null) {
            preload(ad);
            return;
        }
        AdListener bridge = bridge(listener);
        // The first matching interface decides how the bridge is attached, so this order matters
        // for an object that implements more than one.
        if (ad instanceof AdDialog) {
            ((AdDialog) ad).setListener(bridge);
        } else if (ad instanceof AdAware) {
            ((AdAware) ad).setListener(bridge);
        } else if (ad instanceof AdEvent) {
            ((AdEvent) ad).loadDefault(bridge);
        } else if (ad instanceof ViewStateListener) {
            ((ViewStateListener) ad).onStateRemoved(bridge);
        } else {
            // Reached when the provider returns null or an object of none of these types, since
            // instanceof is false for null.
            listener.onFailed(-1, "no ad for " + codeId);
        }
    }

    // The splash in the given container; it is the current ad until the next one.
    public static void showInView(Activity activity, ViewGroup container, int width, int height, AdPlacement placement,
                                  String codeId, FeedAdListener listener) {
        // Only SPLASH is drawn into the container. Other placements ignore the container and size
        // and go through show.
        if (placement != AdPlacement.SPLASH) {
            show(activity, placement, codeId, listener);
            return;
        }
        AdRequest request = new AdRequest.Builder().adCode(codeId).adViewAcceptedSize(width, height).build();
        BannerHandler ad = ServiceRegistry.getParamsSource().loadNativeAdDefault(request, activity);
        // The listener is called without a null check here, so this path needs a non-null
        // listener.
        if (ad == null) {
            listener.onFailed(-1, "no ad for " + codeId);
            return;
        }
        AdSdk.getInstance().getCurrentAd().S(ad);
        ad.attach(container, bridge(listener), true);
    }

    public static void showForReward(Activity activity, AdPlacement placement, String codeId, RewardListener listener) {
        // Same path as show. The reward reaches the listener through the bridge's onAdReward.
        show(activity, placement, codeId, listener);
    }

    private static void preload(Object ad) {
        if (ad instanceof AdEventListener) {
            ((AdEventListener) ad).setCallback(new AdConfig() {
                @Override
                public void onError(int code, String msg) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }

    private static AdListener bridge(FeedAdListener listener) {
        return new AdListener() {
            @Override
            public void onAdShow(@NonNull AdInfo ad) {
                listener.onLoaded(info(ad));
            }

            @Override
            public void onAdClick(@NonNull AdInfo ad) {
            }

            @Override
            public void onAdReady(@NonNull AdInfo ad) {
            }

            @Override
            public void onAdClose(boolean valid, @NonNull AdInfo ad) {
                listener.onClosed(info(ad));
            }

            // Acts only for RewardListener callers, so plain feed listeners never hear of rewards.
            @Override
            public void onAdReward(boolean valid, @NonNull AdInfo ad) {
                if (listener instanceof RewardListener) {
                    ((RewardListener) listener).onRewardVerify(valid);
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.onFailed(code, msg);
            }
        };
    }

    /**
     * Builds a new map for each event, with the keys codeId and ecpm and the values as the SDK
     * reports them.
     */
    private static Map<String, String> info(AdInfo ad) {
        Map<String, String> info = new HashMap<>();
        info.put("codeId", ad.getCodeId());
        info.put("ecpm", ad.getEcpm());
        return info;
    }
}
