/*
 * Loads and shows a mediated full-screen video ad through the TTAdSdk library, then turns its
 * show, click, skip and close events into calls on an AdListener plus stats and reports.
 * loadAd(listener, isPreload) hands this adapter to the AdLoader as its LoadListener. The
 * adapter's loadAd(callback) builds the ad slot and delivers a ready AdHolder or an error through
 * the callback. onLoaded registers the interaction listener before showing the ad, and a close
 * destroys the mediation manager. The inherited report object is shared by every step and gathers
 * platform, code id, eCPM and request id as events arrive.
 */
package ads.fullscreen;

import app.ad.jsbridge.AdEventTracker;
import app.ads.sdk.core.event.AdEventListener;
import app.webview.httpdns.XorStringDecoder;
import app.ads.splash.AdErrorCode;
import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;
import ads.rewardvideo.adapter.AdLoader;
import app.ads.manager.AdSdkManager;
import app.ads.launch.AdInfoUtil;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.model.AdHolder;
import ads.webview.bridge.AdTypeMapper;
import ads.rewardvideo.adapter.AdEvent;
import app.device.DeviceUtils;
import app.ads.interstitial.AdReporter;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

/**
 * Pangle 全屏视频广告适配器
 */
public class FullScreenVideoAdapter extends AdEventTracker implements AdEvent, AdEventListener,
        AdLoader.LoadListener<AdHolder<TTFullScreenVideoAd>, AdListener> {

    /**
     * Generic loader that drives this adapter's LoadListener methods. It is built once per adapter
     * and reset only on non-preload loads.
     */
    private final AdLoader<AdHolder<TTFullScreenVideoAd>, AdListener> loader;

    public FullScreenVideoAdapter(AdRequest adContext,
                            AdSource adSource, Activity activity, boolean isPreload) {
        super(adContext, adSource, activity, isPreload);
        report = AdReport.create(adContext, getPlatformId(), getAdSource());
        // The report is created first, after super has set the ad source. A null ad id is replaced
        // with an empty string before it reaches the AdLoader.
        this.loader = new AdLoader<>(getAdSource().getChannel(), getPlatformId(), getAdSource().getAdId() != null ? getAdSource().getAdId() : "");
    }

    /**
     * Constant id passed to AdReport.create, the AdLoader constructor, AdReporter.reportLoad and
     * AdSdkManager.reportPlatform.
     */
    public int getPlatformId() {
        return 7;
    }

    @Override
    public void loadAd(@NonNull AdListener listener, boolean isPreload) {
        // Logs the request, then schedules auto-close, before any loading starts.
        reportAction(report, getSourceName(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), "");
        scheduleAutoClose();
        if (!isPreload) {
            // A non-preload call resets the loader first. A preload call keeps whatever state the
            // loader already holds.
            loader.reset();
        }
        loader.load(this, listener);
    }

    @Override
    public void loadDefault(@NonNull AdListener listener) {
        // Always a preload call, so the loader is never reset here.
        loadAd(listener, true);
    }

    @Override
    public void setCallback(@NonNull AdConfig request) {
        // Forwards the config to the loader together with this adapter.
        loader.applyConfig(this, request);
    }

    // ==================== AdLoader.LoadListener 接口实现 ====================

    @Override
    public void loadAd(AdLoader.LoadCallback<AdHolder<TTFullScreenVideoAd>> callback) {
        // A new holder is made for each request. Its ad is set only in the cached callback, after
        // the mediation manager reports ready.
        final AdHolder<TTFullScreenVideoAd> holder = new AdHolder<>();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Fixed volume 0.5 and bid notification. The two extra objects carry the holder's
        // reporting extras and the ad type mapped from the report.
        MediationAdSlot.Builder mMediationAdSlot = new MediationAdSlot.Builder()
                .setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(XorStringDecoder.decode(new byte[]{}, new byte[]{}), AdReporter.forHolder(holder).buildExtra())
                .setExtraObject(XorStringDecoder.decode(new byte[]{}, new byte[]{}), AdTypeMapper.mapType(report.getType()));

        // 设置激励回调信息
        if (adContext != null && adContext.getRewardAmount() > 0) {
            // Reward fields are set only when a context exists and its amount is positive. An
            // amount of 0 or below leaves the slot without reward info.
            mMediationAdSlot.setRewardAmount(adContext.getRewardAmount());
            mMediationAdSlot.setRewardName(adContext.getRewardName());
        }

        // The code id comes straight from the ad source, and the user id is the device id held by
        // AdSdkManager.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdSource().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mMediationAdSlot.build())
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Every SDK load error is reported as INTERACTION_LOAD_ERROR. The SDK code and
                // message are kept in a detail string formatted with the default locale. If there
                // is no callback, the error is dropped.
                AdErrorCode error = AdErrorCode.INTERACTION_LOAD_ERROR;
                String detailMsg = String.format(Locale.getDefault(), XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(), code, message);
                if (callback != null) {
                    callback.onError(error.getErrorCode(), detailMsg);
                }
            }

            // Does nothing, so a loaded ad is never delivered from here. Delivery waits for the
            // one-argument cached callback.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // 已在 onFullScreenVideoCached 中处理
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Success requires a non-null ad whose mediation manager exists and reports
                // isReady. With no callback the method still returns early, and the holder is left
                // unset.
                if (ad != null) {
                    MediationBaseManager manager = ad.getMediationManager();
                    if (manager != null && manager.isReady()) {
                        if (callback != null) {
                            holder.setAd(ad);
                            callback.onLoaded(getAdSource().getAdId(), holder);
                        }
                        return;
                    }
                }
                // A null ad, a missing manager or a not-ready manager all end here. releaseAd
                // accepts null, so a null ad passes through.
                AdErrorCode error = AdErrorCode.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.onError(error.getErrorCode(), error.getMessage());
                }
                // 加载失败，释放广告对象
                releaseAd(ad);
            }
        });
    }

    @Override
    public void notifyError(int code, String message, AdListener listener) {
        // Cancels the inherited adLoader before reporting the message and forwarding code and
        // message to the listener, if one is given.
        cancelLoad();
        reportAction(report, getSourceName(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onLoaded(AdHolder<TTFullScreenVideoAd> ad, AdListener listener) {
        TTFullScreenVideoAd fullScreenVideoAd = ad.getAd();
        // A holder without an ad becomes INTERACTION_UNKNOWN_ERROR through notifyError, and
        // nothing is shown.
        if (fullScreenVideoAd == null) {
            AdErrorCode error = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            notifyError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }

        MediationBaseManager mediationManager = fullScreenVideoAd.getMediationManager();
        if (mediationManager != null) {
            // The load report is sent only when a mediation manager exists. It carries the best
            // eCPM and the cache list.
            AdReporter.forHolder(ad).reportLoad(getAdSource().getAdId(), getPlatformId(), mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        // 设置广告交互监听
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            // The listener is registered before showFullScreenVideoAd so that the first show event
            // is caught. A show goes to handleLoaded, a bar click to reportAdShow, and a close to
            // handleClose.
            @Override
            public void onAdShow() {
                reportShow(ad, listener);
            }

            @Override
            public void onAdVideoBarClick() {
                reportVideoBarClick(fullScreenVideoAd, listener);
            }

            @Override
            public void onAdClose() {
                reportClose(fullScreenVideoAd, listener);
            }

            // Video completion triggers no callback or report.
            @Override
            public void onVideoComplete() {
            }

            // A skip reaches the listener as onAdReady, through notifyClicked.
            @Override
            public void onSkippedVideo() {
                notifySkipped(listener);
            }
        });

        // 展示广告
        fullScreenVideoAd.showFullScreenVideoAd(getActivity());
    }

    private void reportShow(AdHolder<TTFullScreenVideoAd> ad, AdListener listener) {
        handleLoaded(ad, listener);
    }

    private void reportVideoBarClick(TTFullScreenVideoAd fullScreenVideoAd, AdListener listener) {
        reportAdShow(fullScreenVideoAd, listener);
    }

    private void reportClose(TTFullScreenVideoAd fullScreenVideoAd, AdListener listener) {
        handleClose(fullScreenVideoAd, listener);
    }

    private void notifySkipped(AdListener listener) {
        notifyClicked(listener);
    }

    // ==================== 源特定的平台处理 ====================

    public String getSourceName() {
        // Source name used as the second argument of every reportAction call in this adapter.
        return XorStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Constant type passed to both AdStatsStore recording calls.
     */
    public int getPlatformType() {
        return 4;
    }

    // ==================== 平台事件处理 ====================

    /**
     * 广告展示处理
     */
    private void handleLoaded(AdHolder<TTFullScreenVideoAd> ad, AdListener listener) {
        // Runs on show. It cancels the inherited loader, then fills the report from the show-time
        // eCPM info and, when present, from the load-time eCPM info.
        TTFullScreenVideoAd fullScreenVideoAd = ad.getAd();
        cancelLoad();
        MediationAdEcpmInfo bestPrice = AdInfoUtil.getShowEcpmInfo(fullScreenVideoAd);

        String adn = null;
        String slotId = null;
        String ecpm = null;
        // When no show eCPM info exists, adn, slotId and ecpm stay null, and those nulls go on to
        // setAdInfo, the stats store and the reporters.
        if (bestPrice != null) {
            adn = DeviceUtils.resolveLanguage(bestPrice.getSdkName(), bestPrice.getCustomSdkName());
            slotId = bestPrice.getSlotId();
            // The platform and code id go into the report only for a non-blank adn. The eCPM is
            // recorded whenever the info exists.
            if (!DeviceUtils.isBlank(adn)) {
                report.platform(adn).codeId(slotId).extValue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ecpm = bestPrice.getEcpm();
            report.ecpm(ecpm);
        }

        String requestId = resolveRequestId(bestPrice, adn);
        report.requestId(requestId);

        // Load-time info fills the separate load* report fields. Its request id is resolved from
        // that info's own adn.
        MediationAdEcpmInfo realPrice = AdInfoUtil.getLoadEcpmInfo(fullScreenVideoAd);
        if (realPrice != null) {
            String realAdn = DeviceUtils.resolveLanguage(realPrice.getSdkName(), realPrice.getCustomSdkName());
            report.loadRequestId(resolveRequestId(realPrice, realAdn)).loadCodeId(realPrice.getSlotId()).loadPlatform(realAdn)
                    .loadEcpm(realPrice.getEcpm());
        }

        // Runs before listener.onAdShow, which passes adInfo.
        setAdInfo(requestId, slotId, ecpm, adn);

        AdStatsStore.getInstance().recordEventWithExtra(requestId, getPlatformType(), ecpm, adn);
        AdReporter.forHolder(ad).reportShow(requestId, ecpm);

        if (listener != null) {
            listener.onAdShow(adInfo);
        }

        reportAction(report, getSourceName(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), "");
        AdTypeMapper.reportShow(report.getType(), adn, ecpm);
    }

    /**
     * 广告跳过处理
     */
    private void notifyClicked(AdListener listener) {
        if (listener != null) {
            listener.onAdReady(adInfo);
        }
    }

    private void handleClose(TTFullScreenVideoAd ad, AdListener listener) {
        if (listener != null) {
            // Always reports the close with false as its first argument. The mediation manager is
            // destroyed afterwards, so the listener is called first.
            listener.onAdClose(false, adInfo);
        }

        // 释放广告资源
        releaseAd(ad);
    }

    /**
     * 销毁广告资源
     */
    private void releaseAd(TTFullScreenVideoAd ad) {
        // Does nothing for a null ad or a missing manager. Otherwise it calls destroy on the
        // mediation manager.
        if (ad != null) {
            MediationFullScreenManager manager = ad.getMediationManager();
            if (manager != null) {
                // 调用销毁方法
                manager.destroy();
            }
        }
    }

    /**
     * 取消加载
     */
    private void cancelLoad() {
        // Acts on the inherited adLoader, not the loader field. It does nothing while adLoader is
        // null.
        if (adLoader != null) {
            adLoader.cancel();
        }
    }

    /**
     * 视频条点击处理
     */
    private void reportAdShow(TTFullScreenVideoAd ad, AdListener listener) {
        // Runs on a video bar click. It logs the action, records a simple stats event, and reports
        // the platform using the show-time adn, which may be null, before calling
        // listener.onAdClick.
        reportAction(report, getSourceName(), XorStringDecoder.decode(new byte[]{}, new byte[]{}), "");
        MediationAdEcpmInfo showPrice = AdInfoUtil.getShowEcpmInfo(ad);
        String realAdn = null;

        if (showPrice != null) {
            realAdn = DeviceUtils.resolveLanguage(showPrice.getSdkName(), showPrice.getCustomSdkName());
        }

        String requestId = resolveRequestId(showPrice, realAdn);

        AdStatsStore.getInstance().recordSimpleEvent(requestId, getPlatformType(), realAdn);
        AdSdkManager.getInstance().reportPlatform(realAdn, getPlatformId());

        if (listener != null) {
            listener.onAdClick(adInfo);
        }
    }

}
