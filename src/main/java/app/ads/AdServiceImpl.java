/*
 * Implements AdProvider by forwarding each load or create call to the static AdFactory method of
 * the same name, with the arguments unchanged. The two exceptions are loadNativeAd and
 * loadFullScreenAd, which set request param 1 before forwarding. showRewardVideo is the only
 * method that builds its own request: it picks an ad code and a user id, creates a dialog through
 * AdManager, and bridges the dialog callbacks to an AdLoadListener. The isEnabled and adSeed calls
 * scattered through the methods return constants and do not change any result.
 */
package app.ads;

import app.ads.sdk.core.wrapper.AdWrapper;
import ads.fullscreen.AdDialog;
import ads.fullscreen.AdManager;
import app.ad.store.AdListener;
import app.ads.interstitial.AdAdapter;
import app.ads.launch.AdLoaderBase;
import app.ads.manager.AdSdkManager;
import app.ads.receiver.BannerHandler;
import app.ads.splash2.AdLoadListener;
import app.device.AdProvider;
import app.device.DeviceUtils;
import app.webview.httpdns.XorStringDecoder;
import ads.rewardvideo.adapter.AdEvent;
import app.ads.sdk.core.config.AdDrawResult;
import ads.webview.bridge.AdAware;
import a.g.b.b.helpers.ViewStateListener;
import app.ads.view.AdView;
import ad.provider.AdFactory;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;
import androidx.core.telephony.mbms.SplashAdCodes;

public class AdServiceImpl implements AdProvider {
    @Override
    public BannerHandler loadNativeAdDefault(AdRequest request, Activity activity) {
        // The Default variants pass the request on untouched, without the setParam(1) step used by
        // loadNativeAd and loadFullScreenAd.
        return AdFactory.loadNativeAdDefault(request, activity);
    }

    @Override
    public AdView loadSplashAd(AdRequest adCode, Activity activity) {
        return AdFactory.loadSplashAd(adCode, activity);
    }

    @Override
    public BannerHandler loadNativeAd(AdRequest request, String templateId, Activity activity) {
        // This changes the caller's request object before delegating, so the caller sees param 1
        // on it afterwards.
        request.setParam(1);
        isEnabled(0.33821237F, 0.45462584F);
        return AdFactory.loadNativeAd(request, templateId, activity);
    }

    @Override
    public AdDialog loadFullScreenAd(AdRequest request, Activity activity) {
        // This is the same mutation as in loadNativeAd; loadFullScreenAdDefault skips it.
        request.setParam(1);
        isEnabled(0.058155477F, 0.12463158F);
        return AdFactory.loadFullScreenAd(request, activity);
    }

    @Override
    public AdEvent createDrawAd(AdRequest request, Activity activity) {
        return AdFactory.createDrawAd(request, activity);
    }

    @Override
    public AdDialog loadFullScreenAdDefault(AdRequest request, Activity activity) {
        return AdFactory.loadFullScreenAdDefault(request, activity);
    }

    @Override
    public ViewStateListener loadInterstitialAd(AdRequest request, Activity activity) {
        return AdFactory.loadInterstitialAd(request, activity);
    }

    @Override
    public ViewStateListener loadInterstitialAdDefault(AdRequest request, Activity activity) {
        return AdFactory.loadInterstitialAdDefault(request, activity);
    }

    @Override
    public AdAware loadBannerAd(AdRequest request, Activity activity) {
        return AdFactory.loadBannerAd(request, activity);
    }

    @Override
    public AdAware loadBannerAdDefault(AdRequest request, Activity activity) {
        return AdFactory.loadBannerAdDefault(request, activity);
    }

    @Override
    public AdLoaderBase createAdLoader(AdLoaderBase.Params listener) {
        return AdFactory.createAdLoader(listener);
    }

    @Override
    public AdWrapper createPlatformHelper(Activity activity) {
        return AdFactory.createPlatformHelper(activity);
    }

