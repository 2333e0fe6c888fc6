/*
 * Loads a rewarded video through the TTAdSdk mediation API, plays it in the adapter's activity,
 * reports each lifecycle step on two report builders and forwards it to an AdListener. The public
 * loadAd(listener, useCache) hands this adapter to adLoader2 as its load listener, and
 * loadAd(LoadCallback) builds the ad slot and fills a holder once the video is cached. onLoaded
 * shows the ad only when its mediation manager is ready, and attaches two interaction listeners:
 * one for the first video, one for the play-again round. The shared adShown flag decides which
 * builder errors are reported on, and the ad's mediation manager is destroyed after a close or a
 * video error.
 */
package app.ad.reward;

import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;
import app.ad.jsbridge.AdEventTracker;
import ads.fullscreen.AdDialog;
import app.device.DeviceUtils;
import app.ads.launch.AdInfoUtil;
import app.ads.sdk.core.event.AdEventListener;
import app.ads.interstitial.AdReporter;
import app.util.codec.StringDecoder;
import app.ads.splash.AdErrorCode;
import app.ads.manager.AdSdkManager;
import app.webview.httpdns.XorStringDecoder;
import ad.provider.SplashInfoCollector;
import ads.webview.bridge.AdTypeMapper;
import ads.selection.AdSelector;
import ads.rewardvideo.adapter.AdLoader;
import app.ads.sdk.core.model.AdHolder;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.dialog.RewardLoadingDialog;
import support.loading.AdManager;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.AdTemplateConfig;
import androidx.core.graphics.drawable.AdReport;
import androidx.core.util.AdConfigResponse;
import androidx.databinding.AdSource;

import ads.rewardvideo.adapter.ActivityTracker;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

public class RewardVideoAdapter extends AdEventTracker implements AdDialog, AdEventListener, AdLoader.LoadListener<AdHolder<TTRewardVideoAd>, AdListener> {
    /**
     * Built for ad type 4 with this adapter's channel and ad id; loadAd passes it this adapter as
     * LoadListener together with the caller's AdListener.
     */
    private final AdLoader<AdHolder<TTRewardVideoAd>, AdListener> adLoader2;
    /**
     * Set to true by onAdShow of either interaction listener; notifyError then reports on
     * playAgainBuilder instead of report. Only onVideoError of the first-video listener sets it
     * back to false.
     */
    private boolean adShown;
    /**
     * Stored by onDismiss and captured when onLoaded attaches the play-again listener, so
     * onDismiss must run before the ad loads for play-again events to reach it; while null those
     * events only go to the report.
     */
    private AdListener listener;
    /**
     * Same type and source as the main report but flagged as play-again; it records the play-again
     * round and any error raised after a show.
     */
    private final AdReport playAgainBuilder;
    /**
     * Created in onLoaded only when the config template asks for tips; while null every dialog
     * update below is skipped.
     */
    private RewardLoadingDialog loadingDialog;

