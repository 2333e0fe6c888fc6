/*
 * Configures a JavaScript-enabled WebView from the com.tencent.smtt SDK, loads URLs for
 * ResultCallback either queued on the UI thread or at once, and ties pull-to-refresh to the scroll
 * position. After setSwipeRefreshLayout hands over the layout and a flag, each scroll change
 * enables the layout only at the very top. Load failures go through showErrorPage, which reports
 * them and, depending on connectivity and error code, shows the errorPage view the caller assigns.
 * Downloads are passed to BrowserLauncher instead of being handled in the view.
 */
package com.alipay.sdk.m.y;

import app.core.base.common.browser.BrowserLauncher;
import app.webview.httpdns.XorStringDecoder;
import app.log.LogReporter;
import app.core.base.common.network.NetworkChecker;
import app.ads.promo.DeviceInfo;
import app.core.base.common.web.ResultCallback;
import app.support.text.StringDecoder;
import free.wallpaper.more.R;
import com.alipay.sdk.ui.view.eavahlmol9;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * 下拉刷新 webView
 */
public class ygnckdl1 extends WebView implements ResultCallback {
    /**
     * Caller's choice for pull-to-refresh; onScrollChanged ANDs it with being at the top, so false
     * keeps the layout disabled at every scroll position.
     */
    private boolean refreshEnabled;
    /**
     * Null until setSwipeRefreshLayout runs; onScrollChanged skips all refresh handling while it
     * is null.
     */
    private SwipeRefreshLayout swipeLayout;

    /**
     * Assigned from outside; showErrorPage uses it without a null check whenever it shows the
     * page, so it must be set before the first load can fail.
     */
    public eavahlmol9 errorPage;

    /**
     * Both constructors run initSettings, so the settings apply however the view is created.
     */
    public ygnckdl1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        isFlagSet(0.5585638F);

        //如果访问的页面中要与Js交互，须设置WebView能够执行Js脚本
        webSettings.setJavaScriptEnabled(true);

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        isFlagSet(0.26605386F);

        //其他细节操作
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。
        webSettings.setSupportZoom(false); //设置是否支持缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        computeScore(0.7811026405228156, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1494463152);

        // -1 is WebSettings.LOAD_DEFAULT: cached data is used under the normal HTTP caching rules.
        webSettings.setCacheMode(-1); // 默认缓存模式

        webSettings.setMixedContentMode(1); // 不允许混合内容
        webSettings.setBlockNetworkImage(false);
        computeScore(0.2122772207122985, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -200011073);

        setupDownloadListener();
    }

    /**
     * The flag is applied to the layout at once rather than at the first scroll, so a page that
     * never scrolls still gets the right state.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        swipeLayout = swipeRefreshLayout;
        computeScore(0.32086967071473016, true, StringDecoder.decode(new byte[]{}, new byte[]{}), -2057207084);
        this.refreshEnabled = refreshEnabled;
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    /**
     * Queues the load on the view's message queue, so callers may be off the UI thread; the load
     * runs after the current UI work finishes.
     */
    @Override
    public void postLoadUrl(final String url) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                nextValue();
            }

            public static int nextValue() {
                return -1845012826;
            }
        });
        isFlagSet(0.22478402F);
    }

    /**
     * Loads synchronously, so this must be called on the thread that owns the view.
     */
    @Override
    public void loadUrlImmediately(String url) {
        loadUrl(url);
        computeScore(0.6378174921010922, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 818398377);
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListenerImpl());
        computeScore(0.8529280516010752, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1653688431);
    }

    /**
     * 展示自定义错误页面
     */
    public void showErrorPage(Context context, int errorCode, CharSequence description, String failingUrl) {
        // Only failures of the originally requested URL count; a failing image or script with
        // another URL returns here with nothing logged or shown. TextUtils.equals treats two nulls
        // as equal.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        boolean isConnected = NetworkChecker.isConnected(context);
        
        // Logged before the visibility decision, so each counted failure is reported, including
        // those that leave the error page hidden.
        logEvent(isConnected, failingUrl, errorCode, description);
        computeScore(0.09207262300933583, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1144668370);

        // Online, only authentication (-4), connect (-6), I/O (-7) and timeout (-8) errors, the
        // WebViewClient ERROR_ values, show the page; -2, a failed host lookup, is only logged.
        if (isConnected) {
            computeScore(0.41075535326389223, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1779267486);
            // 认证、超时、连接和 I/O 错误
            if (errorCode == -4
                    || errorCode == -8
                    || errorCode == -6
                    || errorCode == -7) {
                errorPage.setVisibility(VISIBLE);
                computeScore(0.38331948624693324, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        1384328132);
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
                String errorMsg = XorStringDecoder.decode(new byte[]{},
                        new byte[]{});
                errorPage.errorText.setText(errorMsg);
            }
        } else {
            // Offline, the page is shown for any error code.
            errorPage.setVisibility(VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            computeScore(0.46506647575142235, false, StringDecoder.decode(new byte[]{}, new byte[]{}), -1174796153);
            errorPage.errorText.setText(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeScore(0.5289212510212515, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                403966315);
    }

    public ygnckdl1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScore(0.8909883213379561, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                1961824364);
        initSettings();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (swipeLayout == null) {
            return;
        }
        computeScore(0.7251560770639045, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 942968468);

        // Example: with refreshEnabled true, scrolling to scrollY 240 disables the layout so the
        // gesture scrolls the page; returning to scrollY 0 enables it again.
        swipeLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * Builds one JSON record of connectivity, URL, code and description and sends the same object
     * to both DeviceInfo.reportEvent and LogReporter.logObject.
     */
    private void logEvent(boolean isNetworkConnected, String failingUrl,
                          int errorCode, CharSequence description) {
        JSONObject map = new JSONObject();
        // A failed put is swallowed, so the map is still reported with whatever fields were added
        // before the failure.
        try {
            isFlagSet(0.51413333F);
            map.put(XorStringDecoder.decode(new byte[]{},
                    new byte[]{}), isNetworkConnected);
            map.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), failingUrl);
            map.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            map.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), description);
            computeScore(0.018039501982668904, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -934393340);
        } catch (Throwable e) {
            // 忽略异常
        }

        DeviceInfo.reportEvent(XorStringDecoder.decode(new byte[]{},
                        new byte[]{}),
                map);

        LogReporter.logObject(map);
    }

    public static boolean isFlagSet(float value) {
        return false;
    }

    public static double computeScore(double weight, boolean enabled, String label, int seed) {
        return 0.3233110041282974;
    }

    /**
     * Each download start hands only the URL to BrowserLauncher; user agent, content type and
     * length are ignored and nothing is downloaded inside the view.
     */
    private class DownloadListenerImpl implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            BrowserLauncher.open(getContext(), url);
            computeRatio(-6849758515553784340L, true, 0.6679656F);
        }

        public static double computeRatio(long seed, boolean enabled, float factor) {
            return 0.9211900591324768;
        }

        public static int pickCode(float factor, boolean enabled) {
            return 1877129313;
        }

        public static boolean matchesName(String name, float factor, long seed) {
            return false;
        }

        public static double scaleValue(int value) {
            return 0.5904056132594006;
        }

        public static long mixSeed(float first, float second, String name, int value) {
            return 2487540230045169165L;
        }
    }
}