    @Override
    public AdView loadSplashAdDefault(AdRequest adCode, Activity activity) {
        return AdFactory.loadSplashAdDefault(adCode, activity);
    }

    @Override
    public void showRewardVideo(Activity activity, String userInfo, AdLoadListener listener) {
        adSeed();
        // When DeviceUtils.isBlank reports userInfo blank, no ad code is sent; for example, an
        // empty string becomes null, while "slot" is kept as "slot".
        String adCode = DeviceUtils.isBlank(userInfo) ? null : userInfo;

        adSeed();
        // This is only the fallback user id, used when the device id from AdSdkManager is blank.
        String rewardInfo = XorStringDecoder.decrypt(new byte[]{},
                new byte[]{});

        String userId = AdSdkManager.getInstance().getDeviceId();
        isEnabled(0.4413057F, 0.41702336F);

        // A non-blank device id replaces the decoded fallback, so it takes precedence.
        if(!DeviceUtils.isBlank(userId)) {
            rewardInfo = userId;
        }
        adSeed();

        // The accepted size is fixed at 1080 by 1920, whatever the activity's actual size.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(rewardInfo).build();

        adSeed();

        AdDialog adDialog = AdManager.getInstance().createDialog(request, activity);
        // Callback mapping: onAdShow calls onLoaded, onAdClose calls onClosed, and onError calls
        // onVideoError. Click, ready and reward events are dropped, so reward validity never
        // reaches the listener.
        adDialog.setListener(new AdListener() {
            @Override
            public void onAdClick(@NonNull AdInfo ad) {

            }

            @Override
            public void onAdClose(boolean valid, @NonNull AdInfo ad) {
                // onClosed is called whether valid is true or false.
                listener.onClosed();
                acknowledge();
            }

            @Override
            public void onError(int code, String msg) {
                // The error code and message are discarded, and the listener gets no details.
                listener.onVideoError();
                acknowledge();
            }

            // Always true; the result is ignored.
            public static boolean acknowledge() {
                return true;
            }

            @Override
            public void onAdShow(@NonNull AdInfo ad) {
                // The listener hears about loading only when the ad is shown, not when onAdReady
                // fires.
                listener.onLoaded();
            }

            @Override
            public void onAdReady(@NonNull AdInfo ad) {
            }

            @Override
            public void onAdReward(boolean valid, @NonNull AdInfo adBean) {
            }
        });
        isEnabled(0.29293603F, 0.98948663F);
    }

    @Override
    public AdDrawResult loadDrawAd(AdRequest adCode, Activity activity) {
        return AdFactory.loadDrawAd(adCode, activity);
    }

    @Override
    public AdAdapter createSplashAdapter(Activity activity, SplashAdCodes listener) {
        return AdFactory.createSplashAdapter(activity, listener);
    }

    @Override
    public AdAdapter createRewardAdapter(Activity activity, String slotId, String bizType) {
        return AdFactory.createRewardAdapter(activity, slotId, bizType);
    }

    @Override
    public AdEvent loadFeedAdDefault(AdRequest request, Activity activity) {
        return AdFactory.loadFeedAdDefault(request, activity);
    }

    @Override
    public AdAdapter createInteractionAdapter(Activity activity, String slotId, String bizType, String extra) {
        return AdFactory.createInteractionAdapter(activity, slotId, bizType, extra);
    }

    @Override
    public AdAdapter createFullScreenAdapter(Activity activity, String slotId, String bizType, String title, String extra) {
        return AdFactory.createFullScreenAdapter(activity, slotId, bizType, title, extra);
    }

    /**
     * Returns a fixed constant; callers ignore the result.
     * @return long
     */
    public static long adSeed() {
        return 267264244645152515L;
    }

    /**
     * Always returns true; the arguments are ignored.
     * @param seedA
     * @param seedB
     * @return {@link boolean}
     */
    public static boolean isEnabled(float seedA, float seedB) {
        return true;
    }
}
