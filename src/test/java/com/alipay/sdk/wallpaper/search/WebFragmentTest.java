/*
 * Tests two BaseWebFragment subclasses hosted through host in a plain FragmentActivity. It checks
 * that the URL from the arguments is loaded and that their JavaScript bridges reload the WebView
 * or stop pull-to-refresh. It also checks that a load error shows the error page until reload,
 * that a page's download goes to an ACTION_VIEW Intent, and that a resource fetched from a
 * loopback HttpServer is served from the cache the second time. After each bridge call the tests
 * idle the main looper before checking, so any posted work has run.
 */
package com.alipay.sdk.wallpaper.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.webview.bridge.AdJsBridge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.m.a.AdBridgeWebFragment;
import com.alipay.sdk.m.n.JsBridgeWebFragment;
import com.alipay.sdk.search.WebPageJsBridge;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    private static final String URL = "https://example.com/page";

    /**
     * Passes the URL under ARG_URL and adds the fragment with commitNow, so its view exists at
     * once. It then returns the WebView that is the first child of the fragment's getWebView()
     * container.
     */
    private static <T extends BaseWebFragment> WebView host(T fragment) {
        Bundle args = new Bundle();
        args.putString(BaseWebFragment.ARG_URL, URL);
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        return (WebView) fragment.getWebView().getChildAt(0);
    }

    @Test
    public void opensItsUrlAndReloadsThroughItsBridge() {
        JsBridgeWebFragment fragment = new JsBridgeWebFragment();
        WebView webView = host(fragment);
        // ShadowWebView records loadUrl calls instead of loading, so the page is never fetched.
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        WebPageJsBridge bridge = (WebPageJsBridge) shadowOf(webView).getJavascriptInterface("");
        bridge.reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        // getReloadInvocations counts reload() calls, so exactly one means the bridge call
        // reloaded once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void showsTheErrorPageUntilRefreshed() {
        JsBridgeWebFragment fragment = new JsBridgeWebFragment();
        WebView webView = host(fragment);
        // The client's error callback is called directly, as the WebView would on a failed load of
        // the page URL.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -6, "refused", URL);
        assertEquals(View.VISIBLE, fragment.getWebView().errorPage.getVisibility());

        fragment.reload();
        assertEquals(View.GONE, fragment.getWebView().errorPage.getVisibility());

        // a download the page starts opens in the browser
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/app.apk", "", "", "", 10);
        Intent browser = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/app.apk", browser.getDataString());
    }

    @Test
    public void adBridgeRefreshesItsFragment() {
        AdBridgeWebFragment fragment = new AdBridgeWebFragment();
        WebView webView = host(fragment);
        AdJsBridge bridge = (AdJsBridge) shadowOf(webView).getJavascriptInterface(AdBridgeWebFragment.BRIDGE_NAME);

        // Even with false as its argument, this call is expected to reload the page once.
        bridge.pullToRefreshNative(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // Refreshing is set first, so the false read afterwards can only come from
        // stopPullToRefresh.
        fragment.getSwipeRefreshLayout().setRefreshing(true);
        bridge.stopPullToRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.getSwipeRefreshLayout().isRefreshing());
        // a page call that comes once the fragment has gone is dropped
        fragment.requireActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // No assertion follows: the test passes as long as this call throws nothing.
        bridge.showToastWithType(2, "");
    }

    @Test
    public void keepsResourcesItFetchedOnce() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back below to build the URL; the
        // server binds only to loopback.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] body = "body{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            WebView webView = host(new JsBridgeWebFragment());
            // a name that ends in a dot is one the cache takes (its mime type is the hidden "")
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/style.";
            // Both intercepts of the same URL must give the body, and hits of 1 below proves the
            // second one came from the cache rather than the server.
            for (int i = 0; i < 2; i++) {
                WebResourceResponse response = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, url);
                try (InputStream data = response.getData()) {
                    assertEquals("body{}", new String(data.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            assertEquals(1, hits.get());
        } finally {
            // Stopped in finally, so the server's thread ends even when an assertion fails.
            server.stop(0);
        }
    }
}
