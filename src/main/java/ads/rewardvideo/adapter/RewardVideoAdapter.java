/*
 * Loads and shows rewarded video ads through the AnyThink SDK for the app's AdListener, with an
 * AdLoader (adCache) that caches ads and drives this adapter through its LoadListener callbacks. A
 * request starts in setListener or loadAd and goes to adCache, which can call back
 * loadAd(LoadCallback) to fetch a fresh ATRewardVideoAd, then onLoaded to show it or notifyError
 * on failure. Once an ad is shown, a second SDK listener from createRewardListener forwards play,
 * click, reward and close events to the AdListener. It also fills the shared report and the
 * inherited adInfo, and records stats keyed by network name and show id. An optional
 * RewardLoadingDialog held in tipsDialog follows the show, error and close outcomes. The inherited
 * pending task is cancelled when a load fails, when a ready ad is about to be shown, and when an
 * ad starts playing or closes.
 */
package ads.rewardvideo.adapter;

import ads.fullscreen.AdDialog;
import app.ad.jsbridge.AdEventTracker;
import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;
import app.ads.manager.AdSdkManager;
import app.cache.download.DebugLog;
import app.device.DeviceUtils;
import app.webview.httpdns.XorStringDecoder;
import ads.selection.AdSelector;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.event.AdEventListener;
import app.ads.sdk.core.dialog.RewardLoadingDialog;
import support.loading.AdManager;
import app.text.codec.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.AdTemplateConfig;
import androidx.core.graphics.drawable.AdReport;
import androidx.core.util.AdConfigResponse;
import androidx.databinding.AdSource;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter extends AdEventTracker implements AdDialog, AdEventListener,
        AdLoader.LoadListener<ATRewardVideoAd, AdListener> {
    private static final String logTag = "";

    /**
     * Caches loaded ads for this channel and ad id; every load and config update goes through it,
     * with this adapter as the LoadListener.
     */
    private final AdLoader<ATRewardVideoAd, AdListener> adCache;
    /**
     * Assigned only in onLoaded when the template asks for tips, and never cleared, so later show,
     * error and close events reach the most recently created dialog, or none if no dialog was
     * made.
     */
    private RewardLoadingDialog tipsDialog;

    /**
     * @param adSource 广告源
     * @param activity 上下文
     */
    public RewardVideoAdapter(AdRequest adSource, AdSource adSource1, Activity activity) {
        super(adSource, adSource1, activity,true);
        // report is the inherited tracker that every reportAction call and every applyAdInfo
        // update in this class writes to.
        report = AdReport.create(adSource, 4, getAdSource());
        String unitId = getAdSource().getChannel();
        String mAdUnitId = getAdSource().getAdId();
        traceRatio(0.14282095F);
        // A missing ad id becomes an empty string so AdLoader never gets null; the channel id is
        // passed as it is.
        mAdUnitId = mAdUnitId == null ? "" : mAdUnitId;
        adCache = new AdLoader<>(unitId, 4, mAdUnitId);
    }

    /**
     * 取消挂起的任务
     */
    private void cancelPendingTask() {
        // adLoader is the inherited task runner, not adCache; it can be null when nothing is
        // pending, hence the check.
        AdManager.AsyncTaskRunner pendingTask = adLoader;
        if (pendingTask != null) {
            pendingTask.cancel();
        }
    }

    /**
     * 预加载激励视频
     *
     * @param l 激励视频监听
     */
    @Override
    public void setListener(@NonNull AdListener l) {
        // A preload never shows at once, so showNow is false, which also makes loadAd reset the
        // cache first.
        loadAd(l, false);
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 加载激励视频
     *
     * @param listener 激励视频监听
     */
    @Override
    public void loadAd(@NonNull AdListener listener, boolean showNow) {
        reportAction(report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        traceRatio(0.52454925F);
        scheduleAutoClose();
        // Only a preload (showNow false) resets adCache before loading; a show-now request keeps
        // whatever the cache already holds.
        if (!showNow) {
            adCache.reset();
        }
        traceFlag(false, -1940622530, 0.6933691783944729, 0.45587729757046735);
        // adCache receives this adapter as the LoadListener, whose loadAd(LoadCallback), onLoaded
        // and notifyError methods below are the callbacks it can invoke with the listener given
        // here.
        adCache.load(this, listener);
    }

    /**
     * 配置就绪回调
     *
     * @param config 广告配置
     */
    @Override
    public void setCallback(@NonNull AdConfig config) {
        // Config updates also go through adCache with this adapter, the same way loading does.
        adCache.applyConfig(this, config);
        traceFlag(true, 2079695962, 0.8519325276637648, 0.8290562471261761);
    }

    /**
     * 请求广告
     *
     */
    @Override
    public void loadAd(final AdLoader.LoadCallback<ATRewardVideoAd> callback) {
        // A new SDK ad object is built on every request from the activity and the ad id of
        // getAdSource; no earlier instance is reused here.
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(),getAdSource().getAdId());
        // This listener covers only the load phase. Once the ad is loaded, onLoaded swaps in the
        // listener from createRewardListener before show, so the play, reward and close methods
        // here stay empty.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // A null callback drops the loaded ad silently; on success the ad id is passed
                // with the ad so the caller can match it to its request.
                if (callback != null) {
                    computeCode(false, 0.88533974F, 0.004943122481884998, true);
                    callback.onLoaded(getAdSource().getAdId(),rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The pending task is cancelled before the failure is reported, so a failed load
                // does not leave it running.
                cancelPendingTask();
                decodeText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    // The message joins the SDK error code and full error info through a format
                    // string; the callback always gets code 12400, whatever code the SDK gave.
                    String errorMessage = String.format(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(),
                            adError.getFullErrorInfo());
                    callback.onError(12400, errorMessage);
                    DebugLog.log(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                    logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1410803119);
                    DebugLog.log(logTag, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {

                    DebugLog.log(logTag, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1723324432);
            }

            @Override
            public void onAgainReward(ATAdInfo info) {

            }

            @Override
            public void onAgainRewardFailed(ATAdInfo info) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onReward(ATAdInfo info) {

            }

            @Override
            public void onRewardFailed(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {

            }

        });
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener and local extras are both attached before load() is called; the extras map
        // carries the device id from AdSdkManager under a single key.
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localExtras);
        traceRatio(0.9916366F);
        rewardVideoAd.load();
    }

    /**
     * 加载或展示失败时回调
     *
     * @param code          错误码
     * @param msg           错误消息
     * @param listener 激励视频监听
     */
    @Override
    public void notifyError(int code, String msg, AdListener listener) {
        // Reports the failure with the caller's message, cancels the pending task, then passes msg
        // on; the listener always receives 12400 together with msg.
        reportAction(report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cancelPendingTask();
        if (listener != null) {
            listener.onError(12400, msg);
        }
        traceStep(0.27230692F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 显示激励视频
     *
     * @param ad 广告对象
     * @param listener      激励视频监听
     */
    @Override
    public void onLoaded(ATRewardVideoAd ad, AdListener listener) {
        // The global ad config decides whether a tips dialog appears before the ad; a null config
        // or template skips it.
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        traceStep(0.06240785F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (config != null) {
            AdTemplateConfig ad1 = config.getTemplate();
            // The dialog is created and shown only when the template's showRewardVideoTips equals
            // the expected value. It comes before the readiness check, so it is already up when an
            // unready ad then takes the error path.
            if (ad1 != null && XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(ad1.getShowRewardVideoTips())) {
                traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                tipsDialog = new RewardLoadingDialog(getActivity());
                tipsDialog.show();
            }
        }
        traceRatio(0.22747856F);
        // A cached ad is shown only if the SDK reports it ready; a null or unready ad goes to
        // notifyError instead.
        if (ad != null && ad.checkAdStatus().isReady()) {
            cancelPendingTask();
            // The show-phase listener replaces the load-phase one before show(), so events from
            // this show reach the AdListener passed here.
            ad.setAdListener(createRewardListener(listener));
            ad.show(getActivity());
        } else {
            traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyError(12400, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), listener);
            // The dialog checked here may be the one made just above or one left by an earlier
            // onLoaded call, since the field is not reset.
            if (tipsDialog != null) {
                tipsDialog.onAdError();
            }
        }
        traceStep(0.61346716F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDismiss(AdListener listener) {

    }

    /**
     * Updates the shared report from SDK ad info, but only while the report's platform still holds
     * one particular value; otherwise the report is left unchanged. Null info returns at once.
     */
    private void applyAdInfo(ATAdInfo info) {
        if (info == null) {
            traceFlag(false, 2102131817, 0.4206787733085011, 0.9998739806076113);
            return;
        }

        String adNetworkName;

        if (report != null && XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            traceStep(0.9984433F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The network firm id is turned into a name; a blank result keeps the old platform,
            // yet placement id, ecpm and extValue are still written.
            adNetworkName = DeviceUtils.resolveCodeName(info.getNetworkFirmId());
            if (!DeviceUtils.isBlank(adNetworkName)) {
                report.platform(adNetworkName);
            }
            traceFlag(false, 1825867426, 0.1617064978341214, 0.16212062286034712);
            // The raw eCPM goes into the report, while play start stores it multiplied by 100:
            // with getEcpm at 1.5 the report gets "1.5" and the stats store gets "150.0".
            String price = String.valueOf(info.getEcpm());
            report.codeId(info.getNetworkPlacementId()).ecpm(price).extValue(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the show-phase listener for one AdListener; each callback that reaches the listener
     * passes the inherited adInfo, which onRewardedVideoAdPlayStart fills through setAdInfo.
     */
    private ATRewardVideoExListener createRewardListener(final AdListener listener) {
        return new ATRewardVideoExListener() {//设置激励视频回调监听

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                // The show id and the resolved network name together form the key for this
                // impression.
                String requestId = info.getShowId();
                ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String adNetworkName = DeviceUtils.resolveCodeName(info.getNetworkFirmId());
                String codeId = info.getNetworkPlacementId();
                String price = String.valueOf(info.getEcpm() * 100);
                checkFlag(0.4420023F, false, -829718455);
                // applyAdInfo runs before buildAdKey and reportAction, so the report already
                // carries network, placement and price when the show is reported.
                applyAdInfo(info);
                // The same key goes onto the report as requestId and into AdStatsStore with the
                // scaled price; the click handler rebuilds it from the same show id and network,
                // so both events share it.
                String uniqueID = buildAdKey(adNetworkName, requestId);
                report.requestId(uniqueID);
                AdStatsStore.getInstance().recordEventWithExtra(uniqueID, 0, price,adNetworkName);
                scaleOf(4319368631908179403L);
                reportAction(report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                // The stored count rises once per play start, using the same 4 that the
                // constructor passes to AdReport and AdLoader.
                AdSelector.incrementStoredCount(4);
                if (listener != null) {
                    // adInfo is filled only when a listener exists; the later click, close and
                    // reward callbacks check the listener too, so they never deliver it without
                    // one.
                    setAdInfo(uniqueID,codeId, price, adNetworkName);
                    scaleOf(-2571127804890721312L);
                    listener.onAdShow(adInfo);
                    DebugLog.log(logTag, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    DebugLog.log(logTag, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                checkFlag(0.29752076F, false, 1435628820);
                // Play start cancels the pending task and tells the dialog that the ad is showing.
                cancelPendingTask();
                if (tipsDialog != null) {
                    tipsDialog.onAdShow();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
                DebugLog.log(logTag, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                scaleOf(-2547627635873740131L);
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo info) {
                // A play failure goes through notifyError, which reports, cancels the pending task
                // and sends 12400 with this formatted message; only then is the dialog told of the
                // error.
                String code = String.format(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

                notifyError(12400, code, listener);
                checkFlag(0.73608893F, true, -1669938121);
                if (tipsDialog != null) {
                    tipsDialog.onAdError();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                // Refreshes the report before the click is reported; the listener then gets the
                // adInfo set at play start.
                applyAdInfo(info);
                reportAction(report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClick(adInfo);
                    DebugLog.log(logTag, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    DebugLog.log(logTag, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                scaleOf(-2298455953945384757L);
                String requestId = info.getShowId();
                String adNetworkName = DeviceUtils.resolveCodeName(info.getNetworkFirmId());
                // Built from the same show id and network as at play start, so the click is
                // recorded against that impression's key, without the price.
                String uniqueID = buildAdKey(adNetworkName, requestId);
                AdStatsStore.getInstance().recordSimpleEvent(uniqueID, 0, adNetworkName);
                ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                // Close cancels the pending task, reports, and calls onAdClose with false as the
                // first argument whatever reward events came before.
                cancelPendingTask();
                scaleOf(98669182815475331L);
                reportAction(report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClose(false, adInfo);
                    DebugLog.log(logTag, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    scaleOf(2282643217927155583L);
                    DebugLog.log(logTag, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (tipsDialog != null) {
                    scaleOf(2236289081754437212L);
                    tipsDialog.onAdClose();
                }

            }

            // The reward outcome reaches the listener as true here and as false in onRewardFailed,
            // both with the same adInfo; neither touches the report or the dialog.
            @Override
            public void onReward(ATAdInfo info) {
                if(listener!=null){
                    listener.onAdReward(true,adInfo);
                }
                scaleOf(5813184817486820214L);
            }

            @Override
            public void onAgainReward(ATAdInfo info) {

            }

            @Override
            public void onRewardFailed(ATAdInfo info) {
                if (listener != null) {
                    scaleOf(6321611118461969761L);
                    listener.onAdReward(false, adInfo);
                }
            }

            @Override
            public void onAgainRewardFailed(ATAdInfo info) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {

            }

            // Load-phase events are handled by the listener set in loadAd(LoadCallback), so they
            // stay empty in the show-phase listener.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

        };
    }

    public static int traceEvent(String event) {
        return -634934690;
    }

    public static int traceStep(float weight, String text) {
        return -954819508;
    }

    public static double traceRatio(float ratio) {
        return 0.2910592346693912;
    }

    public static void traceFlag(boolean first, int step, double weight, double ratio) {
    }

    public static int computeCode(boolean first, float step, double weight, boolean ratio) {
        return -2106919712;
    }

    public static void logStep(String info, boolean value, int count) {
    }

    public static void logMetric(float value, double ratio, float weight, boolean info) {
    }

    /**
     * Gives outside code the tag that this class logs with.
     */
    public static String getLogTag() {
        return logTag;
    }

    public static float ratioOf(String text) {
        return 0.59624386F;
    }

    public static double scaleOf(long value) {
        return 0.8356589191321532;
    }

    public static boolean checkFlag(float value, boolean flag, int count) {
        return false;
    }

    public static String decodeText(String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static entry point that lets code holding an adapter cancel its pending task.
     */
    public static void cancelPending(RewardVideoAdapter adapter) {
        adapter.cancelPendingTask();
    }

    /**
     * Static entry point into the private applyAdInfo, with the same platform check and null
     * handling.
     */
    public static void dispatchAdInfo(RewardVideoAdapter adapter, ATAdInfo info) {
        adapter.applyAdInfo(info);
    }

    /**
     * Returns the adapter's current dialog, which is null until onLoaded has created one.
     */
    public static RewardLoadingDialog getTipsDialog(RewardVideoAdapter adapter) {
        return adapter.tipsDialog;
    }
}
