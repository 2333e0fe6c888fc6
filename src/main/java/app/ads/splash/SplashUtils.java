package app.ads.splash;

import app.ads.manager.AdSdkManager;
import app.sdk.net.JsonParser;
import app.webview.httpdns.XorStringDecoder;

import android.content.Context;

import org.json.JSONObject;

public class SplashUtils {
    // The vendor splash the app is configured with, as JSON (null when there is none).
    public static String getSplashInfo(Context context) {
        AdSdkManager manager = AdSdkManager.getInstance();
        return manager.appConfig == null ? null : JsonParser.toJson(manager.appConfig.getSplashConfig());
    }

    // Adds whether the vendor splash was loaded at start.
    public static void collectInfo(Context context, JSONObject result) {
        try {
            result.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSplashAd() != null);
        } catch (Throwable ignored) {
        }
    }
}
