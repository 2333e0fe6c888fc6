// Stands in for Tencent X5's WebViewClient: an android.webkit.WebViewClient that hands its calls to the X5 forms with the X5 WebView.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient extends android.webkit.WebViewClient {
    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
        return shouldInterceptRequest((WebView) view.getParent(), url);
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading((WebView) view.getParent(), url);
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
