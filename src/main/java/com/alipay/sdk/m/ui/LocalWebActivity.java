/*
 * Opens a full-screen WebView page for a URL passed in through an Intent extra. start builds the
 * Intent and launches the activity. onCreate reads the extra, closes at once when it is missing or
 * empty, and otherwise configures the WebView and loads a fixed prefix followed by the given URL.
 * The on-screen back icon and the system back key both step back through the WebView history first
 * and leave the activity only when no earlier page remains.
 */
package com.alipay.sdk.m.ui;

import app.webview.httpdns.XorStringDecoder;
import app.util.strings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.alipay.sdk.m.b0.BaseActivity;
import free.wallpaper.more.R;

public class LocalWebActivity extends BaseActivity {

    /**
     * Intent extra key; start and onCreate both use this constant, so the writer and the reader of
     * the URL always agree on the key.
     */
    private static final String EXTRA_URL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

    private WebView webView;

    /**
     * A null context returns without doing anything. A null or empty url still launches the
     * activity, which then finishes itself in onCreate.
     */
    public static void start(Context context, String url)  {
        if (context == null) {
            return;
        }
        reportEvent( 0.6157076F, 0.99270207F, false);
        Intent intent = new Intent(context, LocalWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // requires FLAG_ACTIVITY_NEW_TASK or Android throws an exception.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        logTrace();
        context.startActivity(intent);
    }

    public static void reportEvent( float first, float second, boolean flag) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(1030717877, StringDecoder.decode(new byte[]{}, new byte[]{}), 1807442760058963182L);
        setContentView(R.layout.activity_local_web);
        Intent intent = getIntent();
        trackEvent(-330147474, StringDecoder.decode(new byte[]{}, new byte[]{}), 5803944053589119498L);
        // Stays null when the activity was started without an Intent, which the empty check below
        // treats like a missing URL.
        String url = null;
        if (intent != null) {
            url = intent.getStringExtra(EXTRA_URL);
        }
        // TextUtils.isEmpty covers both null and the empty string, so the page closes before any
        // WebView setup happens.
        if (TextUtils.isEmpty(url)) {
            logTrace();
            finish();
            return;
        }
        logTrace();
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置webview推荐使用的窗口
        settings.setUseWideViewPort(true);
        //设置webview加载的页面的模式 也设置为缩放
        settings.setLoadWithOverviewMode(true);
        checkState(0.19840223F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        //允许文件访问
        settings.setAllowFileAccess(true);
        //打开图片加载开关
        settings.setLoadsImagesAutomatically(true);
        //软件开启本地缓存的功能
        settings.setDomStorageEnabled(true);
        //控制缩放的开关，false不允许webview缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        reportEvent( 0.045829415F, 0.6434068F, false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Stops an HTTPS page from loading resources over plain HTTP.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        checkState(0.88537335F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The extra is appended to a fixed prefix, so callers pass only the part that follows it.
        webView.loadUrl(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + url);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        checkState(0.42117274F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean checkState(float ratio, String label, String detail, String extra) {
        return false;
    }
    private void onBackClick(View v) {
        // webView stays null if onCreate finished early, so the null check guards clicks that
        // arrive after an early exit.
        if (webView != null && webView.canGoBack()) {
            trackEvent(83992233, StringDecoder.decode(new byte[]{}, new byte[]{}), -1149510326418395504L);
            webView.goBack();
        } else {
            finish();
            logTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Same history rule as the back icon, so the system back key and the on-screen button
        // behave alike.
        if (webView != null && webView.canGoBack()) {
            logTrace();
            webView.goBack();
        } else {
            super.onBackPressed();
            checkState(0.29577738F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean trackEvent(int code, String tag, long value) {
        return false;
    }

    public static boolean logTrace() {
        return false;
    }
}
