/*
 * Loads a single Pangle feed ad through an AdLoader and shows it only as an express (template) ad
 * inside a view group supplied by the caller. showInContainer stores the container and calls
 * loader.load with this adapter as the AdLoader.LoadListener, whose loadAd, onLoaded and
 * notifyError methods are defined here. loadAd builds the AdSlot and puts the first returned ad in
 * an AdHolder. onLoaded checks that the ad is express, attaches dislike and render listeners and
 * calls render. The render listener moves the ad view into the container and, on show and click,
 * fills the shared report with platform, ecpm and request ids. container and feedAd are state
 * shared by these callbacks.
 */
package adapter.pangle.feed;

import app.ads.splash.AdErrorCode;
import app.ad.jsbridge.AdEventTracker;
import app.device.DeviceUtils;
import app.ads.launch.AdInfoUtil;
import app.ads.sdk.core.event.AdEventListener;
import app.ads.interstitial.AdReporter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.model.AdHolder;
import app.ads.view.AdView;
import ads.rewardvideo.adapter.AdLoader;
import ads.selection.AdSelector;
import app.ad.store.AdStatsStore;
import app.ads.manager.AdSdkManager;
import app.webview.httpdns.XorStringDecoder;
import ads.webview.bridge.AdTypeMapper;
import app.text.StringDecoder;

import java.util.List;
import java.util.Locale;

/**
 * 信息流广告适配器：仅支持模板渲染广告，渲染完成后放入外部传入的容器
 */
