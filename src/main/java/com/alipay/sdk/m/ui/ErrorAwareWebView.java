/*
 * Wraps a WebView that configures itself when built, installs a download listener, and turns
 * main-page load errors into an analytics event plus an on-screen error panel. Both constructors
 * call initSettings, which applies the WebSettings and then calls setupDownloadListener. showError
 * checks the failing URL, asks NetworkChecker for connectivity, passes the details to reportError,
 * and then picks the image and text for errorView. onScrollChanged and setSwipeRefreshLayout share
 * swipeRefreshLayout and refreshEnabled, so pull-to-refresh works only while the page sits at the
 * top.
 */
package com.alipay.sdk.m.ui;

import app.ads.sdk.core.download.DownloadHelper;
import app.core.base.common.network.NetworkChecker;
import app.ads.promo.DeviceInfo;
import app.log.LogReporter;
import app.webview.httpdns.XorStringDecoder;
import app.ads.sdk.core.callback.ResultCallback;
import app.util.codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import free.wallpaper.more.R;
import com.alipay.sdk.ui.view.eavahlmol9;

import org.json.JSONObject;

public class ErrorAwareWebView extends WebView implements ResultCallback {
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The caller's wish for pull-to-refresh. onScrollChanged combines it with the scroll position
     * instead of applying it directly.
     */
    private boolean refreshEnabled;
    /**
     * This class never assigns it. Whoever inflates the layout must set it before showError
     * reaches either branch that shows the panel, or those branches throw a NullPointerException.
     */
    public eavahlmol9 errorView;

    public ErrorAwareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderString();
        initSettings();
    }
    private void setupDownloadListener() {
        // Every download the page starts is handed to DownloadHelper with only its URL. The user
        // agent, content disposition, MIME type and length are not passed on.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                DownloadHelper.download(getContext(), url);
                placeholderText(216368289);
            }
            public static String placeholderText(int p0) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            public static boolean placeholderCheck(String p0, boolean p1) {
                return true;
            }
        });
        placeholderVoid();
    }
    /**
     * Builds a JSON object with connectivity, URL, error code and description, then sends it to
     * DeviceInfo.reportEvent and LogReporter. A failing put is caught, so the event is still sent
     * with whatever keys were added before the failure.
     */
    private void reportError(boolean isNetOk,
                             String url,
                             int errorcode,
                             CharSequence description) {
        JSONObject jsonObject = new JSONObject();
        try {
            placeholderString();
            jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    isNetOk);
            jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    url);
            jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    errorcode);
            jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    description);
        } catch (Throwable e) {
            placeholderValue(true, 0.18366784F);
        }
        DeviceInfo.reportEvent(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                jsonObject);
        LogReporter.logObject(jsonObject);
    }
    private void initSettings() {
        WebSettings webSettings = getSettings();
        placeholderValue(false, 0.22917593F);

        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        placeholderString();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        placeholderString();
        webSettings.setDisplayZoomControls(false);
        // -1 is WebSettings.LOAD_DEFAULT, so cached content follows the normal HTTP cache rules.
        webSettings.setCacheMode(-1);
        // An https page will not load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        placeholderValue(false, 0.015238643F);
        webSettings.setBlockNetworkImage(false);
        // Called here so that both constructors also get the download listener.
        setupDownloadListener();
        placeholderVoid();
    }
    @Override
    public void postLoadUrl(final String url) {
        // post queues the load on the view's UI thread, so this may be called from a background
        // thread. loadPage, by contrast, calls loadUrl directly on the caller's thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                placeholderLong();
            }
            public static long placeholderLong() {
                return -739424384238200977L;
            }
            public static boolean placeholderBoolean(float p0, float p1) {
                return true;
            }
            public static void placeholderAction(int p0, long p1, boolean p2) {}
            public static double placeholderDecimal() {
                return 0.552000229219018;
            }
        });
        placeholderVoid();
    }
    @Override
    public void loadPage(String url){
        loadUrl(url);
        placeholderValue(true, 0.58486074F);
    }
    /**
     * Only errors for the page itself count. If failurl differs from getOriginalUrl, for example
     * for a failed image or script, nothing is reported or shown. TextUtils.equals treats two
     * nulls as equal.
     */
    public void showError(Context context, int errorcode, CharSequence des, String failurl) {
        if (!TextUtils.equals(failurl, getOriginalUrl())) {
            placeholderValue(true, 0.82761365F);
            return;
        }
        // Every accepted error is reported before the UI changes. Offline, the panel is shown for
        // any code. Online, it is shown only for the four codes tested below, so an online error
        // such as -2 is reported but leaves the page as it is. Nothing here hides the panel again.
        boolean isNetOk = NetworkChecker.isConnected(context);
        reportError(isNetOk, failurl, errorcode, des);
        placeholderVoid();
        if (!isNetOk) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            placeholderVoid();
            errorView.errorText.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            placeholderVoid();
            if (errorcode == -4 || errorcode == -8||errorcode==-6 || errorcode == -7) {
                // 认证、超时、连接或读写失败
                errorView.setVisibility(View.VISIBLE);
                placeholderString();
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));

                String msg = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                placeholderValue(true, 0.32162338F);
                errorView.errorText.setText(msg);
            }
        }
        placeholderString();
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout == null) {
            placeholderVoid();
            return;
        }
        // Refresh is allowed only at the very top and only if the caller enabled it. With
        // refreshEnabled true and scrollY 120, the layout is disabled, so a downward drag scrolls
        // the page instead of refreshing it.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }
    /**
     * layout must not be null, since it is enabled with en at once, before any scroll event has
     * checked the position.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean en) {
        swipeRefreshLayout = layout;
        refreshEnabled = en;
        placeholderVoid();
        layout.setEnabled(en);
    }


    /**
     * Runs the same initSettings setup as the two-argument constructor, so either inflation path
     * gets the settings and the download listener.
     */
    public ErrorAwareWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
        placeholderVoid();
    }
    public static float placeholderValue(boolean p0, float p1) {
        return 0.063261926F;
    }

    public static void placeholderVoid() {}

    public static String placeholderString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