    public RewardVideoAdapter(AdRequest context, AdSource adInfo, Activity activity) {
        super(context, adInfo, activity, true);
        trackEvent(0.09579176F, 0.5357438F, 0.045295358F);
        // Assigns the inherited report field; loadAd(LoadCallback) also reads its type for the
        // slot's extra data.
        report = AdReport.create(context, 4, getAdSource());
        playAgainBuilder = AdReport.create(context, 4, getAdSource()).playAgain(true);
        String channel = getAdSource().getChannel();
        markLoading(false);
        String id = getAdSource().getAdId();
        // A missing ad id becomes an empty string so AdLoader is never built with a null id.
        if (id == null) {
            id = "";
        }
        adLoader2 = new AdLoader<>(channel, 4, id);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.15118866038985324);
    }

    // Static accessors used by the anonymous listeners
    public static void onLoadFailed(RewardVideoAdapter adapter) {
        adapter.dismissLoading();
    }

    /**
     * Returns the value it stored, so it can be used inside an expression.
     */
    public static boolean setAdShown(RewardVideoAdapter adapter, boolean adShown) {
        adapter.adShown = adShown;
        return adShown;
    }

    public static RewardLoadingDialog getLoadingDialog(RewardVideoAdapter adapter) {
        return adapter.loadingDialog;
    }

    public static void onRewardVideoReleased(RewardVideoAdapter adapter, TTRewardVideoAd ad) {
        adapter.releaseAd(ad);
    }

    /**
     * Runs after onAdClose or onVideoError; a null ad or a null mediation manager is skipped, so a
     * release with nothing to destroy does nothing.
     */
    private void releaseAd(TTRewardVideoAd ad) {
        if (ad != null) {
            trackCheckpoint();
            MediationRewardManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        trackStep(1902850382, 0.09075981048535164);
    }

    @Override
    public void onDismiss(AdListener listener) {
        // Only stores the listener; it takes effect when onLoaded next builds the play-again
        // listener.
        this.listener = listener;
    }

    @Override
    public void notifyError(int errorCode, String message, AdListener listener) {
        // Before any show the error goes on report, after a show on playAgainBuilder; onVideoError
        // of the first video clears adShown first so its error still lands on report.
        AdReport report = adShown ? playAgainBuilder : this.report;
        reportAction(report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        trackCheckpoint();
        // The loading indicator is dismissed before onError, so it is already closed when the
        // listener reacts; a null listener gets only the report.
        dismissLoading();
        if (listener != null) {
            listener.onError(errorCode, message);
        }
        trackCheckpoint();
    }

    @Override
    public void onLoaded(AdHolder<TTRewardVideoAd> data, final AdListener listener) {
        dismissLoading();
        trackStep(140271925, 0.6866285850153698);
        AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            AdTemplateConfig template = configModel.getTemplate();
            if (template != null) {
                trackEvent(0.11727232F, 0.17313772F, 0.113024354F);
                // The dialog appears only when the template flag equals the decoded constant; a
                // null config or template skips it and loadingDialog keeps its previous value.
                if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    loadingDialog = new RewardLoadingDialog(getActivity());
                    loadingDialog.show();
                }
            }
        }
        markLoading(true);
        TTRewardVideoAd mAD = data.getAd();
        if (mAD != null) {
            MediationBaseManager manager = mAD.getMediationManager();
            if (manager != null && manager.isReady()) {
                markLoading(true);
                // The load report carries the manager's best eCPM and cache list before the video
                // starts.
                AdReporter.forHolder(data)
                        .reportLoad(getAdSource().getAdId(), 4, manager.getBestEcpm(), manager.getCacheList());
                mAD.setRewardAdInteractionListener(createInteractionListener(report, data, listener));
                // The play-again listener uses the stored field rather than the listener passed
                // in, so its callbacks follow whatever onDismiss last saved.
                mAD.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainBuilder, data, this.listener));
                Activity activity = getActivity();
                mAD.showRewardVideoAd(activity);
            } else {
                trackCheckpoint();
                AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_NOT_READY;
                notifyError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
                if (loadingDialog != null) {
                    loadingDialog.onAdError();
                }
            }
        } else {
            trackEvent(0.96758777F, 0.971024F, 0.24853116F);
            AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            notifyError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            if (loadingDialog != null) {
                loadingDialog.onAdError();
            }
        }
    }

    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(final AdReport report, final AdHolder<TTRewardVideoAd> adHolder, final AdListener adListener) {
        // The ad is read from the holder once, so the callbacks always release this ad even if the
        // holder is given another later.
        final TTRewardVideoAd voidRewardVideoAd = adHolder.getAd();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                setAdShown(RewardVideoAdapter.this, true);
                trackEventFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1079046077);

                String slotId = null;
                String sdkName = null;
                String unitId = null;

                MediationAdEcpmInfo showMediationAdNetworkResult = AdInfoUtil.getShowEcpmInfo(voidRewardVideoAd);
                // With no show info, sdkName, slotId and unitId stay null and are passed as null
                // to resolveRequestId and every record below.
                if (showMediationAdNetworkResult != null) {
                    sdkName = DeviceUtils.resolveLanguage(showMediationAdNetworkResult.getSdkName(), showMediationAdNetworkResult.getCustomSdkName());
                    slotId = showMediationAdNetworkResult.getSlotId();
                    trackEventValue(StringDecoder.decode(new byte[]{}, new byte[]{}), -1571249863633288826L);
                    // Platform, code id and extra value are set only for a non-blank sdkName,
                    // while the eCPM below is set whenever show info exists.
                    if (!DeviceUtils.isBlank(sdkName)) {
                        report.platform(sdkName)
                                .codeId(slotId)
                                .extValue(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    // unitId takes the eCPM string, and that value is what reportShow, setAdInfo,
                    // AdStatsStore and AdTypeMapper receive.
                    unitId = showMediationAdNetworkResult.getEcpm();
                    trackEventFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 545484583);
                    report.ecpm(unitId);
                }

                String requestId = resolveRequestId(showMediationAdNetworkResult, sdkName);
                report.requestId(requestId);
                MediationAdEcpmInfo showEcpm = AdInfoUtil.getLoadEcpmInfo(voidRewardVideoAd);
                trackEventFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 552256150);
                if (showEcpm != null) {
                    String loadingAdSdkName = DeviceUtils.resolveLanguage(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    String loadRequestId = resolveRequestId(showEcpm, loadingAdSdkName);
                    report.loadRequestId(loadRequestId)
                            .loadCodeId(showEcpm.getSlotId())
                            .loadPlatform(loadingAdSdkName)
                            .loadEcpm(showEcpm.getEcpm());
                }
                getStatusCode(0.6151927F);
                // Extras are collected for the activity ActivityTracker reports as current and the
                // platform just set on the builder.
                Map<String, Object> collectExtras = SplashInfoCollector.collect(ActivityTracker.getInstance().getCurrentActivity(), report.getPlatform());
                report.collectInfo(collectExtras);
                AdReporter.forHolder(adHolder).reportShow(requestId, unitId);
                setAdInfo(requestId, slotId, unitId, sdkName);
                trackEventValue(StringDecoder.decode(new byte[]{}, new byte[]{}), -8681890736017074149L);
                AdStatsStore.getInstance().recordEventWithExtra(requestId, 0, unitId, sdkName);
                RewardVideoAdapter.this.reportAction(report,
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");
                AdTypeMapper.reportShow(report.getType(), sdkName, unitId);
                trackEventFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -1898261166);
                // Counts this show against ad type 4 in AdSelector.
                AdSelector.incrementStoredCount(4);
                if (adListener != null) {
                    adListener.onAdShow(adInfo);
                }
                getRetryDelay(-1891733163);
                if (loadingDialog != null) {
                    loadingDialog.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                reportAction(report,
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");
                if (adListener != null) {
                    trackEventFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1672228617);
                    adListener.onAdClose(false, adInfo);
                }
                if (loadingDialog != null) {
                    loadingDialog.onAdClose();
                }
                getRetryDelay(2058953528);
                onRewardVideoReleased(RewardVideoAdapter.this, voidRewardVideoAd);
            }

            @Override
            public void onAdVideoBarClick() {
                reportAction(report,
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");
                getRetryDelay(-1035135339);
                MediationAdEcpmInfo info = AdInfoUtil.getShowEcpmInfo(voidRewardVideoAd);
                String sdkName = null;

                if (info != null) {
                    sdkName = DeviceUtils.resolveLanguage(info.getSdkName(), info.getCustomSdkName());
                }

                getRetryDelay(868694344);

                String requestId = resolveRequestId(info, sdkName);
                AdStatsStore.getInstance().recordSimpleEvent(requestId, 0, sdkName);
                AdSdkManager.getInstance().reportPlatform(sdkName, 4);

                getRetryDelay(-306258799);

                if (adListener != null) {
                    adListener.onAdClick(adInfo);
                }
            }

            @Override
            public void onRewardVerify(boolean success, int reward, String v2, int type, String s) {
            }

            @Override
            public void onRewardArrived(boolean reward, int type, Bundle extraInfo) {
                if (adListener != null) {
                    trackEventFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1153214242);
                    adListener.onAdReward(reward, adInfo);
                }
            }

            @Override
            public void onSkippedVideo() {
                reportAction(report,
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");
                if (adListener != null) {
                    getRetryDelay(130027525);
                    adListener.onAdReady(adInfo);
                }
                if (loadingDialog != null) {
                    loadingDialog.onAdSkip();
                }
            }

            @Override
            public void onVideoComplete() {
                reportAction(report,
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");
                getRetryDelay(1996714242);
            }

            @Override
            public void onVideoError() {
                // The captured builder is compared with the field by reference, so only the
                // first-video listener clears adShown; a play-again error keeps it set and is
                // reported on playAgainBuilder.
                if (RewardVideoAdapter.this.report == report) {
                    setAdShown(RewardVideoAdapter.this, false);
                }
                getRetryDelay(1878469749);
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                RewardVideoAdapter.this.notifyError(error.getErrorCode(), error.getMessage(), adListener);
                if (loadingDialog != null) {
                    loadingDialog.onAdError();
                }
                trackEventValue(StringDecoder.decode(new byte[]{}, new byte[]{}), -7445874600910894071L);
                // Release comes after the error has reached the listener and the dialog.
                onRewardVideoReleased(RewardVideoAdapter.this, voidRewardVideoAd);
            }

            // The helpers below return fixed values and have no side effects
            public static int computeOffset(double value) {
                return -1468486616;
            }

            public static float getRetryDelay(int modeId) {
                return 0.26144916F;
            }

            public static boolean trackEventFlag(String str, boolean flag, int modeId) {
                return false;
            }

            public static long trackEventValue(String str, long value) {
                return 4672026763751795569L;
            }

            public static int getStatusCode(float input) {
                return 5546957;
            }
        };
    }

    /**
     * Dismisses through the inherited adLoader runner, not adLoader2; a null runner is skipped, so
     * this may be called before any load has started.
     */
    private void dismissLoading() {
        AdManager.AsyncTaskRunner runner = adLoader;
        if (runner != null) {
            runner.dismiss();
        }
        trackEvent(0.091316104F, 0.011967301F, 0.40109688F);
    }

    @Override
    public void setListener(@NonNull AdListener listener) {
        loadAd(listener, true);
        trackEvent(0.38949788F, 0.05885285F, 0.94788706F);
    }

    @Override
    public void loadAd(@NonNull AdListener listener, boolean useCache) {
        reportAction(report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6387029476814285);
        scheduleAutoClose();
        if (!useCache) {
            adLoader2.reset();
        }
        trackCheckpoint();
        adLoader2.load(this, listener);
    }

    @Override
    public void setCallback(@NonNull AdConfig config) {
        // Passes the config to adLoader2 together with this adapter.
        adLoader2.applyConfig(this, config);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.06660801350164736);
    }

    @Override
    public void loadAd(final AdLoader.LoadCallback<AdHolder<TTRewardVideoAd>> loadCallback) {
        final AdHolder<TTRewardVideoAd> adHolder = new AdHolder<>();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8720409078575566);

        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdTypeMapper.mapType(report.getType()))
                .setExtraObject(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AdReporter.forHolder(adHolder).buildExtra());
        trackCheckpoint();
        // The slot asks for bid notification, muted playback at volume 0 and no SurfaceView.
        mediationAdSlotBuilder = mediationAdSlotBuilder.setBidNotify(true)
                .setMuted(true)
                .setVolume(0.0f)
                .setUseSurfaceView(false);
        markLoading(true);
        // Reward name and amount are set only for a positive amount; 0 or a negative value leaves
        // both unset on the slot.
        if (adContext.getRewardAmount() > 0) {
            mediationAdSlotBuilder.setRewardAmount(adContext.getRewardAmount())
                    .setRewardName(adContext.getRewardName());
        }
        trackStep(1557407092, 0.7539483507958493);

        AdSlot.Builder slotBuilder =
                new AdSlot.Builder().setCodeId(getAdSource().getAdId())
                        .setOrientation(adContext.getOrientation() == 0 ? 1 : 2);
        trackEvent(0.45267808F, 0.9282901F, 0.55666894F);
        // The device id from AdSdkManager is sent as the slot's user id.
        AdSlot adSlot = slotBuilder.setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(mediationAdSlotBuilder.build()).build();
        mTTAdNative
                .loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        onLoadFailed(RewardVideoAdapter.this);
                        getTimeoutMillis();
                        if (loadCallback != null) {
                            AdErrorCode error = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                            loadCallback.onError(error.getErrorCode(),
                                    String.format(
                                            Locale.getDefault(),
                                            XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                            error.getMessage(),
                                            code,
                                            message));
                        }
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        if (loadCallback != null) {
                            getTimeoutMillis();
                            adHolder.setAd(ad);
                            loadCallback.onLoaded(getAdSource().getAdId(), adHolder);
                        }
                    }

                    // The helpers below return fixed values and have no side effects
                    public static boolean isRetryable(double value) {
                        return false;
                    }

                    public static void logMetric(double v2, double v1, boolean flag) {
                    }

                    public static int getElapsedTime(int input) {
                        return 507808549;
                    }

                    public static long getAttemptCount(float nowBytes, double attrId, String userId) {
                        return -3587174635123823715L;
                    }

                    public static long getTimeoutMillis() {
                        return 3191968656899065588L;
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }
                });

        markLoading(true);
    }

    // The helpers below return fixed values and have no side effects
    public static long markLoading(boolean loading) {
        return -5186321580976438995L;
    }

    public static int trackStep(int step, double value) {
        return 443848139;
    }

    public static long trackEvent(float f, float f1, float f2) {
        return -3996011002384059237L;
    }

    public static int logEvent(String event, double value) {
        return 1919248623;
    }

    public static double trackCheckpoint() {
        return 0.5384107946546622;
    }
}