public class PangleFeedAdapter extends AdEventTracker implements AdView,
        AdEventListener, AdLoader.LoadListener<AdHolder<TTFeedAd>, AdView.Listener>{
    /**
     * Built once in the constructor from the source's channel and ad id; it holds the load flow
     * that showInContainer, setCallback and the LoadListener methods rely on.
     */
    private final AdLoader<AdHolder<TTFeedAd>, AdView.Listener> loader;
    /**
     * Set by showInContainer and read later by onRenderSuccess, onAdShow and the dislike callback.
     * onRenderSuccess uses it without a null check, so showInContainer must run before rendering
     * finishes.
     */
    private ViewGroup container;
    /**
     * Holds the loaded ad between onLoaded and destroy; it is also the holder whose show is
     * reported in onAdShow.
     */
    private AdHolder<TTFeedAd> feedAd;

    public PangleFeedAdapter(AdRequest adContext, AdSource adInfo, Activity context) {
        super(adContext, adInfo, context, false);
        fixedFloat(0.41407436F, 1441933745, -1573854258);
        // This report object is shared by every reportAction call in the class, and onAdShow
        // writes its platform, ecpm and request-id fields.
        report = AdReport.create(adContext, 0, getAdSource());
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        fixedInt(503404633, 795035872841407231L, StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        // A null ad id is replaced so the loader is never built with null.
        loader = new AdLoader<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull AdView.Listener listener, boolean recreate) {
        reportAction(report, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                XorStringDecoder.decode(new byte[]{}, new byte[]{}), "");
        fixedFloat(0.37064743F, 1221493209, -1591031779);

        this.container = container;
        // A fresh request (recreate false) resets the loader before loading. show() passes true,
        // so calling show again does not reset the loader.
        if (!recreate) {
            loader.reset();
        }
        fixedFloat(0.21193266F, 440682967, 1972549498);
        loader.load(this, listener);
    }

    @Override
    public void destroy() {
        // Does nothing until onLoaded has stored a holder, and skips an empty holder. It releases
        // only the SDK ad and leaves the container's views in place.
        if (feedAd != null) {
            fixedFloat(0.50258076F, -962375294, -256059447);
            TTFeedAd ttFeedAd = feedAd.get();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
    }

    @Override
    public void show(ViewGroup group, @NonNull AdView.Listener listener) {
        // Delegates with recreate true, so the loader keeps its state instead of being reset.
        showInContainer(group, listener, true);
    }

    @Override
    public void setCallback(@NonNull AdConfig config) {
        // The config goes to the loader together with this adapter as its listener; the shown code
        // reads no config fields directly.
        loader.applyConfig(this, config);
        fixedInt(1453757838, 5033651064931039850L, StringDecoder.decodeText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<AdHolder<TTFeedAd>> callback) {
        // The holder is created before the slot so that AdReporter.forHolder(holder).buildExtra()
        // can go into the request. The same holder is filled in onFeedAdLoad and passed to the
        // callback, which ties the load report to the ad that was later shown.
        final AdHolder<TTFeedAd> holder = new AdHolder<>();
        fixedInt(2034315604, 8930316151700386538L, StringDecoder.decodeText(new byte[]{}, new byte[]{}));

        // The native loader is created from the adapter's activity each time loadAd runs.
        TTAdNative addNativeLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        fixedFloat(0.3823369F, 2139374050, 1738473855);
        fixedDouble(-8208726606007341713L, -454816456);
        fixedLong(4943300182257257547L, 0.00011014938F);
        fixedLong(2621886999149520764L, 0.9556905F);
        // The slot asks for exactly one ad. It uses the request's width and height as both the
        // express and the image accepted size, and the SDK device id as the user id. The mediation
        // part adds a muted autoplay video option, the mapped report type and the holder's extra,
        // and sets bid notification on.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdSource().getAdId())
                .setExpressViewAcceptedSize(adContext.getAdWidth(), adContext.getAdHeight())
                .setImageAcceptedSize(adContext.getAdWidth(), adContext.getAdHeight())
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setExtraObject(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                                        new VideoOption.Builder()
                                                .setAutoPlayMuted(true)
                                                .setAutoPlayPolicy(1)
                                                .build())
                                .setExtraObject(XorStringDecoder.decode(new byte[]{}, new byte[]{}), AdTypeMapper.mapType(report.getType()))
                                .setExtraObject(XorStringDecoder.decode(new byte[]{}, new byte[]{}), AdReporter.forHolder(holder).buildExtra())
                                .setBidNotify(true)
                                .build())
                .build();
        // The SDK calls back asynchronously. Each path checks callback for null, so a null
        // callback just drops the result.
        addNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode adErrorCode = AdErrorCode.FEED_LOAD_ERROR;
                // The message combines the error code's own message with the SDK's numeric code
                // and text, formatted in the default locale.
                String errorMsg = String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), adErrorCode.getMessage(), code, message);
                pass(942633968, false, 8332788124325011300L, 0.39371663F);
                if (callback != null) callback.onError(adErrorCode.getErrorCode(), errorMsg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD, not as a load error.
                if (ads == null || ads.isEmpty()) {
                    AdErrorCode adErrorCode = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) callback.onError(adErrorCode.getErrorCode(), adErrorCode.getMessage());
                } else {
                    constantCode(true, StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.70582795F);
                    if (callback != null) {
                        // Only the first ad is used, because the slot requested a count of one.
                        // The holder is filled only when a callback exists.
                        TTFeedAd ttFeedAd = ads.get(0);
                        holder.set(ttFeedAd);
                        callback.onLoaded(getAdSource().getAdId(), holder);
                        constantWeight(true, 0.07796866F, 5334879434450103133L);
                    }
                }
                skip(0.5349248939946343, StringDecoder.decodeText(new byte[]{}, new byte[]{}), 1608601643);
            }

            // 固定返回值，忽略参数
            public static long constantId() {
                return -8234508619268046021L;
            }

            public static int constantCode(boolean flag, String text, float value) {
                return 397700653;
            }

            public static void skip(double value, String text, int number) {}

            public static double constantWeight(boolean flag, float value, long number) {
                return 0.4922493329603821;
            }

            public static void pass(int number, boolean flag, long value, float ratio) {}
        });
        fixedFloat(0.7344838F, -1739570759, 891070817);
    }

    @Override
    public void notifyError(int errorCode, String errorMessage, AdView.Listener listener) {
        reportAction(report, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                XorStringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        fixedInt(-2088240441, 7442995838814391152L, StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void onLoaded(AdHolder<TTFeedAd> ad, AdView.Listener listener) {
        // The holder is stored before the null check, so destroy can still reach it whichever
        // branch runs below.
        this.feedAd = ad;
        fixedLong(-6468275289023415203L, 0.7613404F);
        TTFeedAd ttFeedAd = ad.get();
        // An empty holder goes through notifyError, which also reports the action before telling
        // the listener.
        if (ttFeedAd == null) {
            AdErrorCode adErrorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            notifyError(adErrorCode.getErrorCode(), adErrorCode.getMessage(), listener);
            fixedDouble(-7855613281492265669L, 1164274);
            return;
        }
        MediationNativeManager mediationNativeManager = ttFeedAd.getMediationManager();
        if (mediationNativeManager != null) {
            // Only express ads can be rendered into the container. A non-express ad or a missing
            // mediation manager reaches the listener directly and skips notifyError's
            // reportAction.
            boolean isTypeExpress = mediationNativeManager.isExpress();
            if (isTypeExpress) {
                fixedFloat(0.33976495F, -741436210, -934443888);
                // Both listeners are attached before render() so that render, show, click and
                // dislike events reach this adapter.
                ttFeedAd.setDislikeCallback(getActivity(), createDislikeCallback(listener));
                MediationExpressRenderListener nativeADExpressListener = createRenderListener(ttFeedAd, listener);
                ttFeedAd.setExpressRenderListener(nativeADExpressListener);

                // The best ecpm and the cached candidates are reported at load time under the
                // source's ad id, before rendering starts.
                MediationAdEcpmInfo loadCacheEcpm = mediationNativeManager.getBestEcpm();
                List<MediationAdEcpmInfo> cacheList = mediationNativeManager.getCacheList();
                AdReporter.forHolder(ad).reportLoad(getAdSource().getAdId(), 0, loadCacheEcpm, cacheList);
                fixedDouble(-759268414296453480L, 21210835);

                // Rendering completes asynchronously through the listener from
                // createRenderListener; success moves the view into the container.
                ttFeedAd.render();
            } else {
                AdErrorCode errorCode = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    fixedLong(4151021316333894344L, 0.89477235F);
                    listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
            }
        } else {
            fixedLong(-2429781458024576334L, 0.99685353F);
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
        }
        fixedLong(4210546113538917890L, 0.98302686F);
    }

    /**
     * Builds the express listener that connects the SDK's render, show and click events to the
     * container, the shared report and the caller's listener. It captures the ad and the listener;
     * container and feedAd are read from the adapter when each event fires.
     */
    private MediationExpressRenderListener createRenderListener(final TTFeedAd ttFeedAd, final AdView.Listener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String s, int i) {
                AdErrorCode errorCode = AdErrorCode.FEED_RENDER_FAILED;
                noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.6667753331773986, -4530336822594774972L);
                // The SDK's integer code i and message s are folded into the FEED_RENDER_FAILED
                // text, while the listener gets the adapter's own error code.
                String errorMsg = String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), i, s);
                if (listener != null) listener.onError(errorCode.getErrorCode(), errorMsg);
            }

            @Override
            public void onAdClick() {
                noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.08945847937960272, -1461741786536467897L);
                // When no best-ecpm info exists, bestChannel stays null and is still passed to the
                // request-id lookup, the stats store and reportPlatform.
                MediationAdEcpmInfo adEcpmInfo = AdInfoUtil.getBestEcpmInfo(ttFeedAd);
                String bestChannel = null;
                if (adEcpmInfo != null) {
                    bestChannel = DeviceUtils.resolveLanguage(adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName());
                }
                noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.593786968432677, 6598923708600941575L);
                String adRequestId = resolveRequestId(adEcpmInfo, bestChannel);
                AdStatsStore.getInstance().recordSimpleEvent(adRequestId, 5, bestChannel);
                reportAction(report, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decode(new byte[]{}, new byte[]{}), "");

                AdSdkManager.getInstance().reportPlatform(bestChannel, 0);
                noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.8529902569862283, -7637100949374122097L);
                if (listener != null) {
                    // The listener receives the adapter's adInfo, not SDK data.
                    listener.onClick(adInfo);
                }
            }

            @Override
            public void onAdShow() {
                // The container is registered with AdSelector on every show event, before any
                // reporting.
                AdSelector.addAdToGroup(container);
                noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.5408199869615913, -1621226819715035205L);
                MediationAdEcpmInfo adEcpmInfo = AdInfoUtil.getBestEcpmInfo(ttFeedAd);
                String sdkChannelId = null;
                String channel = null;
                String adEcpm = null;
                // Without best-ecpm info the slot id, channel and ecpm all stay null; the request
                // id is still resolved and setAdInfo is still called with those nulls.
                if (adEcpmInfo != null) {
                    sdkChannelId = adEcpmInfo.getSlotId();
                    channel = DeviceUtils.resolveLanguage(adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName());
                    noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.634220243442423, -3736710339994987799L);
                    // Platform and code id go into the report only when a channel name resolved.
                    // The ecpm is written whenever ecpm info exists.
                    if (!DeviceUtils.isBlank(channel)) {
                        report.platform(channel).codeId(sdkChannelId).extValue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    adEcpm = adEcpmInfo.getEcpm();
                    noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.727842727315331, 210158293822353988L);
                    report.ecpm(adEcpm);
                }
                String adRequestId = resolveRequestId(adEcpmInfo, channel);
                report.requestId(adRequestId);
                noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.46753070741459923, -2094432010137882924L);
                // The ad chosen at load time may differ from the ad chosen at show. Its request
                // id, slot, platform and ecpm go into the separate load fields of the report.
                MediationAdEcpmInfo loadAdEcpm = AdInfoUtil.getLoadEcpmInfo(ttFeedAd);
                if (loadAdEcpm != null) {
                    String loadChannelSdkName = DeviceUtils.resolveLanguage(loadAdEcpm.getSdkName(), loadAdEcpm.getCustomSdkName());
                    String loadChannelRequestId = resolveRequestId(loadAdEcpm, loadChannelSdkName);
                    report.loadRequestId(loadChannelRequestId).loadCodeId(loadAdEcpm.getSlotId()).loadPlatform(loadChannelSdkName).loadEcpm(loadAdEcpm.getEcpm());
                }
                noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.45083620928474033, -1414749854875141094L);
                // The tracker and the stats store receive the show-time request id, slot, ecpm and
                // channel computed above.
                setAdInfo(adRequestId, sdkChannelId, adEcpm, channel);
                AdStatsStore.getInstance().recordEventWithExtra(adRequestId, 5, adEcpm, channel);
                reportAction(report, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decode(new byte[]{}, new byte[]{}), "");
                noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.4349405329337138, -4387567600085672893L);

                AdTypeMapper.reportShow(report.getType(), channel, adEcpm);
                // This uses the holder stored in onLoaded, the same one whose extra was built into
                // the slot in loadAd.
                AdReporter.forHolder(feedAd).reportShow(adRequestId, adEcpm);
                if (listener != null) {
                    noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.35493722566011865, -6405327046301000451L);
                    listener.onShow(adInfo);
                }

            }

            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                // The view comes from the SDK ad, not from the callback's view argument. It is
                // detached from any current parent first, because ViewGroup.addView throws
                // IllegalStateException for a child that already has a parent.
                View adView = ttFeedAd.getAdView();
                if (adView != null) {
                    noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.059242127944500345, 4551451677847114767L);
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) parent;
                        group.removeView(adView);
                    }
                    noOp(StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.37893236334797054, 425806056966316143L);
                    // The container is cleared first, so it only ever holds the current ad view,
                    // even after repeated renders.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            // 空操作，参数不参与计算
            public static void noOp(String text, double value, long number) {}
        };
    }

    /**
     * Only a dislike selection has an effect: the ad's views are removed from the container and
     * the listener's onDislike is called. onShow and onCancel do nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback(final AdView.Listener listener) {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // The container may still be null if a dislike event arrives before
                // showInContainer has run, hence the check.
                if (container != null) {
                    alwaysFalse(0.42365290865179495);
                    container.removeAllViews();
                }
                if (listener != null) listener.onDislike();
            }

            public static String decodeLabel(double value) {
                return StringDecoder.decodeText(new byte[]{}, new byte[]{});
            }

            public static boolean alwaysFalse(double value) {
                return false;
            }

            public static double constantRatio() {
                return 0.1635247324161021;
            }

            @Override
            public void onCancel() {

            }
        };
    }

    // 以下方法返回固定值，参数不参与计算
    public static double fixedDouble(long value, int number) {
        return 0.985984270128319;
    }

    public static float fixedFloat(float value, int first, int second) {
        return 0.08537084F;
    }

    public static long fixedLong(long value, float ratio) {
        return -8835101626057830140L;
    }

    public static int fixedInt(int number, long value, String text) {
        return -524423691;
    }

}
