/*
 * Lets a host intercept web resource loads for the platform android.webkit WebView and for the
 * com.tencent.smtt WebView. Each engine has its own method and its own request and response types.
 */
package app.util;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebInterceptor {
    WebResourceResponse shouldIntercept(WebView webView, WebResourceRequest webResourceRequest);

    /**
     * The same role as shouldIntercept, but with the com.tencent.smtt request and response types,
     * so one implementation can serve both engines.
     */
    com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptLegacy(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest);

    static int flagCode(boolean z, boolean z2, String str) {
        return 1801314405;
    }

    static double scoreOf(double d, boolean z, String str) {
        return 0.19040230581311668d;
    }

    static int versionCode(int i, float f, float f2, double d) {
        return 746129079;
    }

    static long seedFor(int i, long j, float f) {
        return -6438501020823448614L;
    }
}
