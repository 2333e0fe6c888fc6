/*
 * Loads a splash ad through the ad SDK, shows it in a container and reports what happens to it.
 * attach resets the loader unless data is reused, then asks it to load, and the loader calls back
 * into loadAd to build the ad slot and start the SDK request. A render success fills the shared
 * holder and hands it back to onLoaded. onLoaded keeps the ad, installs show, click and close
 * listeners that feed reports and the AdListener, and posts insertion of the splash view into the
 * container. Load failures go through reportError once per request; other errors go through
 * notifyError to the listener.
 */
package app.ads.splash;

import app.ad.jsbridge.AdEventTracker;
import ad.provider.SplashInfoCollector;
import app.device.DeviceUtils;
import app.ads.sdk.core.event.AdEventListener;
import ads.rewardvideo.adapter.AdLoader;
import app.ads.manager.AdSdkManager;
import ads.webview.bridge.AdTypeMapper;
import app.ads.launch.AdInfoUtil;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.model.AdHolder;
import app.effects.particle.ScreenUtils;
import ads.selection.AdSelector;
import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;
import app.webview.httpdns.XorStringDecoder;
import app.ads.receiver.BannerHandler;
import app.ads.interstitial.AdReporter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.core.util.AdConfigResponse;
import androidx.databinding.AdSource;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

/**
 * Serves as the load listener of its own loader, so the loader drives loadAd and onLoaded.
 */
public class CsjSplashAd extends AdEventTracker implements BannerHandler, AdEventListener, AdLoader.LoadListener<AdHolder<CSJSplashAd>, AdListener> {

    /**
     * Created once per instance and shared by attach, setCallback and the load path.
     */
    private final AdLoader<AdHolder<CSJSplashAd>, AdListener> loader;

    /**
     * Set by attach; onLoaded posts the splash view only when it is non-null, and attachSplashView
     * reads it later on the UI thread.
     */
    private ViewGroup container;

    /**
     * Holds the ad from the latest onLoaded; destroy releases its mediation manager and
     * attachSplashView takes its view.
     */
    private CSJSplashAd splashAd;

    // only the first load or render failure of each load is reported
    private boolean loadFailed;

    // only the first show callback is handled
    private boolean shown;

    /**
     * Builds a type 1 report from the ad source and a loader keyed by channel and ad id, with a
     * null id replaced by an empty string.
     */
    public CsjSplashAd(AdRequest context, AdSource adInfo,
                       Activity activity) {
        super(context, adInfo, activity, false);
        this.shown = false;
        report = AdReport.create(context, 1, getAdSource());
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        loader = new AdLoader<>(channel, 1,
                adId == null ? "" : adId);
        AdSdkManager.getInstance().onLaunchActivity(activity);
    }

