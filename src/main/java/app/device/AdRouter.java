/*
 * Static methods that the web pages' JS bridges call. They read ids, tokens and config from the ad
 * SDK manager and open pages in the app or a browser. They also check for or launch installed
 * apps, start APK downloads, open the pop-ad window and publish its result. Three keys are decoded
 * once when the class loads.
 */
package app.device;

import app.ads.manager.AdSdkManager;
import app.ads.Codec;
import app.ads.manager.UrlFormatter;
import app.ads.promo.DeviceInfo;
import app.ads.sdk.core.download.DownloadHelper;
import app.cache.download.EventTracker;
import app.remote.config.RemoteConfig;
import app.sdk.device.SignUtils;
import app.webview.httpdns.XorStringDecoder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.graphics.UserAuthResponse;

import com.alipay.sdk.databinding.ciposnmq9;
import com.alipay.sdk.m.l.sjjvtunpwb6;
import com.alipay.sdk.m.ui.LocalWebActivity;
import com.bytedance.ads.convert.contentprovider.common.PopAdParams;

import org.json.JSONObject;

/**
 * What the web pages' JS bridges ask of the ad SDK: pages to open, apps to check or fetch, values to read, events to report.
 */
public class AdRouter {
    /**
     * The remote-config flag, the pop window's intent extra and the result mailbox each use their
     * key from here, so their readers must decode the same keys.
     */
    private static final String popConfirmKey = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String popInfoKey = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String popResultKey = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static boolean isPopConfirmEnabled() {
        JSONObject extras = RemoteConfig.getInstance().getExtras();
        // optBoolean gives false for a missing key, so the switch stays off unless the remote
        // extras turn it on.
        return extras != null && extras.optBoolean(popConfirmKey);
    }

    public static String getModelId() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken();
    }

    public static String getMemberId() {
        UserAuthResponse user = AdSdkManager.getInstance().getBannerModel();
        // An empty string, not null, stands for a missing user or user model.
        return user == null || user.getModel() == null ? "" : user.getModel().getId();
    }

    public static String getConfigValue() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    public static String getActivityString(Activity activity, String key) {
        Intent intent = activity.getIntent();
        return intent == null ? null : intent.getStringExtra(key);
    }

    public static String decodeText(String text) {
        String decoded = UrlFormatter.resolveParams(text);
        // A null result is mapped to an empty string, so the bridge always gets text back.
        return decoded == null ? "" : decoded;
    }

    public static String sign(String content) {
        return SignUtils.sign(content);
    }

    public static void reportToService(String event, String params) {
        DeviceInfo.reportEvent(event, Codec.toJson(params));
    }

    public static void reportEvent(String params) {
        // Reports under the fixed dialog_close event name, converting the params to JSON in the
        // same way as reportToService.
        DeviceInfo.reportEvent("dialog_close", Codec.toJson(params));
    }

    // The app's web page with its JS bridges.
    private static void openWeb(Activity activity, String url) {
        // The URL travels under the screen's EXTRA_URL key; every open variant below routes here.
        activity.startActivity(new Intent(activity, sjjvtunpwb6.class).putExtra(sjjvtunpwb6.EXTRA_URL, url));
    }

    public static void openWithParams(Activity activity, String url, String params) {
        openWeb(activity, url);
    }

    public static void openWebPage(Activity activity, String url, String title, String extra) {
        openWeb(activity, url);
    }

    public static void openInnerUrl(Activity activity, String url, String title, String extra) {
        openWeb(activity, url);
    }

    public static void openX5InnerUrl(Activity activity, String url, String title, String extra) {
        openWeb(activity, url);
    }

    // Mode 0 opens the page in the app, any other in a browser.
    public static void openByMode(int mode, String url, String params, Activity activity) {
        // E.g. mode 0 loads the URL in LocalWebActivity, while mode 1 or -1 goes to a browser with
        // no package pinned.
        if (mode == 0) {
            LocalWebActivity.start(activity, url);
        } else {
            openBrowser(activity, url, null);
        }
    }

    public static void dispatchByType(int type, String url, Activity activity, String browser) {
        if (type == 0) {
            LocalWebActivity.start(activity, url);
        } else {
            // A non-empty browser name pins the intent to that package; openBrowser falls back to
            // any handler if that package cannot open it.
            openBrowser(activity, url, browser);
        }
    }

    public static boolean hasInstall(Activity activity, String pkgName, String scheme) {
        // An installed package is enough; otherwise the scheme counts only if some activity
        // resolves a VIEW intent for it, and an empty package and scheme give false.
        if (!TextUtils.isEmpty(pkgName) && DeviceUtils.isPackageInstalled(activity, pkgName)) {
            return true;
        }
        return !TextUtils.isEmpty(scheme)
                && new Intent(Intent.ACTION_VIEW, Uri.parse(scheme)).resolveActivity(activity.getPackageManager()) != null;
    }

    // A plugin is an installed app: it is started.
    public static void launchPluginType(Activity activity, String pluginType) {
        DeviceUtils.launchApp(activity, pluginType);
    }

    public static void downloadApp(Activity activity, String appName, String pkgName, String apkUrl, String sourceUrl) {
        if (!TextUtils.isEmpty(apkUrl)) {
            // An empty or null APK URL starts no download.
            DownloadHelper.download(activity, apkUrl);
        }
    }

    public static void openPopAdWindow(Activity activity, String scriptJson) {
        PopAdParams info = new PopAdParams();
        // The script JSON is parsed into PopAdParams, which reaches the pop window as an intent
        // extra under the hidden info key.
        info.jsonToObject(Codec.toJson(scriptJson));
        activity.startActivity(new Intent(activity, ciposnmq9.class).putExtra(popInfoKey, info));
    }

    // The pop window's result, for whoever waits for it.
    public static void popAdWindowFinish(String result) {
        // The result goes into the shared EventTracker, so a listener for the result key gets it
        // now or when it registers; a later finish overwrites it.
        EventTracker.getInstance().record(popResultKey, result);
    }

    private static void openBrowser(Activity activity, String url, String browser) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(browser)) {
            intent.setPackage(browser);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When the pinned browser is missing, the same intent is retried without a package so
            // that any handler can open it.
            intent.setPackage(null);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app can open this link.
            }
        }
    }
}
