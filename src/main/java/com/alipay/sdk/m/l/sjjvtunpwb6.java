/*
 * Hosts a web page whose URL comes from the launching intent, with pull-to-refresh, an error view
 * and a web client that offers each request to a DNS-intercepting handler first. Two script
 * bridges are attached before the page loads. Two receivers, registered at the same time and
 * removed in onDestroy, pass progress and share-status broadcasts to a loader tied to the page.
 * Results for the page, such as ad, captcha and usage checks, go back as script URLs posted to the
 * web view. Page config can turn pull-to-refresh on or off.
 */
package com.alipay.sdk.m.l;

import ad.reward.WebViewLoader;
import ads.webview.bridge.AdJsBridge;
import app.device.JsBridge;
import app.remote.config.AdPageCallback;
import app.webview.httpdns.DnsInterceptingWebClient;
import app.webview.httpdns.XorStringDecoder;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.AppRunningCheckRequest;

import com.alipay.sdk.m.b0.BaseActivity;
import com.alipay.sdk.m.ui.ErrorAwareWebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import free.wallpaper.more.R;

/**
 * 网页 Activity：下拉刷新、出错页、HTTPDNS 解析，挂广告桥与应用桥，并收下载进度与分享结果的广播
 */
public class sjjvtunpwb6 extends BaseActivity implements AdPageCallback {
    public static final String EXTRA_URL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String BRIDGE_NAME = "qfq";
    public static final String APP_BRIDGE_NAME = "app";
    public static final String ACTION_PROGRESS = "free.wallpaper.more.WEB_PROGRESS";
    public static final String ACTION_SHARE_STATUS = "free.wallpaper.more.WEB_SHARE_STATUS";

    private ErrorAwareWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AdJsBridge bridge;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a URL the activity finishes before any view or receiver is set up, so webView
        // stays null. onBackPressed and onDestroy check for that case.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_web);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        webView = findViewById(R.id.web_view);
        webView.errorView = findViewById(R.id.web_error);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
        // A pull hides the error view first, so a successful reload is not left covered by the
        // previous error.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            webView.errorView.setVisibility(View.GONE);
            webView.reload();
        });
        webView.setWebViewClient(new WebViewClient() {
            private final DnsInterceptingWebClient dns = new DnsInterceptingWebClient();

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The DNS handler gets the first chance at every request. Only when it returns
                // null does the default WebView loading apply.
                WebResourceResponse response = dns.shouldIntercept(view, request);
                return response != null ? response : super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the refresh spinner after both first loads and pull-to-refresh reloads.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.showError(view.getContext(), errorCode, description, failingUrl);
            }
        });
        // Bridges are attached before loadPage so that scripts on the first page can already find
        // them.
        initJsEvent();
        webView.loadPage(url);
    }

    /**
     * Page scripts reach the ad bridge as qfq and the app bridge as app. The same app bridge is
     * shared with the loader, whose inner receivers handle the two broadcast actions.
     */
    public void initJsEvent() {
        bridge = new AdJsBridge(this);
        webView.addJavascriptInterface(bridge, BRIDGE_NAME);
        JsBridge appBridge = new JsBridge(this);
        webView.addJavascriptInterface(appBridge, APP_BRIDGE_NAME);
        WebViewLoader loader = new WebViewLoader(webView, appBridge);
        register(loader.new ProgressReceiver(), ACTION_PROGRESS);
        register(loader.new StatusReceiver(), ACTION_SHARE_STATUS);
    }

    private void register(BroadcastReceiver receiver, String action) {
        // From API 33 the overload with RECEIVER_NOT_EXPORTED is used, so these actions are only
        // delivered from inside the app. Older versions have no such flag.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(action));
        }
        // Each receiver is recorded here so onDestroy can unregister it. A receiver that is not
        // recorded would stay registered after the activity ends.
        receivers.add(receiver);
    }

    public ErrorAwareWebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    // 查使用记录：该应用在给定时间（秒）之后是否在前台用过，结果交给页面的回调
    public void checkIsAppRunning(AppRunningCheckRequest message) {
        // The request carries seconds while UsageStatsManager works in milliseconds. For example,
        // a timestamp of 1,000 becomes 1,000,000 ms.
        long since = message.timestamp * 1000L;
        UsageStatsManager manager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, System.currentTimeMillis());
        boolean running = false;
        for (UsageStats usage : stats) {
            // The result is OR-accumulated, so one entry for the package used at or after the
            // start time is enough. Without usage-access permission the query returns no entries
            // and the answer is false.
            running |= usage.getPackageName().equals(message.pkgName) && usage.getLastTimeUsed() >= since;
        }
        runScript(AdPageCallback.script(message.callback, message.opt, running));
    }

    private void runScript(String script) {
        // Posting to the web view moves loadUrl onto its UI thread, because callbacks such as the
        // bridge ones can arrive on other threads.
        webView.post(() -> webView.loadUrl(script));
    }

    @Override
    public Activity getWebViewModuleActivity() {
        return this;
    }

    @Override
    public void onCaptchaResult(boolean success, String message) {
        runScript(AdPageCallback.script("onCaptchaResult", success, message));
    }

    @Override
    public void onVideoAdClose(String codeId, String ecpm) {
        runScript(AdPageCallback.script("onVideoAdClose", codeId, ecpm));
    }

    @Override
    public void onVideoAdError() {
        runScript(AdPageCallback.script("onVideoAdError"));
    }

    @Override
    public void rewardVideoCloseCallback() {
        runScript(AdPageCallback.script("rewardVideoCloseCallback"));
    }

    // 页面配置里的 refresh 决定能否下拉刷新
    @Override
    public void updatePageState(String config) {
        try {
            // A missing refresh key keeps pull-to-refresh on. Config that is not valid JSON is
            // ignored and leaves the current setting unchanged.
            boolean refresh = new JSONObject(config).optBoolean("refresh", true);
            runOnUiThread(() -> webView.setSwipeRefreshLayout(swipeRefreshLayout, refresh));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void onQfqReady() {
        // The page's ready signal stops any running refresh indicator. This runs on the UI thread
        // because the call can come from a bridge thread.
        runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
    }

    @Override
    public void pullVideoWithDialog(int type, String placementId) {
        bridge.showVideoAdWithType(type, placementId, null);
    }

    @Override
    public void onBackPressed() {
        // Back navigates through the page history first. The activity handles back itself only
        // when there is no history or no web view was created.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Receivers are removed before the web view is destroyed, so a late broadcast can no
        // longer reach the loader bound to that view.
        for (BroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
