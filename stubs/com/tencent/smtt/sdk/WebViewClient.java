// Stands in for Tencent X5's WebViewClient: an android.webkit.WebViewClient that hands its calls to the X5 forms with the X5 WebView.
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

public class WebViewClient extends android.webkit.WebViewClient {
    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
        // The X5 view passed on is the parent of the system WebView, so this client works only
        // inside the stub WebView; X5 passes its own view directly.
        return shouldInterceptRequest((WebView) view.getParent(), url);
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                                                                     android.webkit.WebResourceRequest request) {
        return shouldInterceptRequest((WebView) view.getParent(), new WebResourceRequest() {
            public Uri getUrl() { return request.getUrl(); }
            public boolean isForMainFrame() { return request.isForMainFrame(); }
            public boolean isRedirect() { return request.isRedirect(); }
            public boolean hasGesture() { return request.hasGesture(); }
            public String getMethod() { return request.getMethod(); }
            public Map<String, String> getRequestHeaders() { return request.getRequestHeaders(); }
        });
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading((WebView) view.getParent(), url);
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished((WebView) view.getParent(), url);
    }

    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        // Android sends only main-frame errors to this older form.
        onReceivedError((WebView) view.getParent(), errorCode, description, failingUrl);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