    @Override
    public void attach(ViewGroup adViewParent, @NonNull AdListener listener, boolean reuseData) {
        // Logs an action through the report as soon as a container is attached, before the load
        // begins.
        reportAction(report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        this.container = adViewParent;
        // The container is made visible because attachSplashView later rejects a container that is
        // not VISIBLE.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        // With reuseData false the loader's previous state is cleared first; with true it is kept
        // for this load.
        if (!reuseData) {
            loader.reset();
        }

        loader.load(this, listener);
    }

    @Override
    public void bind(ViewGroup adViewParent, @NonNull AdListener listener) {
        // Same as attach with reuseData false, so it always starts from a reset loader.
        attach(adViewParent, listener, false);
    }

    @Override
    public void setCallback(@NonNull AdConfig config) {
        loader.applyConfig(this, config);
    }

    @Override
    public void destroy() {
        // Does nothing when no ad has been loaded yet.
        if (splashAd != null) {
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<AdHolder<CSJSplashAd>> callback) {
        // Cleared so that the first failure of this new request is reported again by reportError.
        loadFailed = false;
        final AdHolder<CSJSplashAd> holder = new AdHolder<>();

        // A zero width or height in the context falls back to the activity's screen size; for
        // example, a width of 0 on a 1080-pixel-wide screen requests 1080.
        int width = adContext.getAdWidth() == 0 ? ScreenUtils.getWidth(getActivity()) : adContext.getAdWidth();
        int height = adContext.getAdHeight() == 0 ? ScreenUtils.getHeight(getActivity()) : adContext.getAdHeight();

        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(getActivity());

        // Sound on at full volume, two extra objects built from the holder and the report type,
        // bid notification on, and the shake button as the context sets it.
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1f)
                .setExtraObject(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdReporter.forHolder(holder).buildExtra())
                .setExtraObject(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdTypeMapper.mapType(report.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(adContext.isSplashShakeBtn());

        String platformName = AdSelector.findPlatformId(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));

        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();

        String codeId = null;

        // A fallback code is read only when a config exists and force-waterfall is not 1;
        // otherwise codeId stays null.
        if (adConfig != null && adConfig.getIsForceWaterfall() != 1) {
            AdConfigResponse.UnitedEnable csj = adConfig.getCsj_unEnable();
            if (csj != null) {
                codeId = csj.getSplashBottomCode();
            }
        }

        // The fallback request is added only when both the platform and the code are non-empty.
        if (!TextUtils.isEmpty(platformName) && !TextUtils.isEmpty(codeId)) {
            mediationAdSlotBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    codeId,
                    platformName,
                    null) {
            });
        }
        // The slot uses the source's ad id as code id, the size worked out above, and the device
        // id as user id.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getAdSource().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(mediationAdSlotBuilder.build());

        // Loads with a timeout of 3500; results arrive on the listener below.
        ttan.loadSplashAd(adSlotBuilder.build(),
                new TTAdNative.CSJSplashAdListener() {

                    // Left empty because the ad is delivered on render success instead.
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {
                        // Load and render failures share reportError, so only the first one per
                        // request reaches the callback.
                        reportError(AdErrorCode.SPLASH_LOAD_ERROR, csjAdError, callback);
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                        reportError(AdErrorCode.SPLASH_RENDER_ERROR, csjAdError, callback);
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        // The holder filled here is the same one whose extras went into the
                        // mediation slot.
                        if (callback != null) {
                            holder.set(csjSplashAd);
                            callback.onLoaded(getAdSource().getAdId(), holder);
                        }
                    }
                }, 3500);
    }

