/*
 * Bridges page script in a WebView to the host app: each @JavascriptInterface method takes plain
 * arguments from script, resolves the host Activity through the weakly held AdPageCallback, and
 * either delegates to helpers such as AdRouter, UrlFormatter, DeviceUtils and AdSdkManager or
 * builds and starts Intents itself. The reward-video path runs showRewardVideo, which posts to the
 * UI thread, then forwardRewardAd and loadRewardAd, which build an AdRequest and report back
 * through rewardVideoCloseCallback on the host. openApp and openOuterUrl first pass their JSON
 * through reportAction before launching anything. Shared state is limited to hostRef and the three
 * share fields that share overwrites on each call.
 */
package app.device;

import ads.fullscreen.AdDialog;
import ads.fullscreen.AdManager;
import ads.selection.AdSelector;
import app.ad.store.AdListener;
import app.ads.manager.AdSdkManager;
import app.ads.manager.UrlFormatter;
import app.cache.download.EventTracker;
import app.remote.config.AdPageCallback;
import app.webview.httpdns.XorStringDecoder;
import a.g.b.device.AdRequestBuilder;
import app.security.strings.StringDecoder;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.core.location.AdInfo;
import androidx.viewpager2.adapter.AppRunningCheckRequest;

import com.alipay.sdk.m.binding.ghrmpkq8;
import com.alipay.sdk.m.l.sjjvtunpwb6;
import com.alipay.sdk.m.p.lnaklwf3;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * Held weakly so the bridge does not keep the host page alive; get() may return null at any
     * later call, so every use re-checks it.
     */
    private WeakReference<AdPageCallback> hostRef;
    /**
     * The three share fields hold the arguments of the most recent share call, overwritten each
     * time, so the last call wins.
     */
    public String shareTitle;
    public String shareChannel;
    public String shareContent;

    public JsBridge(AdPageCallback callback) {
        traceEvent(2713639793841919107L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Set only here, so hostRef itself is never null after construction; only its referent can
        // disappear.
        hostRef = new WeakReference<>(callback);
    }

    /**
     * Entry used by the Runnable in showRewardVideo to reach the private loader; it assumes bridge
     * is non-null.
     */
    public static void forwardRewardAd(JsBridge bridge, String scriptAdCode, String scriptJson) {
        bridge.loadRewardAd(scriptAdCode, scriptJson);
    }

    /**
     * Returns the same WeakReference object the bridge uses, not a copy, so callers see the host
     * disappear at the same moment.
     */
    public static WeakReference getHostRef(JsBridge bridge) {
        return bridge.hostRef;
    }

    /**
     * 获取宿主activity
     */
    private Activity getActivity() {
        // Each call re-reads the reference, so methods that call getActivity() several times may
        // get the Activity on one call and null on a later one if the host is collected in
        // between.
        if (hostRef != null) {
            AdPageCallback callback = hostRef.get();
            recordEvent(-7701980542330962145L, -3265555904010123065L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            return callback != null ? callback.getWebViewModuleActivity() : null;
        } else {
            return null;
        }
    }

    /**
     * Expected to run on the UI thread via showRewardVideo; it builds the request, then either
     * signals a close immediately or shows the reward video and waits for its close event.
     */
    private void loadRewardAd(String scriptAdCode, String scriptJson) {
        recordSample(0.9259803F);
        String actionId = "";
        String taskId = "";
        // With blank or malformed JSON both ids stay empty; with "{}" optString also yields "" for
        // each missing key, so the request always carries non-null ids.
        if (!DeviceUtils.isBlank(scriptJson)) {
            try {
                traceEvent(-4909011152717089402L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                //请求广告的时候添加actionId和taskId
                JSONObject json = new JSONObject(scriptJson);
                actionId = json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                taskId = json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                traceEvent(2720134749181417848L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }
        }
        traceEvent(4295846642396981356L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The accepted ad size is fixed at 1080x1920 whatever the device screen is.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(scriptAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId);
        recordEvent(-8096507811988997698L, -7550509550659475054L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        AdRequest adRequest = builder.taskId(taskId).build();
        recordEvent(-8757130087824495694L, 238061914553683957L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // When the feature check fails, no ad is requested and the host gets
        // rewardVideoCloseCallback at once, so the page still receives a close event.
        if (!DeviceUtils.isFeatureEnabled()) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().rewardVideoCloseCallback();
            }
        } else {
            traceEvent(1658135055956798076L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdDialog adDialog = AdManager.getInstance().loadRewardVideo(adRequest, getActivity());
            // A null dialog ends the call with no callback at all, so the page hears nothing back
            // in that case.
            if (adDialog == null) return;
            adDialog.setListener(new AdListener() {
                @Override
                public void onAdClose(boolean showed, @NonNull AdInfo errorCode) {
                    // The host is looked up again at close time; if it was collected while the ad
                    // was showing, the close is dropped.
                    AdPageCallback callback = hostRef.get();
                    if (callback != null) {
                        // The callback fires only when the ad was actually shown; an unshown close
                        // and the AdInfo argument are ignored.
                        if (showed) {
                            callback.rewardVideoCloseCallback();
                        }
                    }
                }

                public static float computeWeight(String label, int count, double ratio) {
                    return 0.65063125F;
                }

                public static void noteRatio(float ratio) {
                }

                public static int computeChecksum(int count, long time, float ratio, String label) {
                    return 1964685084;
                }

                // The remaining listener events are ignored, so the host learns only of
                // shown-and-closed ads, never of rewards, clicks or errors.
                @Override
                public void onAdReady(@NonNull AdInfo info) {
                }

                @Override
                public void onAdReward(boolean state, @NonNull AdInfo info) {
                }

                @Override
                public void onAdShow(@NonNull AdInfo info) {
                }

                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onAdClick(@NonNull AdInfo info) {
                }
            });
        }

        traceEvent(-5510157272984509648L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Packs the arguments into an AppRunningCheckRequest and hands it on; the callback string
     * travels inside the request, and this method itself returns nothing to script.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        AppRunningCheckRequest permissionMsg = new AppRunningCheckRequest();
        permissionMsg.pkgName = pkgName;
        recordSample(0.3581227F);
        permissionMsg.timestamp = timestamp;
        permissionMsg.opt = opt;
        permissionMsg.callback = callback;
        traceEvent(1142652537326374629L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only a host Activity of type sjjvtunpwb6 receives the request; instanceof is false for
        // null, so a missing host or any other Activity type drops it without notice.
        if (getActivity() instanceof sjjvtunpwb6) {
            ((sjjvtunpwb6) getActivity()).checkIsAppRunning(permissionMsg);
        } else if (getActivity() instanceof ghrmpkq8) {

        }
        traceEvent(3466885817093833840L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void copyText(String text) {
        // With no host there is no Context for the clipboard or the toast, so the call is skipped.
        if (getActivity() == null) {
            return;
        }
        // On API 11 and later the text is set as a ClipData primary clip with a null label; older
        // levels use the plain setText call.
        if (Build.VERSION.SDK_INT >= 11) {
            recordSample(0.4845702F);
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            recordSample(0.38365066F);
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            clipboardManager.setText(text);
        }
        recordEvent(5030281730740093336L, 6452632475314678125L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The toast follows the copy on both branches.
        AppUtil.showToast(getActivity(), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));

    }

    @JavascriptInterface
    public void downloadApp(String appName, String pkgName, String apkUrl, String sourceUrl) {
        // The Activity may be null here; handling that is left to AdRouter.downloadApp.
        AdRouter.downloadApp(getActivity(), appName, pkgName, apkUrl, sourceUrl);
    }

    @JavascriptInterface
    public void exit() {
        // getActivity() is read twice, so the finish call still assumes the host survives between
        // the check and the call.
        if (getActivity() != null) {
            recordSample(0.5897983F);
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public String formatParams(String params) {
        // Returns the formatter's result to script as is; resolveParams and resolveParams2 below
        // are the matching resolve calls.
        return UrlFormatter.formatParams(params);
    }

    @JavascriptInterface
    public String formatParams2(String params) {
        return UrlFormatter.formatParams2(params);
    }

    /**
     * Builds and sends an AdReport from three fields of scriptJson plus the caller's code and
     * parameter; every exception is caught, so a failed report never stops openApp or
     * openOuterUrl.
     */
    public void reportAction(String scriptJson, String scriptCode, String scriptParam,
                             int scriptStatus) {
        try {
            JSONObject json = new JSONObject(scriptJson);
            AdReport builder = AdReport.create();
            traceEvent(963279722386584839L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each key is looked up twice; a missing key gives "" from optString, so every builder
            // field is non-null.
            AdReport request = builder.actionId(json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? "" : json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    .taskId(json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? "" : json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    .code(json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? "" : json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    .className(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            recordSample(0.8682195F);
            // scriptStatus maps to the return value: below zero gives "", above zero one decoded
            // string, zero another; openApp and openOuterUrl both pass -1, so they report "".
            request.methodName(scriptCode)
                    .paramValue(scriptParam)
                    .returnValue(scriptStatus < 0 ? "" : scriptStatus > 0 ? XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) : XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .report();

        } catch (JSONException e) {
            traceEvent(3638708340225622927L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
            recordSample(0.9765438F);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏广告完成接口
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String result) {
        // The record key joins a decoded prefix with AdRequestBuilder.hexDigest(result), so
        // different results are stored under different keys.
        EventTracker.getInstance().record(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + AdRequestBuilder.hexDigest(result), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        traceEvent(8131984586317280737L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @JavascriptInterface
    public String getAppName() {
        // Reads the label resource of the app's own package; any failure, including a null host or
        // a labelRes of 0 when the label is a literal string, falls to the catch and returns null.
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            recordSample(0.16632128F);
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getActivity().getPackageName(), 0);
            int stringId = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(stringId);
        } catch (Exception e) {
            recordEvent(-997983202744436554L, 4648516573292028076L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            e.printStackTrace();
        }
        return null;
    }


    @JavascriptInterface
    public String getMemberId() {
        // Hands the member id from AdRouter straight to page script.
        return AdRouter.getMemberId();
    }

    @JavascriptInterface
    public String getToken() {
        // Hands the token from AdRouter straight to page script.
        return AdRouter.getToken();
    }

    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        // Count is read from AdSelector storage per type; no range check is done on type here.
        return AdSelector.readStoredCount(type);
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        // No host means no Context to ask, so the answer is false.
        Context ctx = getActivity();
        if (ctx == null) {
            traceEvent(-5579549268509080368L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        try {
            traceEvent(-8427855660261806180L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 0);
            // The op is checked for this app's own uid and package with checkOpNoThrow, which
            // reports denial as a mode rather than throwing.
            int result = ((AppOpsManager) ctx.getSystemService(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))).checkOpNoThrow(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
            traceEvent(-5845630590708372463L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only MODE_ALLOWED counts as granted; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all
            // return false.
            if (android.app.AppOpsManager.MODE_ALLOWED == result) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            recordSample(0.3354289F);
            // If the package's own info cannot be found, the method answers true rather than
            // false.
            return true;
        }
    }

    @JavascriptInterface
    public boolean hasInstall(String pkgName, String scheme) {
        // Passes the possibly null Activity on; the install check itself is AdRouter's.
        return AdRouter.hasInstall(getActivity(), pkgName, scheme);
    }

    @JavascriptInterface
    public void launchPluginType(String pluginType) {
        // Delegates to AdRouter with the possibly null Activity.
        AdRouter.launchPluginType(getActivity(), pluginType);
    }

    @JavascriptInterface
    public void openApp(String scriptUrlOrPkg, String scriptJson) {
        // The action is reported before the launch, with status -1, so it is sent even if the
        // launch then fails.
        reportAction(scriptJson, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), scriptUrlOrPkg, -1);
        recordSample(0.9927325F);
        // An argument containing the decoded marker is treated as a URI and opened with a decoded
        // Intent action; anything else is taken as a package name.
        if (scriptUrlOrPkg.contains(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            Intent fullIntent = new Intent(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            fullIntent.setData(Uri.parse(scriptUrlOrPkg));
            // NEW_TASK lets the target run in its own task, and RESET_TASK_IF_NEEDED brings that
            // task to its initial state when it is re-launched.
            fullIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            recordEvent(-464094339825414076L, -3778453187623317122L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            getActivity().startActivity(fullIntent);
        } else {
            // Requires a live host; a package with no launcher entry yields null and nothing is
            // started.
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(scriptUrlOrPkg);
            if (launchIntent != null) {
                recordSample(0.93195355F);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(launchIntent);
            }
        }
        recordSample(0.7892722F);
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String title, String extra) {
        // Delegates to AdRouter with the possibly null Activity.
        AdRouter.openInnerUrl(getActivity(), url, title, extra);
        recordEvent(-6518963060803889347L, 7282652527707801543L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @JavascriptInterface
    public void openOuterUrl(String url, String scriptJson) {
        // Reported with status -1, like openApp, before the Intent is built.
        reportAction(scriptJson, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), url, -1);
        recordEvent(5995551078467034188L, -1017647937682823667L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // No component or package is set, so the system picks the handler for the decoded action
        // and URL; a missing handler makes startActivity throw ActivityNotFoundException.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
        traceEvent(5381200485424165665L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void openPageAd(String scriptJson) {
        // Copies one decoded key from scriptJson into an Intent extra and starts lnaklwf3;
        // malformed JSON returns before any Activity is started.
        try {
            recordSample(0.68625253F);
            JSONObject json = new JSONObject(scriptJson);
            String adCode = json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
            recordSample(0.31453937F);
            intent.setClass(getActivity(), lnaklwf3.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        traceEvent(-2511906887027983366L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void openPopAdWindow(String scriptJson) {
        // AdRouter receives the raw JSON and the possibly null Activity.
        AdRouter.openPopAdWindow(getActivity(), scriptJson);
        recordSample(0.33703667F);
    }

    @JavascriptInterface
    public void openWechatMicrApp(String appId, String path) {
        // With no launcher registered in AdManager the request is dropped; the getter is called
        // twice, so it must keep returning the same launcher.
        if (AdManager.getWechatLauncher() != null) {
            recordSample(0.5817147F);
            AdManager.getWechatLauncher().launchMiniProgram(appId, path);
        }
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String title, String extra) {
        AdRouter.openX5InnerUrl(getActivity(), url, title, extra);
        traceEvent(-3686987249652548431L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void popAdWindowFinish(String result) {
        // Passes the page's result string to AdRouter unchanged.
        AdRouter.popAdWindowFinish(result);
    }

    @JavascriptInterface
    public String readData(String key) {
        // Reads from the DeviceUtils store, so page script sees the same values that writeData and
        // removeData change.
        return DeviceUtils.getStoredValue(key);
    }

    @JavascriptInterface
    public void removeData(String key) {
        // Removes the key from the same store readData and writeData use.
        DeviceUtils.removeStoredValue(key);
        traceEvent(8175927490583269428L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public String resolveParams(String params) {
        return UrlFormatter.resolveParams(params);
    }

    @JavascriptInterface
    public String resolveParams2(String params) {
        // Same as resolveParams but with UTF-8 given explicitly.
        return UrlFormatter.resolveParamsWithCharset(params, StandardCharsets.UTF_8);
    }

    @JavascriptInterface
    public void share(String channel, String shareData, String title,
                      String content) {
        // The fields are stored before any channel check, so they are updated even when the
        // channel matches neither branch.
        shareTitle = title;
        recordEvent(-4936888743928657937L, 4435476517658987057L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        shareContent = content;
        shareChannel = channel;
        // The decoded name is the receiver of equals, so a null channel matches nothing and falls
        // through both branches.
        if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(shareChannel)) {
            try {
                traceEvent(5737375513997501816L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Loads a class by decoded name and calls a decoded method taking (Context, int,
                // String); any reflective failure is swallowed.
                Class<?> clz = Class.forName(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                Constructor<?>[] constructors = clz.getDeclaredConstructors();
                // Every declared constructor is made accessible, so the isAccessible check below
                // passes for each, and the method is invoked once per constructor that can be
                // called with no arguments.
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor<?> constructor : constructors) {
                    if (constructor.isAccessible()) {
                        // A constructor with parameters makes newInstance() throw, which ends the
                        // loop through the catch.
                        Object instance = constructor.newInstance();
                        Method method = clz.getDeclaredMethod(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        recordSample(0.9325764F);
                        // This branch passes 100; the other channel branch passes 200 to the same
                        // kind of method.
                        method.invoke(instance, getActivity(), 100, shareData);
                    }
                }
            } catch (Exception e) {
                recordSample(0.73881745F);
            }

        } else if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(shareChannel)) {
            try {
                Class<?> clz = Class.forName(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                recordEvent(1683857488249483846L, -2748583144125995252L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                Constructor<?>[] constructors = clz.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor<?> constructor : constructors) {
                    if (constructor.isAccessible()) {
                        recordSample(0.58108807F);
                        Object instance = constructor.newInstance();
                        Method method = clz.getDeclaredMethod(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(instance, getActivity(), 200, shareData);
                    }
                }
            } catch (Exception e) {
                // A failure here returns at once.
                return;
            }
            traceEvent(-2337354297934297836L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @JavascriptInterface
    public void showRewardVideo(String scriptAdCode, String scriptJson) {
        // With no host there is nothing to show the ad on, so the request is dropped.
        if (getActivity() == null) {
            return;
        }
        // Script calls arrive off the main thread, so loading and showing the ad is posted to the
        // UI thread and this method returns before the ad is requested.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Runnable captures the script arguments and runs the full loadRewardAd path
                // once the UI thread picks it up.
                forwardRewardAd(JsBridge.this, scriptAdCode, scriptJson);
                computeCode(1900115627, 0.20671868F, 0.30300373F);
            }

            public static String buildLabel(int first, int second, int third) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int computeCode(int seed, float ratio, float scale) {
                return -1290443634;
            }

            public static double computeRate(boolean flag, int count) {
                return 0.013010298188870228;
            }

            public static float computeScale(long start, int width, int height, long end) {
                return 0.14560294F;
            }

            public static void logValue(String label, long value) {
            }
        });
        traceEvent(1857722982391994942L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public String sign(String content) {
        // Returns AdRouter's signature of content straight to page script.
        return AdRouter.sign(content);
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // The amount is written only when the banner model and its ext both exist; otherwise it is
        // dropped without notice to script.
        if (AdSdkManager.getInstance().getBannerModel() != null
                && AdSdkManager.getInstance().getBannerModel().getExt() != null) {
            traceEvent(-6927919105056180809L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each getter in the chain is called again here, so the model must not change between
            // the check and the write.
            AdSdkManager.getInstance().getBannerModel().getExt().setBonusCash(cash);
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // Same guard as synchronizeCash; the coin count is dropped without notice when either
        // object is missing.
        if (AdSdkManager.getInstance().getBannerModel() != null
                && AdSdkManager.getInstance().getBannerModel().getExt() != null) {
            traceEvent(-8906601630593754950L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdSdkManager.getInstance().getBannerModel().getExt().setCoin(coin);
        }

    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        // Writes into the DeviceUtils store that readData reads from.
        DeviceUtils.storeValue(key, value);
        traceEvent(561486668297934819L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void recordSample(float x) {
    }

    public static void recordEvent(long id, long value, String label, boolean flag) {
    }

    public static long traceEvent(long id, String methodName, String description) {
        return -8298458864294051225L;
    }
}
