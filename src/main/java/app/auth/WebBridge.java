/*
 * Declares what a host must provide to a web page bridge. Page calls arrive as a name plus JSON
 * and are answered either through a JsonCallback or directly as a returned String. Events are
 * pushed back to the page by name with JSON data. The remaining operations cover page lifecycle
 * and UI actions such as going back, closing, refreshing, titles and badges, and app features such
 * as copy, share, download, pay, login, navigation, URIs and token checks. Most of these report
 * completion through a ResultCallback.
 */
package app.auth;

import app.sdk.core.ResultCallback;

import androidx.core.content.SdkConfigRequest;
import androidx.core.database.SetTitleRequest;
import androidx.core.net.UriRequest;

import com.alipay.sdk.m.v.WebBridgeConfig;
import com.bytedance.ads.convert.broadcast.DownloadRequest;

import jsbridge.JsonCallback;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

public interface WebBridge {
    static float measureWidth(String str, float f) {
        return 0.8267758f;
    }

    static void logMetric(int i, double d, boolean z) {
    }

    void callWithCallback(String str, JSONObject json, JsonCallback jsonCallback);

    /**
     * Like handleSetTitle, openUrl, updateBadge and the two event methods, this takes no callback,
     * so the caller gets no completion report.
     */
    void clearCache();

    void dispatchEvent(String str, String str2, JSONObject json);

    void fireEvent(String str, JSONObject json);

    WebBridgeConfig getConfig();

    String getStoredValue(String str, String str2);

    void goBack(ResultCallback resultCallback);

    void handleCopy(String str, ResultCallback resultCallback);

    void handleDownload(DownloadRequest downloadRequest, ResultCallback resultCallback);

    void handleLogin(JSONObject json, ResultCallback resultCallback);

    void handleNavigate(JSONObject json, ResultCallback resultCallback);

    void handleOpenPage(SdkConfigRequest pageRequest, ResultCallback resultCallback);

    void handlePay(JSONObject json, ResultCallback resultCallback);

    void handleSetTitle(SetTitleRequest titleRequest);

    void handleShare(JSONObject json, ResultCallback resultCallback);

    void handleUri(UriRequest uriRequest, ResultCallback resultCallback);

    void invokeAsync(String str, JSONObject json, JsonCallback jsonCallback);

    /**
     * The only page-call method that returns its reply directly instead of through a callback.
     */
    String invokeSync(String str, JSONObject json);

    void onClose(ResultCallback resultCallback);

    void onRefresh(ResultCallback resultCallback);

    void onShow(ResultCallback resultCallback);

    void openUrl(UriRequest uriRequest);

    void queryState(String str, ResultCallback resultCallback);

    void requestData(String str, String str2, ResultCallback resultCallback);

    void respondJson(JSONObject json, ResultCallback resultCallback);

    void runScript(String str, JSONObject json, ResultCallback resultCallback);

    void sendResponse(String str, String str2, ResultCallback resultCallback);

    void updateBadge(String str, int i);

    void verifyToken(SecurityToken securityToken, ResultCallback resultCallback);
}