    @Override
    public void onLoaded(AdHolder<CSJSplashAd> data, AdListener listener) {
        splashAd = data.getAd();
        // A holder with no ad becomes an unknown-error notification, and no listeners are set.
        if (splashAd == null) {
            notifyError(AdErrorCode.SPLASH_UNKNOWN_ERROR.getErrorCode(), AdErrorCode.SPLASH_UNKNOWN_ERROR.getMessage(), listener);
            return;
        }

        MediationBaseManager mediationManager = splashAd.getMediationManager();

        // Load reporting needs the best eCPM and the cache list, so it is skipped when there is no
        // mediation manager.
        if (mediationManager != null) {
            AdReporter.forHolder(data)
                    .reportLoad(getAdSource().getAdId(), 1,
                            mediationManager.getBestEcpm(),
                            mediationManager.getCacheList());
        }

        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // The flag is set once and not reset here, so this instance handles at most one
                // show.
                if (shown) {
                    return;
                }

                shown = true;

                // Platform, slot id and eCPM come from the shown ad's info; each stays null if
                // that info is missing.
                MediationAdEcpmInfo ecpmInfo = AdInfoUtil.getEcpmInfo(ad);
                String platform = null;
                String slotId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    platform = DeviceUtils.resolveLanguage(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    slotId = ecpmInfo.getSlotId();

                    // Platform and code id go into the report only for a non-blank platform, while
                    // eCPM is recorded whenever the info exists.
                    if (!DeviceUtils.isBlank(platform)) {
                        report.platform(platform)
                                .codeId(slotId)
                                .extValue(XorStringDecoder.decrypt(new byte[]{},
                                        new byte[]{}));
                    }

                    ecpm = ecpmInfo.getEcpm();
                    report.ecpm(ecpm);
                }
                // The request id is resolved even when the info and platform are both null.
                String requestId = resolveRequestId(ecpmInfo, platform);
                report.requestId(requestId);

                // Bid info, kept apart from the shown ad's info, fills the report's load-side
                // fields.
                MediationAdEcpmInfo return_ecpmInfo = AdInfoUtil.getBidInfo(ad);
                if (return_ecpmInfo != null) {
                    String bidPlatform = DeviceUtils.resolveLanguage(return_ecpmInfo.getSdkName(), return_ecpmInfo.getCustomSdkName());

                    report.loadRequestId(resolveRequestId(return_ecpmInfo, bidPlatform))
                            .loadCodeId(return_ecpmInfo.getSlotId())
                            .loadPlatform(bidPlatform)
                            .loadEcpm(return_ecpmInfo.getEcpm());
                }

                setAdInfo(requestId, slotId, ecpm, platform);

                // Collects data from the splash view for the report's platform, which the code
                // above updates only when the platform is non-blank.
                Map<String, Object> collectedInfo = SplashInfoCollector.collect(ad.getSplashView(), report.getPlatform());
                report.collectInfo(collectedInfo);

                AdStatsStore.getInstance().recordEventWithExtra(requestId, 3, ecpm, platform);

                reportAction(report, XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");

                AdTypeMapper.reportShow(report.getType(), platform, ecpm);

                AdReporter.forHolder(data).reportShow(requestId, ecpm);

                if (listener != null) {
                    listener.onAdShow(adInfo);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // Clicks are not de-duplicated like shows; every click records stats, reports and
                // notifies the listener.
                MediationAdEcpmInfo ecpmInfo = AdInfoUtil.getEcpmInfo(ad);
                String platform = null;
                if (ecpmInfo != null) {
                    platform = DeviceUtils.resolveLanguage(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                String requestId = resolveRequestId(ecpmInfo, platform);

                AdStatsStore.getInstance().recordSimpleEvent(requestId, 3, platform);
                reportAction(report, XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");

                AdSdkManager.getInstance().reportPlatform(platform, 1);

                if (listener != null) {
                    listener.onAdClick(adInfo);
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
                // The close type is not passed on, and the listener always receives false.
                if (listener != null) {
                    listener.onAdClose(false, adInfo);
                }
            }
        });

        if (container != null) {
            // Posting delays insertion until the container's queued work runs, so visibility is
            // checked at that point.
            container.post(() -> attachSplashView(listener));
        }
    }

    private void attachSplashView(AdListener listener) {
        // Both the window and the container must be VISIBLE; otherwise the error is sent and the
        // view is not added.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            notifyError(AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        View splashView = splashAd.getSplashView();
        if (splashView != null) {
            ViewParent parent = splashView.getParent();
            // A view can have only one parent, so it is detached from any previous one before it
            // is added here.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashView);
            }
            // Clears the container so that it holds only the splash view.
            container.removeAllViews();
            container.addView(splashView);
        }
    }

    @Override
    public void notifyError(int code, String msg, AdListener listener) {
        // Each error is reported with its message before the listener hears of it.
        reportAction(report, XorStringDecoder.decrypt(new byte[]{},
                new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    private void reportError(AdErrorCode codeEnum, CSJAdError error, AdLoader.LoadCallback<AdHolder<CSJSplashAd>> callback) {
        // The guard is reset at the start of loadAd, so a render failure after a load failure is
        // dropped.
        if (loadFailed) {
            return;
        }
        loadFailed = true;
        // Formats the message from the code's text plus the SDK error code and message, using the
        // default locale.
        String errorMsg = String.format(Locale.getDefault(), XorStringDecoder.decrypt(new byte[]{},
                new byte[]{}), codeEnum.getMessage(), error.getCode(), error.getMsg());
        if (callback != null) {
            callback.onError(codeEnum.getErrorCode(), errorMsg);
        }
    }
}
