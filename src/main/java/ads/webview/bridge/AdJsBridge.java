/*
 * Exposes native ad, UI and tracking functions to a WebView page through @JavascriptInterface
 * methods, and reports outcomes back through a weakly held AdPageCallback that also supplies the
 * host activity. Video ads flow from showVideoAdWithType through dispatchDialogAction, which hops
 * to the UI thread, into loadRewardAd or loadFullscreenAd; these build an AdRequest from the
 * page's JSON params and, on an error, retry once through playRewardAd or playInterstitialAd with
 * the same request. Every ad path ends in onVideoAdClose or onVideoAdError on the callback, unless
 * the callback has been collected. Pull-to-refresh spans both an activity of type sjjvtunpwb6 and
 * a fragment; the fragment that stopPullToRefresh clears must first be registered with
 * setRefreshHost.
 */
package ads.webview.bridge;

import app.sdk.core.ads.config.QfqConfig;
import app.ad.store.AdListener;
import ads.fullscreen.AdDialog;
import ads.fullscreen.AdManager;
import app.remote.config.AdPageCallback;
import app.tracking.StatusBarOverlay;
import a.g.b.b.helpers.ViewStateListener;
import app.ads.manager.AdSdkManager;
import app.ads.manager.UrlFormatter;
import app.ad.jsbridge.StatusBarHelper;
import app.webview.httpdns.XorStringDecoder;
import app.ads.promo.DeviceInfo;
import app.device.AdRouter;
import app.device.AppUtil;
import app.device.DefaultPopupRenderer;
import app.device.DeviceUtils;
import app.device.ReinstallCallback;
import app.view.overlay.TipOverlay;
import app.util.codec.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.core.location.AdInfo;

import com.alipay.sdk.m.a.AdBridgeWebFragment;
import com.alipay.sdk.m.l.sjjvtunpwb6;
import com.alipay.sdk.databinding.ciposnmq9;
import com.alipay.sdk.m.ui2.AdInteractionActivity;
import com.alipay.sdk.web.CaptchaDialog;
import com.bytedance.ads.convert.contentprovider.common.PopAdParams;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only weak references, so most entry points check the callback, or the activity it yields,
 * for null and quietly do nothing once the page owner has been collected. JavaScript calls arrive
 * on a WebView background thread, which is why the view-touching paths post or run their work on
 * the UI thread.
 */
public class AdJsBridge {
    /**
     * Written only by setRefreshHost and read only by stopPullToRefresh; it stays null until
     * setRefreshHost is called, so stopPullToRefresh skips its fragment branch before then.
     * getRefreshHost does not read this field.
     */
    private WeakReference<AdBridgeWebFragment> refreshHost;
    /**
     * Assigned once in the constructor and never reassigned, so only its referent can become null;
     * it is the source of the host activity, of the fragment returned by getRefreshHost and of
     * every result sent back to the page.
     */
    private WeakReference<AdPageCallback> pageCallback;

    public AdJsBridge(AdPageCallback callback) {
        reportEvent(6376463578654594309L, false);
        this.pageCallback = new WeakReference<>(callback);
    }

    /**
     * Returns null when the callback has been collected; callers that hand the result to the ad
     * SDK, to an Intent or to runOnUiThread rely on it being non-null at that moment.
     */
    private Activity getHostActivity() {
        WeakReference<AdPageCallback> callback = this.pageCallback;
        if (callback != null && callback.get() != null) {
            return callback.get().getWebViewModuleActivity();
        }
        return null;
    }

