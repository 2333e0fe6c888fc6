/*
 * Declares the calls an ad JavaScript bridge makes into its page, plus a helper that builds a
 * javascript: URL calling a page function.
 */
package app.remote.config;

import android.app.Activity;

import org.json.JSONObject;

/**
 * 承载广告 JS 桥的网页（Activity 或 Fragment）：桥通过它拿到宿主并把结果交回页面
 */
public interface AdPageCallback {
    Activity getWebViewModuleActivity();

    void onCaptchaResult(boolean success, String message);

    void onVideoAdClose(String codeId, String ecpm);

    void onVideoAdError();

    void rewardVideoCloseCallback();

    void updatePageState(String config);

    void onQfqReady();

    void pullVideoWithDialog(int type, String placementId);

    // 交回页面的脚本：调用页面里与回调同名的函数，字符串参数按 JSON 加引号
    static String script(String function, Object... args) {
        // For example, script("onResult", "ok", 2) gives javascript:onResult("ok",2). Non-strings
        // go through String.valueOf, so a null argument is written as null.
        StringBuilder script = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            script.append(i > 0 ? "," : "").append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
        }
        return script.append(')').toString();
    }
}
