/*
 * Robolectric tests for the web page activities sjjvtunpwb6 and ybjubkto1 and the JavaScript
 * bridges they register on their web views. open builds an activity with the url extra; each test
 * then fetches a bridge from the shadow web view by its name and calls it as a page script would.
 * Answers sent back to the page are checked as the last url the web view loaded, read through
 * lastUrl after the main looper is idled. The tests cover the error page, refresh, downloads,
 * overlays and toasts, started pages, broadcasts of progress and share status, and bridges whose
 * page is gone.
 */
package com.alipay.sdk.m.l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.reward.WebViewLoader;
import ads.fullscreen.AdManager;
import ads.webview.bridge.AdJsBridge;
import app.ads.AdTestConfig;
import app.ads.manager.AdSdkManager;
import app.device.JsBridge;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alipay.sdk.databinding.ciposnmq9;
import com.alipay.sdk.m.ui.ErrorAwareWebView;
import com.alipay.sdk.m.ui.LocalWebActivity;
import com.alipay.sdk.m.ui2.AdInteractionActivity;
import com.alipay.sdk.search.WebPageJsBridge;
import com.alipay.sdk.ui2.ybjubkto1;
import com.bytedance.ads.convert.utils.WebProgressInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static final String URL = "https://example.com/page";

    /**
     * setup() runs create through resume, so the url is already loaded when the test gets the
     * activity.
     */
    private static <T extends sjjvtunpwb6> T open(Class<T> type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(sjjvtunpwb6.EXTRA_URL, url);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String lastUrl(ErrorAwareWebView webView) {
        // Callbacks to the page are loaded from work posted to the main thread, so the looper is
        // idled before the last url is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void opensItsUrlWithBothBridges() {
        sjjvtunpwb6 activity = open(sjjvtunpwb6.class, URL);
        ShadowWebView webView = shadowOf(activity.getWebView());
        assertEquals(URL, webView.getLastLoadedUrl());
        assertTrue(webView.getJavascriptInterface(sjjvtunpwb6.BRIDGE_NAME) instanceof AdJsBridge);
        assertTrue(webView.getJavascriptInterface(sjjvtunpwb6.APP_BRIDGE_NAME) instanceof JsBridge);

        // Built without the url extra, the activity is finishing as soon as setup returns.
        ActivityController<sjjvtunpwb6> empty = Robolectric.buildActivity(sjjvtunpwb6.class).setup();
        assertTrue(empty.get().isFinishing());
    }

    @Test
    public void showsTheErrorPageForItsOwnPageOnlyAndHidesItOnRefresh() {
        sjjvtunpwb6 activity = open(sjjvtunpwb6.class, URL);
        ErrorAwareWebView webView = activity.getWebView();
        // An error reported for another url, here a script, leaves the error view hidden; only an
        // error for the page's own URL shows it.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -8, "timeout", "https://example.com/other.js");
        assertEquals(View.GONE, webView.errorView.getVisibility());
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -8, "timeout", URL);
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());

        activity.getSwipeRefreshLayout().setRefreshing(true);
        // The refresh spinner was switched on just before, so the finished page is what turns it
        // off.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        assertFalse(activity.getSwipeRefreshLayout().isRefreshing());

        // a download the page starts goes to the system download manager
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/app.apk", "", "", "application/octet-stream", 10);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow DownloadManager counts enqueued requests, so one download started by the page
        // gives a count of 1.
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void adBridgeAnswersThePage() {
        sjjvtunpwb6 activity = open(sjjvtunpwb6.class, URL);
        ErrorAwareWebView webView = activity.getWebView();
        AdJsBridge bridge = (AdJsBridge) shadowOf(webView).getJavascriptInterface(sjjvtunpwb6.BRIDGE_NAME);

        // loading, toasts and the state overlay, laid over the page
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame starts with one child, the activity layout; the loading overlay makes
        // 2 and hiding it brings the count back to 1.
        bridge.showLoading("wait", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, content.getChildCount());
        bridge.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        bridge.showToastWithType(1, "saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        // Type 1 shows a toast with the text, while type 3 adds an overlay that removes itself:
        // after two seconds of idling the count is 1 again.
        bridge.showToastWithType(3, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, content.getChildCount());

        // pop-ups open their own pages
        bridge.openInteractionDialog("code", 1, null);
        assertEquals(AdInteractionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.openExpPopDialog(URL, "{}");
        assertEquals(ciposnmq9.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a link that no app can open leaves the page standing
        shadowOf(activity.getApplication()).checkActivities(true);
        bridge.openDialogWithType(1, "nosuchapp://open", "com.no.browser");
        shadowOf(activity.getApplication()).checkActivities(false);

        // captcha: the answer goes back to the page
        bridge.openCaptchaDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The test types the dialog's title into its edit field, so the answer matches and the
        // page callback gets true together with that text.
        String code = shadowOf(dialog).getTitle().toString();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("javascript:onCaptchaResult(true,\"" + code + "\")", lastUrl(webView));

        // video ads while ads are off: the page hears the close at once
        bridge.showVideoAdWithType(4, "code", null);
        assertEquals("javascript:onVideoAdClose(null,null)", lastUrl(webView));

        // reinstall of a missing package answers -1 to the page's callback
        bridge.reinstallApk("/missing.apk", "done", "{}");
        assertEquals("done-1", lastUrl(webView));

        // pull to refresh reloads the page, stopPullToRefresh ends the spinner
        bridge.pullToRefreshNative(false);
        shadowOf(Looper.getMainLooper()).idle();
        // getReloadInvocations counts reload calls on the shadow web view, so 1 means pull to
        // refresh reloaded the page once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        activity.getSwipeRefreshLayout().setRefreshing(true);
        bridge.stopPullToRefresh();
        assertFalse(activity.getSwipeRefreshLayout().isRefreshing());
    }

    // A page that asks for a full-screen video while no ad can be had hears the error; bridges whose page is gone
    // answer nothing and do not crash.
    @Test
    public void bridgesAnswerErrorsAndOutliveTheirPage() {
        sjjvtunpwb6 activity = open(sjjvtunpwb6.class, URL);
        ErrorAwareWebView webView = activity.getWebView();
        AdJsBridge bridge = (AdJsBridge) shadowOf(webView).getJavascriptInterface(sjjvtunpwb6.BRIDGE_NAME);
        // AdTestConfig sets fields of the ad singletons by name; they outlive the test, so
        // "limited" is reset right after the call it was set for.
        AdTestConfig.install();
        AdTestConfig.set(AdManager.getInstance(), "limited", true);
        bridge.showVideoAdWithType(5, "code", null);
        AdTestConfig.set(AdManager.getInstance(), "limited", false);
        AdTestConfig.set(AdSdkManager.getInstance(), "adConfig", null);
        assertEquals("javascript:onVideoAdError()", lastUrl(webView));

        // Bridges built with null have no page to answer; the test passes as long as none of these
        // calls throws.
        AdJsBridge orphanAds = new AdJsBridge(null);
        orphanAds.onQfqReady();
        orphanAds.showVideoAdWithType(4, "code", null);
        JsBridge orphanApp = new JsBridge(null);
        orphanApp.showRewardVideo("code", "{}");
        orphanApp.copyText("text");
        new WebViewLoader(webView, null).new StatusReceiver().onReceive(activity, new Intent());
    }

    @Test
    public void appBridgeStoresDataAndReportsProgressAndShares() {
        sjjvtunpwb6 activity = open(sjjvtunpwb6.class, URL);
        ErrorAwareWebView webView = activity.getWebView();
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface(sjjvtunpwb6.APP_BRIDGE_NAME);

        // Written data reads back until it is removed, after which the key reads as null.
        bridge.writeData("token", "abc");
        assertEquals("abc", bridge.readData("token"));
        bridge.removeData("token");
        assertNull(bridge.readData("token"));

        // formatParams and resolveParams undo each other, so the round trip gives back "a=1&b=2".
        String encoded = bridge.formatParams("a=1&b=2");
        assertEquals("a=1&b=2", bridge.resolveParams(encoded));

        bridge.showRewardVideo("code", "{}");
        assertEquals("javascript:rewardVideoCloseCallback()", lastUrl(webView));
        bridge.openInnerUrl("https://example.com/inner", "title", null);
        // An inner url opens another page of the same activity class.
        assertEquals(sjjvtunpwb6.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // For a package that is not installed, the callback "ran" gets the passed "open" and
        // false.
        bridge.checkIfAppHasRunning("com.other.app", "open", 0, "ran");
        assertEquals("javascript:ran(\"open\",false)", lastUrl(webView));

        // download progress and share results reach the page through the host's receivers
        activity.sendBroadcast(new Intent(sjjvtunpwb6.ACTION_PROGRESS).putExtra("", new WebProgressInfo("progress", 40)));
        assertEquals("progress40", lastUrl(webView));
        bridge.share("", "{}", "shared", "{}");
        activity.sendBroadcast(new Intent(sjjvtunpwb6.ACTION_SHARE_STATUS).putExtra("", 1));
        assertEquals("shared1", lastUrl(webView));

        // exit finishes the host activity.
        bridge.exit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customWebActivityOpensInnerPagesThroughItsOwnBridge() {
        ybjubkto1 activity = open(ybjubkto1.class, URL);
        // ybjubkto1 registers a WebPageJsBridge, and the inner page it opens is again a ybjubkto1.
        WebPageJsBridge bridge = (WebPageJsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("");

        bridge.openInnerWeb("https://example.com/inner", null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ybjubkto1.class.getName(), next.getComponent().getClassName());

        // only a web fragment can reload through this bridge; an activity shows a toast
        bridge.reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero reloads together with at least one toast shows the reload request was turned away
        // in an activity.
        assertEquals(0, shadowOf(activity.getWebView()).getReloadInvocations());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