    // The page callback itself is the hosting fragment when the page lives in one.
    private AdBridgeWebFragment getRefreshHost() {
        if (this.pageCallback != null) {
            logTrace();
            if (this.pageCallback.get() instanceof AdBridgeWebFragment) {
                return (AdBridgeWebFragment) this.pageCallback.get();
            }
        }
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Target of the lambda in openCaptchaDialog; forwards the captcha outcome unchanged, and drops
     * it when the callback is gone.
     */
    private void onCaptchaDone(boolean success, String message) {
        WeakReference<AdPageCallback> callback = this.pageCallback;
        if (callback != null) {
            AdPageCallback adPageCallback = callback.get();
            if (adPageCallback != null) {
                reportEvent(-1415476651491139999L, false);
                adPageCallback.onCaptchaResult(success, message);
            }
        }
    }

    /**
     * Second attempt for loadFullscreenAd, reusing its AdRequest but asking
     * AdManager.createViewState instead of createPreferredViewState. A null view reports
     * onVideoAdError at once. Its own error also ends in onVideoAdError with no further retry, so
     * the fullscreen chain tries at most two ad views.
     */
    private void playInterstitialAd(AdRequest adViewRequest) {
        ViewStateListener adView = AdManager.getInstance().createViewState(adViewRequest, getHostActivity());
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adView == null) {
            WeakReference<AdPageCallback> callback = this.pageCallback;
            if (callback != null && callback.get() != null) {
                callback.get().onVideoAdError();
            }
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Only close and error reach the page; the show, ready, reward and click callbacks are
        // left empty.
        adView.onStateRemoved(new AdListener() {
            @Override
            public void onAdClose(boolean valid, @NonNull AdInfo rewardAdResult) {
                if (pageCallback != null && pageCallback.get() != null) {
                    scaleFactor(704345703, -8323438585780519600L);
                    // The page receives the ad's code id and eCPM; the valid flag is not passed
                    // on.
                    pageCallback.get().onVideoAdClose(rewardAdResult.getCodeId(), rewardAdResult.getEcpm());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (pageCallback != null && pageCallback.get() != null) {
                    scaleFactor(891364643, -5863367066562916548L);
                    pageCallback.get().onVideoAdError();
                }
            }

            public static double scaleFactor(int seed, long salt) {
                return 0.989718586586951d;
            }

            public static boolean isDisabled(long seed, int value, int flags, float threshold) {
                return false;
            }

            public static int codeOf(String value) {
                return -1540088775;
            }

            @Override
            public void onAdShow(@NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdReady(@NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdReward(boolean valid, @NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdClick(@NonNull AdInfo rewardAdResult) {
            }
        });
        reportEvent(-6003196253320066452L, false);
    }

    /**
     * Second attempt for loadRewardAd, built from the same request through AdManager.createDialog
     * instead of createPreferredDialog. Both the null-dialog case and a later error end in
     * onVideoAdError, so the reward chain tries at most two dialogs.
     */
    private void playRewardAd(AdRequest adViewRequest) {
        AdDialog adDialog = AdManager.getInstance().createDialog(adViewRequest, getHostActivity());
        if (adDialog == null) {
            pingMetrics(true, 0.2524378783121701d, 0.9442630653742909d, false);
            WeakReference<AdPageCallback> callback = this.pageCallback;
            if (callback != null && callback.get() != null) {
                callback.get().onVideoAdError();
            }
            return;
        }
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adDialog.setListener(new AdListener() {
            @Override
            public void onAdClose(boolean valid, @NonNull AdInfo rewardAdResult) {
                // pageCallback itself is never null after construction, so only its referent needs
                // the check below.
                AdPageCallback adPageCallback = pageCallback.get();
                logStep(0.2179606591543245d, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adPageCallback != null) {
                    adPageCallback.onVideoAdClose(rewardAdResult.getCodeId(), rewardAdResult.getEcpm());
                }
            }

            @Override
            public void onError(int code, String msg) {
                AdPageCallback adPageCallback = pageCallback.get();
                if (adPageCallback != null) {
                    logStep(0.9519403029792848d, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adPageCallback.onVideoAdError();
                }
            }

            public static void logStep(double threshold, String metric) {
            }

            @Override
            public void onAdShow(@NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdReady(@NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdReward(boolean valid, @NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdClick(@NonNull AdInfo rewardAdResult) {
            }
        });
    }

    /**
     * Primary path for video type 5. It reads two optional strings from the page's JSON params,
     * requests a preferred view state and, when that view fails later, hands the same request to
     * playInterstitialAd. A null view from AdManager is reported as an error immediately, without
     * the second attempt.
     */
    private void loadFullscreenAd(String adCode, String params) {
        pingMetrics(false, 0.3203709604905799d, 0.5117309801072867d, true);
        String actionId = "";
        String taskId = "";
        // Blank or malformed params leave actionId and taskId as empty strings, and the request is
        // still sent. For example, "{bad" throws JSONException, which is printed, and both ids
        // stay empty. optString also yields an empty string for a missing key.
        if (!DeviceUtils.isBlank(params)) {
            try {
                JSONObject object = new JSONObject(params);
                logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                actionId = object.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                taskId = object.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        reportEvent(2820081329604566324L, true);
        // The accepted size is fixed at a portrait 1080 by 1920, whatever the real screen is. The
        // user id comes from AdSdkManager.getModelId.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId()).actionId(actionId).taskId(taskId);
        pingMetrics(false, 0.3881285527484848d, 0.832633969013704d, false);
        AdRequest request = builder.build();
        ViewStateListener adView = AdManager.getInstance().createPreferredViewState(request, getHostActivity());
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adView == null) {
            WeakReference<AdPageCallback> callback = this.pageCallback;
            if (callback != null && callback.get() != null) {
                callback.get().onVideoAdError();
            }
            return;
        }
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The anonymous listener captures request, so the retry in onError sees exactly the
        // parameters of the first attempt.
        adView.onStateRemoved(new AdListener() {
            @Override
            public void onAdClose(boolean valid, @NonNull AdInfo rewardAdResult) {
                if (pageCallback != null && pageCallback.get() != null) {
                    pageCallback.get().onVideoAdClose(rewardAdResult.getCodeId(), rewardAdResult.getEcpm());
                }
                code();
            }

            // On failure, retry with the backup ad.
            @Override
            public void onError(int code, String msg) {
                playInterstitialAd(request);
            }

            public static String decodeTag(long seed, float ratio, long salt) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int code() {
                return 316388475;
            }

            public static int altCode() {
                return 548884012;
            }

            public static boolean isEnabled() {
                return false;
            }

            public static double weight(String base, String target, long threshold, boolean enabled) {
                return 0.14957182306751138d;
            }

            @Override
            public void onAdShow(@NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdReady(@NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdReward(boolean valid, @NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdClick(@NonNull AdInfo rewardAdResult) {
            }
        });
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Primary path for video type 4: the dialog counterpart of loadFullscreenAd, with the same
     * params parsing and request shape. The retry on error goes to playRewardAd, and a null dialog
     * reports onVideoAdError without a retry.
     */
    private void loadRewardAd(String adCode, String params) {
        logTrace();
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils.isBlank(params)) {
            try {
                JSONObject object = new JSONObject(params);
                reportEvent(4979743685958956480L, false);
                actionId = object.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                taskId = object.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRequest.Builder sizedBuilder = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId()).actionId(actionId).taskId(taskId);
        logTrace();
        AdRequest request = sizedBuilder.build();
        // createPreferredDialog is the first choice; the non-preferred createDialog is used only
        // from playRewardAd after an error here.
        AdDialog adDialog = AdManager.getInstance().createPreferredDialog(request, getHostActivity());
        pingMetrics(false, 0.6127681291519551d, 0.6236358107374591d, true);
        if (adDialog == null) {
            WeakReference<AdPageCallback> callback = this.pageCallback;
            if (callback != null && callback.get() != null) {
                callback.get().onVideoAdError();
            }
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adDialog.setListener(new AdListener() {
            @Override
            public void onAdClose(boolean valid, @NonNull AdInfo rewardAdResult) {
                // Closing forwards the code id and eCPM whether or not valid is true; deciding on
                // the reward is left to the page.
                AdPageCallback adPageCallback = pageCallback.get();
                markResult(true);
                if (adPageCallback != null) {
                    adPageCallback.onVideoAdClose(rewardAdResult.getCodeId(), rewardAdResult.getEcpm());
                }
            }

            // On failure, retry with the backup ad.
            @Override
            public void onError(int code, String msg) {
                playRewardAd(request);
                markResult(false);
            }

            public static int code() {
                return 874589453;
            }

            public static void markResult(boolean success) {
            }

            public static double ratio(String media, int level, int priority) {
                return 0.16382879344213774d;
            }

            public static long timestamp(int flags, String source, long base, long threshold) {
                return -5884287326390325061L;
            }

            @Override
            public void onAdShow(@NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdReady(@NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdReward(boolean valid, @NonNull AdInfo rewardAdResult) {
            }

            @Override
            public void onAdClick(@NonNull AdInfo rewardAdResult) {
            }
        });
    }

    /**
     * Switches to the UI thread before creating ad views, because the bridge method that calls
     * this runs on a WebView background thread. Type 4 selects the reward dialog and type 5 the
     * fullscreen view; any other type does nothing. When there is no host activity, nothing is
     * scheduled and the page gets neither a close nor an error callback.
     */
    private void dispatchDialogAction(int type, String adCode, String params) {
        if (getHostActivity() != null) {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 4) {
                        logCall(1037855195, 0.7501045f, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loadRewardAd(adCode, params);
                    } else if (type == 5) {
                        loadFullscreenAd(adCode, params);
                    }
                    delayFactor(0.021072507f, 1805312414, 0.36620933f, 0.31834013664421845d);
                }

                public static void noop() {
                }

                public static float delayFactor(float baseDelay, int seed, float jitter, double cap) {
                    return 0.8302814f;
                }

                public static void logStep(long delay, long window, long retry) {
                }

                public static void logCall(int level, float ratio, String tag, String message) {
                }
            });
        }
        logTrace();
    }

    /**
     * Hands the page the id cached by QfqConfig.
     */
    @JavascriptInterface
    public static String getConfig() {
        return QfqConfig.getCachedId();
    }

    /**
     * Passes the page's string straight to UrlFormatter.formatParams and returns its result;
     * formatParams2 below does the same with the second formatter.
     */
    @JavascriptInterface
    public String formatParams(String params) {
        return UrlFormatter.formatParams(params);
    }

    @JavascriptInterface
    public String formatParams2(String params) {
        return UrlFormatter.formatParams2(params);
    }

    /**
     * Starts an APK install for the page and later reports the installer's result code back to it
     * by loading a script URL into the same WebView. The install context is the host activity when
     * it is an sjjvtunpwb6, and otherwise the activity of the fragment returned by getRefreshHost,
     * so one of the two must be present.
     */
    @JavascriptInterface
    public void reinstallApk(String apk, String callback, String params) {
        // Logged before the install starts, with result -1, so reportMethodCall records an empty
        // return value for this entry.
        reportMethodCall(params, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), apk, -1);
        logTrace();
        // Computed once and captured by the callback, so the result goes back through the same
        // host that started the install, even if the callback runs much later.
        boolean fromActivity = getHostActivity() instanceof sjjvtunpwb6;
        DeviceUtils.installApk(fromActivity ? getHostActivity() : getRefreshHost().getActivity(), apk, new ReinstallCallback() {
            @Override
            public void onResult(int result) {
                if (fromActivity) {
                    // The URL is a decrypted prefix, the page-supplied callback name, a decrypted
                    // separator, the integer result and a decrypted suffix. For example, result 1
                    // with callback "done" inserts "done" and "1" between those three pieces.
                    logStep(0.09324605427794741d, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6995763f);
                    ((sjjvtunpwb6) getHostActivity()).getWebView().loadUrl(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + callback + XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + result + XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    getRefreshHost().getWebView().loadUrl(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + callback + XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + result + XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static void logStep(double ratio, String rule, float threshold) {
            }
        });
        logTrace();
    }

    /**
     * Tells the page owner that the web page has signalled it is ready; nothing happens if the
     * owner is gone.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (this.pageCallback != null && this.pageCallback.get() != null) {
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.pageCallback.get().onQfqReady();
        }
    }

    @JavascriptInterface
    public void hideLoading() {
        // Hides the TipOverlay loading tip on the host activity; showLoading below shows it with
        // the text str.
        TipOverlay.getInstance().hideFromActivity(getHostActivity());
        pingMetrics(true, 0.5463529297065596d, 0.9861296514664303d, false);
    }

    @JavascriptInterface
    public void showLoading(String str, String str2) {
        TipOverlay.getInstance().showOnActivity(getHostActivity(), str);
        logTrace();
    }

    /**
     * Mode 1 shows a plain toast. Modes 2 and 3 attach a DefaultPopupRenderer to the activity's
     * content view and pass it the mode. Any other mode shows nothing and only reaches the final
     * log call.
     */
    @JavascriptInterface
    public void showToastWithType(int mode, String str) {
        if (mode != 1) {
            if (mode == 2 || mode == 3) {
                Activity host = getHostActivity();
                // Both the host and its content view must exist before the popup is created;
                // either missing ends the call silently.
                if (host == null) {
                    return;
                }
                ViewGroup rootView = (ViewGroup) host.getWindow().getDecorView().findViewById(android.R.id.content);
                reportEvent(5335297484934257462L, true);
                if (rootView == null) {
                    return;
                }
                StatusBarOverlay dialog = new DefaultPopupRenderer();
                dialog.attachTo(rootView);
                dialog.onStateChanged(mode);
            }
        } else {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Concatenating with an empty string turns a null str into the text "null" instead of
            // failing.
            AppUtil.showToast(getHostActivity(), "" + str);
        }
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Entry point for page video ads. When DeviceUtils.isFeatureEnabled is false, the page is told
     * the ad closed, with null code id and eCPM, rather than given an error, so its flow continues
     * as if an ad had finished.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String placementId, String extra) {
        if (!DeviceUtils.isFeatureEnabled()) {
            WeakReference<AdPageCallback> callback = this.pageCallback;
            if (callback != null && callback.get() != null) {
                callback.get().onVideoAdClose(null, null);
            }
            return;
        }
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dispatchDialogAction(type, placementId, extra);
    }

    /**
     * Sends a page event to DeviceInfo.reportEvent only while AdSdkManager reports ft enabled.
     * Empty parameters are replaced by a decrypted default before the JSON is parsed.
     */
    @JavascriptInterface
    public void track(String trace, String parameters) {
        if (TextUtils.isEmpty(parameters)) {
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            parameters = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        // Any Throwable, including a JSONException from page text that is not JSON, ends the call
        // without the trailing reportEvent, and the page sees no error.
        try {
            if (AdSdkManager.getInstance().isFtEnabled()) {
                logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DeviceInfo.reportEvent(trace, new JSONObject(parameters));
            }
        } catch (Throwable th) {
            return;
        }
        reportEvent(-5872912180673370714L, true);
    }

    /**
     * Same event sink as track but without the ft check or the default; a failure is swallowed and
     * skips the trailing log call.
     */
    @JavascriptInterface
    public void trackStrict(String trace, JSONObject parameters) {
        try {
            DeviceInfo.reportEvent(trace, parameters);
        } catch (Exception ignored) {
            return;
        }
        logTrace();
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Joins the aid string and the device id with a decrypted separator, so the page gets one
        // combined identifier.
        return AdSdkManager.getInstance().getAidString() + XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getDeviceId();
    }

    @JavascriptInterface
    public int getFt() {
        // Booleans are returned as 1 or 0 so the page receives a plain number; getAft below does
        // the same for the aft flag.
        return AdSdkManager.getInstance().isFtEnabled() ? 1 : 0;
    }

    @JavascriptInterface
    public int getAft() {
        return AdSdkManager.getInstance().isAftEnabled() ? 1 : 0;
    }

    /**
     * Reloads the page's WebView on a page request. A full-screen caller is ignored. Otherwise the
     * activity case, an sjjvtunpwb6 with a WebView, and the fragment case, from getRefreshHost,
     * are checked separately, and each posts its own reload.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean isFullScreen) {
        if (isFullScreen) {
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (getHostActivity() != null) {
            boolean fromActivity = getHostActivity() instanceof sjjvtunpwb6;
            pingMetrics(false, 0.24014387852272068d, 0.29089281916830956d, false);
            if (fromActivity) {
                sjjvtunpwb6 activity = (sjjvtunpwb6) getHostActivity();
                reportEvent(-815847107804606193L, false);
                if (activity.getWebView() != null) {
                    // reload is posted onto the WebView's own queue because it must run on the UI
                    // thread, not on the bridge thread that called in.
                    activity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            activity.getWebView().reload();
                            noop();
                        }

                        public static void noop() {
                        }
                    });
                }
            }
        }
        // This check does not depend on the activity branch above; it depends only on whether the
        // page callback is itself an AdBridgeWebFragment with a WebView.
        if (getRefreshHost() != null && getRefreshHost().getWebView() != null) {
            getRefreshHost().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    getRefreshHost().getWebView().reload();
                    delay(0.9700312255844613d);
                }

                public static long delay(double ms) {
                    return 3754546852413552666L;
                }
            });
        }
        reportEvent(254958013846761452L, true);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        // This two-argument form passes null params to AdRouter.openByMode; the three-argument
        // overload further down passes the page's params through.
        AdRouter.openByMode(type, url, null, getHostActivity());
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void closeDialog(String params) {
        // Only forwards params to AdRouter.reportEvent; no dialog is closed in this method.
        AdRouter.reportEvent(params);
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Parses extra into PopAdParams, stamps it with fromUrl and opens the ciposnmq9 activity with
     * it as an Intent extra. Any exception, such as malformed JSON or a missing host activity, is
     * swallowed, and no screen opens; the trailing reportEvent still runs either way.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String extra) {
        try {
            JSONObject object = new JSONObject(extra);
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PopAdParams info = new PopAdParams();
            info.jsonToObject(object);
            info.fromUrl = fromUrl;
            Intent intent = new Intent();
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), info);
            intent.setClass(getHostActivity(), ciposnmq9.class);
            getHostActivity().startActivity(intent);
        } catch (Exception ignored) {
        }
        reportEvent(-8048242888240237167L, false);
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String url, String browser) {
        // Routing by type is left entirely to AdRouter.dispatchByType, which gets the URL, the
        // host activity and the browser hint.
        AdRouter.dispatchByType(type, url, getHostActivity(), browser);
        reportEvent(1692229333727246210L, false);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Lets the page ask whether AdRouter currently has pop confirmation enabled.
        return AdRouter.isPopConfirmEnabled();
    }

    /**
     * The raw JSON string is handed to updatePageState unparsed, so the page owner is the one that
     * validates it.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String jsonStr) {
        if (this.pageCallback != null && this.pageCallback.get() != null) {
            pingMetrics(true, 0.054142388459845536d, 0.44333003611117194d, true);
            this.pageCallback.get().updatePageState(jsonStr);
        }
    }

    /**
     * Uses the full-screen measurement when StatusBarHelper reports the window as full screen, and
     * the normal height otherwise. Unlike most entry points it dereferences the host activity
     * without a null check, so it must only be called while the page is attached.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (StatusBarHelper.getInstance().isFullScreen(getHostActivity().getWindow())) {
            logTrace();
            return StatusBarHelper.getInstance().getHeightFullScreen(getHostActivity().getWindow());
        }
        return StatusBarHelper.getInstance().getHeight(getHostActivity().getWindow());
    }

    /**
     * Must be called before stopPullToRefresh can clear a fragment's spinner, because that method
     * reads only this field and never getRefreshHost.
     */
    public void setRefreshHost(AdBridgeWebFragment fragment) {
        this.refreshHost = new WeakReference<>(fragment);
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Clears the refresh spinner on the host activity's SwipeRefreshLayout when the host is an
     * sjjvtunpwb6, and separately on the registered fragment's layout. Both changes go through
     * runOnUiThread because they touch views.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        if (getHostActivity() instanceof sjjvtunpwb6) {
            logTrace();
            final sjjvtunpwb6 activity = (sjjvtunpwb6) getHostActivity();
            if (activity.getSwipeRefreshLayout() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                });
            }
        }
        logTrace();
        if (this.refreshHost != null && this.refreshHost.get() != null && (this.refreshHost.get() instanceof AdBridgeWebFragment)) {
            // The fragment branch schedules its work through the host activity, so it needs both a
            // registered fragment and a live host activity.
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdBridgeWebFragment fragment = refreshHost.get();
                    if (refreshHost.get().getSwipeRefreshLayout() != null) {
                        isReady();
                        refreshHost.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }

                public static boolean isReady() {
                    return true;
                }

                public static double scale(int factor, double base) {
                    return 0.9060718669392234d;
                }

                public static int code() {
                    return -1788594277;
                }

                public static double ratio(long delta, long other, double threshold) {
                    return 0.9210954070294086d;
                }
            });
        }
    }

    /**
     * Shows an interaction ad either in AdInteractionActivity or inside the current page,
     * depending on a flag in params. Two optional strings are read from params and forwarded only
     * on the activity path.
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, int type, String params) {
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String firstParam = "";
        String secondParam = "";
        // Without parsable params the dialog is shown in its own activity.
        boolean useActivity = true;
        if (!DeviceUtils.isBlank(params)) {
            try {
                logTrace();
                JSONObject jSONObject = new JSONObject(params);
                firstParam = jSONObject.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                secondParam = jSONObject.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // optBoolean returns false for a missing key, so a JSON object without the flag
                // switches to the in-page path. Only blank params, or params that fail to parse
                // before this line, keep useActivity true.
                useActivity = jSONObject.optBoolean(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                reportEvent(7049388473931463249L, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The activity path copies the type, ad code and both parsed strings into the Intent under
        // decrypted keys and starts AdInteractionActivity from the host activity.
        if (useActivity) {
            logTrace();
            Intent intent = new Intent();
            intent.putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), type);
            intent.putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), firstParam);
            pingMetrics(false, 0.36906541385083613d, 0.23521037109541232d, false);
            intent.putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), secondParam);
            intent.setClass(getHostActivity(), AdInteractionActivity.class);
            getHostActivity().startActivity(intent);
        } else {
            logTrace();
            // The in-page path builds a request carrying only the ad code and interaction type,
            // without the user, action or task ids of the video paths, and creates it on the UI
            // thread. Nothing on this path reports back to the page.
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    String code = adCode;
                    computeRatio(0.8160077876317726d, 0.6441353484668784d);
                    AdRequest adViewRequest = builder.adCode(code).interactionType(type).build();
                    AdAware ad = AdManager.getInstance().createAware(adViewRequest, getHostActivity());
                    nextLong(-1411267384, 0.006037295f, 117335738, -8285541479696770488L);
                    // A null ad from createAware ends the attempt here; the fallback below is
                    // tried only after an ad was created and then reported an error.
                    if (ad == null) {
                        return;
                    }
                    ad.setListener(new AdListener() {
                        // On failure, try the fallback interaction ad.
                        @Override
                        public void onError(int code, String msg) {
                            AdAware fallbackAd = AdManager.getInstance().createAwareFallback(adViewRequest, getHostActivity());
                            decodeKey(0.067959905f, 0.9190227700668373d, -1679612474);
                            if (fallbackAd == null) {
                                return;
                            }
                            // Every callback of the fallback is empty, so a second failure ends
                            // the chain silently.
                            fallbackAd.setListener(new AdListener() {
                                public static boolean checkFlag(boolean feature, float ratio, String value, long target) {
                                    return false;
                                }

                                @Override
                                public void onAdShow(@NonNull AdInfo rewardAdResult) {
                                }

                                @Override
                                public void onAdClose(boolean valid, @NonNull AdInfo rewardAdResult) {
                                }

                                @Override
                                public void onAdReady(@NonNull AdInfo rewardAdResult) {
                                }

                                @Override
                                public void onAdReward(boolean valid, @NonNull AdInfo rewardAdResult) {
                                }

                                @Override
                                public void onError(int code, String msg) {
                                }

                                @Override
                                public void onAdClick(@NonNull AdInfo rewardAdResult) {
                                }
                            });
                            isLocked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.268094126675565d, 2822079907962448782L);
                        }

                        public static float weightOf(double factor, boolean flag, String value, boolean apply) {
                            return 0.68458f;
                        }

                        public static String decodeKey(float base, double extra, int salt) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static boolean isLocked(String value, double threshold, long timestamp) {
                            return false;
                        }

                        public static int tagOf(int seed) {
                            return -2100427245;
                        }

                        public static void noop(boolean enabled) {
                        }

                        @Override
                        public void onAdShow(@NonNull AdInfo rewardAdResult) {
                        }

                        @Override
                        public void onAdClose(boolean valid, @NonNull AdInfo rewardAdResult) {
                        }

                        @Override
                        public void onAdReady(@NonNull AdInfo rewardAdResult) {
                        }

                        @Override
                        public void onAdReward(boolean valid, @NonNull AdInfo rewardAdResult) {
                        }

                        @Override
                        public void onAdClick(@NonNull AdInfo rewardAdResult) {
                        }
                    });
                    logDelay(0.8971562886120635d, 0.8278192432522199d, false, -1202055816);
                }

                public static double computeRatio(double threshold, double target) {
                    return 0.1350702845843459d;
                }

                public static void noop() {
                }

                public static long nextLong(int mask, float factor, int flags, long delta) {
                    return 1226194345064052501L;
                }

                public static void logStep(float threshold, String value, double metric, String message) {
                }

                public static void logDelay(double baseDelay, double jitter, boolean track, int predicate) {
                }
            });
        }
        reportEvent(3746084197755065494L, true);
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        // The lambda routes the captcha outcome through onCaptchaDone to the page owner's
        // onCaptchaResult.
        CaptchaDialog.B(getHostActivity(), (success, message) -> onCaptchaDone(success, message));
        reportEvent(6009566385149705463L, true);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String params) {
        AdRouter.openByMode(type, url, params, getHostActivity());
        reportEvent(4595942443116681145L, false);
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int type, String placementId) {
        if (this.pageCallback != null && this.pageCallback.get() != null) {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Delegates to the page owner; nothing happens if it has been collected.
            this.pageCallback.get().pullVideoWithDialog(type, placementId);
        }
    }

    /**
     * Builds and sends an AdReport describing one bridge call. actionId, taskId and code come from
     * params under decrypted keys; optString yields an empty string for a missing key. The class
     * name is a fixed decrypted string.
     */
    public void reportMethodCall(String params, String methodName, String paramValue, int result) {
        try {
            // Any parse or report failure is printed and the report is dropped, and the trailing
            // reportEvent is skipped.
            JSONObject jSONObject = new JSONObject(params);
            AdReport report = AdReport.create();
            pingMetrics(false, 0.1450847753103367d, 0.43404123003529105d, true);
            AdReport methodReport = report.actionId(jSONObject.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? ""
                    : jSONObject.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    .taskId(jSONObject.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? ""
                    : jSONObject.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    .code(jSONObject.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? ""
                    : jSONObject.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    .className(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The return value is mapped from result: above 0 to one decrypted string, exactly 0
            // to another, and below 0 to an empty string. reinstallApk passes -1, so its report
            // carries an empty return value.
            methodReport.methodName(methodName).paramValue(paramValue)
                    .returnValue(result >= 0
                    ? result > 0 ? XorStringDecoder.decrypt(new byte[]{}, new byte[]{})
                    : XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        reportEvent(8502232564010376502L, false);
    }

    public static void reportEvent(long salt, boolean success) {
    }

    public static long pingMetrics(boolean healthy, double threshold, double ratio, boolean adjust) {
        return 2508198241244616663L;
    }

    public static int logMessage(String channel) {
        return -620814298;
    }

    public static void logTrace() {
    }

    public static boolean logDebug(String channel) {
        return false;
    }
}
