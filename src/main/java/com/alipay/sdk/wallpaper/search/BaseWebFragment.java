/*
 * Hosts a web page in ygnckdl1 inside a SwipeRefreshLayout. onCreateView wires pull-to-refresh,
 * the error page, and a WebViewClient that tries DNS interception before the caching client. It
 * then calls initJsEvent and loads the URL taken from the arguments. Subclasses override
 * initJsEvent and reach the view through getWebView; the web view's onResume, onPause and destroy
 * follow the fragment's lifecycle.
 */
package com.alipay.sdk.wallpaper.search;

import app.ads.base.cache.ResourceCache;
import app.ads.interstitial.CachingWebViewClient;
import app.webview.httpdns.DnsInterceptingWebClient;
import app.webview.httpdns.XorStringDecoder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.m.y.ygnckdl1;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import free.wallpaper.more.R;

/**
 * X5 网页 Fragment：下拉刷新、出错页、资源缓存与 HTTPDNS 解析，子类在 initJsEvent 里挂自己的 JS 桥
 */
public class BaseWebFragment extends Fragment {
    /**
     * Argument key under which callers put the URL to load.
     */
    public static final String ARG_URL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

    private ygnckdl1 webView;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web, container, false);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh);
        webView = root.findViewById(R.id.web_view);
        // The error page is attached before any load, because onReceivedError and reload both use
        // it.
        webView.errorPage = root.findViewById(R.id.web_error);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        // ResourceCache is initialised here, before the client is installed and before the first
        // load below.
        ResourceCache.getInstance().init(inflater.getContext());
        webView.setWebViewClient(new CachingWebViewClient() {
            private final DnsInterceptingWebClient dns = new DnsInterceptingWebClient();

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The DNS client gets the first try at each request. The caching client answers
                // only when the DNS client returns null.
                WebResourceResponse response = dns.shouldInterceptLegacy(view, request);
                return response != null ? response : super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the refresh indicator that a swipe started.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.showErrorPage(view.getContext(), errorCode, description, failingUrl);
            }
        });
        // initJsEvent runs before the first load, so any bridge a subclass adds is in place when
        // the page starts.
        initJsEvent();
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        // With no arguments, or an empty URL, nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrlImmediately(url);
        }
        return root;
    }

    public void initJsEvent() {
    }

    public ygnckdl1 getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * The error page is hidden first. If the reload fails, onReceivedError shows it again.
     */
    public void reload() {
        webView.errorPage.setVisibility(View.GONE);
        webView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        super.onDestroyView();
    }
}
