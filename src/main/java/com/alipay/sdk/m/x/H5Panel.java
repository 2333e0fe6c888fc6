/*
 * Vertical panel with a title bar above a WebView that fills the rest. The constructor builds the
 * bar from PanelOptions, enables JavaScript and DOM storage, and forwards every WebViewClient and
 * WebChromeClient event it overrides, plus both button taps, to the three listener fields. Each
 * callback calls its listener without a null check, so the setters must run before a page loads or
 * a button is tapped. f and g load pages, and c removes and destroys the WebView.
 */
package com.alipay.sdk.m.x;

import app.tracking.EventContext;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.Gravity;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

/**
 * H5 窗口里的一个面板：标题栏（返回、标题、刷新）和它下面的网页，网页与按钮的事件交给窗口处理
 */
public class H5Panel extends LinearLayout {
    private final WebView webView;
    private final TextView title;
    private final ImageView backButton;
    private final ImageView refreshButton;
    private ChromeListener chromeProxy;
    private PanelLoadListener webClientProxy;
    private TitleBarListener webEventProxy;

    public H5Panel(Activity activity, EventContext context, PanelOptions options) {
        super(activity);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // A hidden bar is GONE so the WebView takes its space. A hidden back button is only
        // INVISIBLE, so the title keeps its position.
        bar.setVisibility(options.a ? VISIBLE : GONE);
        backButton = new ImageView(activity);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setVisibility(options.b ? VISIBLE : INVISIBLE);
        backButton.setOnClickListener(v -> webEventProxy.g(this));
        title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        refreshButton = new ImageView(activity);
        refreshButton.setImageResource(android.R.drawable.ic_menu_rotate);
        // The refresh button starts invisible and nothing in this class shows it; callers can
        // reach it through getRefreshButton.
        refreshButton.setVisibility(INVISIBLE);
        refreshButton.setOnClickListener(v -> webEventProxy.f(this));
        bar.addView(backButton);
        // Zero width with weight 1 gives the title all the space between the two buttons.
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(refreshButton);
        addView(bar);

        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The listener decides: returning true stops WebView from loading the url itself.
                return webClientProxy.b(H5Panel.this, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The boolean results of c, a and e are ignored by these callbacks.
                webClientProxy.c(H5Panel.this, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webClientProxy.a(H5Panel.this, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webClientProxy.e(H5Panel.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A false result cancels the load. On true, this class leaves handler untouched,
                // so the listener's own call on it decides.
                if (!webClientProxy.i(H5Panel.this, handler, error)) {
                    handler.cancel();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                chromeProxy.d(H5Panel.this, pageTitle);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // Returning true tells WebView the prompt is handled, so the listener must confirm
                // or cancel result.
                return chromeProxy.h(H5Panel.this, url, message, defaultValue, result);
            }
        });
        // Zero height with weight 1 lets the page fill whatever height the bar leaves.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setChromeProxy(ChromeListener proxy) {
        chromeProxy = proxy;
    }

    public void setWebClientProxy(PanelLoadListener proxy) {
        webClientProxy = proxy;
    }

    public void setWebEventProxy(TitleBarListener proxy) {
        webEventProxy = proxy;
    }

    public WebView getWebView() {
        return webView;
    }

    public TextView getTitle() {
        return title;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getRefreshButton() {
        return refreshButton;
    }

    public String getUrl() {
        return webView.getUrl();
    }

    // 加载地址，也用来执行交给页面的脚本
    public void f(String url) {
        webView.loadUrl(url);
    }

    public void g(String url, Map<String, String> headers) {
        // Null headers are replaced with an empty map before loading.
        webView.loadUrl(url, headers == null ? Collections.emptyMap() : headers);
    }

    // 面板不再使用时释放网页
    public void c() {
        // The WebView is taken out of this layout before destroy() is called on it.
        removeView(webView);
        webView.destroy();
    }

    /**
     * 标题栏与返回键是否显示
     */
    public static class PanelOptions {
        public final boolean a;
        public final boolean b;

        public PanelOptions(boolean showTitleBar, boolean showBackButton) {
            this.a = showTitleBar;
            this.b = showBackButton;
        }
    }

    /**
     * 网页的标题与 prompt
     */
    public interface ChromeListener {
        void d(H5Panel panel, String title);

        boolean h(H5Panel panel, String url, String message, String defaultValue, JsPromptResult result);
    }

    /**
     * 网页的加载过程：结束、跳转、开始、出错、证书错误
     */
    public interface PanelLoadListener {
        boolean a(H5Panel panel, String url);

        boolean b(H5Panel panel, String url);

        boolean c(H5Panel panel, String url);

        boolean e(H5Panel panel, int errorCode, String description, String failingUrl);

        boolean i(H5Panel panel, SslErrorHandler handler, SslError error);
    }

    /**
     * 标题栏按钮：刷新、返回
     */
    public interface TitleBarListener {
        void f(H5Panel panel);

        void g(H5Panel panel);
    }
}
