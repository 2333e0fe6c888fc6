/*
 * Declares how each ad placement is obtained for a request: splash, native, full-screen,
 * interstitial, banner, feed and draw ads, plus loaders, the platform wrapper, reward video and
 * SDK adapters.
 */
package app.device;

import a.g.b.b.helpers.ViewStateListener;
import ads.fullscreen.AdDialog;
import ads.rewardvideo.adapter.AdEvent;
import ads.webview.bridge.AdAware;
import app.ads.interstitial.AdAdapter;
import app.ads.launch.AdLoaderBase;
import app.ads.receiver.BannerHandler;
import app.ads.sdk.core.config.AdDrawResult;
import app.ads.sdk.core.wrapper.AdWrapper;
import app.ads.splash2.AdLoadListener;
import app.ads.view.AdView;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.core.telephony.mbms.SplashAdCodes;

/**
 * The ads of every placement, by request: from the switch config or by the request's ad code ("Default").
 */
public interface AdProvider {
    AdView loadSplashAd(AdRequest request, Activity activity);

    AdView loadSplashAdDefault(AdRequest request, Activity activity);

    /**
     * Only the config-chosen native variant takes a template id; the Default variant has none.
     */
    BannerHandler loadNativeAd(AdRequest request, String templateId, Activity activity);

    BannerHandler loadNativeAdDefault(AdRequest request, Activity activity);

    AdDialog loadFullScreenAd(AdRequest request, Activity activity);

    AdDialog loadFullScreenAdDefault(AdRequest request, Activity activity);

    ViewStateListener loadInterstitialAd(AdRequest request, Activity activity);

    ViewStateListener loadInterstitialAdDefault(AdRequest request, Activity activity);

    AdAware loadBannerAd(AdRequest request, Activity activity);

    AdAware loadBannerAdDefault(AdRequest request, Activity activity);

    AdEvent createDrawAd(AdRequest request, Activity activity);

    AdEvent loadFeedAdDefault(AdRequest request, Activity activity);

    AdDrawResult loadDrawAd(AdRequest request, Activity activity);

    /**
     * A loader is built from its Params alone, with no request or activity.
     */
    AdLoaderBase createAdLoader(AdLoaderBase.Params params);

    AdWrapper createPlatformHelper(Activity activity);

    /**
     * Reward video returns nothing; its results arrive through the listener.
     */
    void showRewardVideo(Activity activity, String userInfo, AdLoadListener listener);

    /**
     * The splash adapter is built from a set of splash ad codes; the other adapters take a slot id
     * and business type, plus extra fields for interaction and full-screen ads.
     */
    AdAdapter createSplashAdapter(Activity activity, SplashAdCodes codes);

    AdAdapter createRewardAdapter(Activity activity, String slotId, String bizType);

    AdAdapter createInteractionAdapter(Activity activity, String slotId, String bizType, String extra);

    AdAdapter createFullScreenAdapter(Activity activity, String slotId, String bizType, String title, String extra);
}
