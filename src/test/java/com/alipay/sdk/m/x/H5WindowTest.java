/*
 * Tests the H5 page ghrmpkq8, which loads the URL from its EXTRA_URL extra in an H5Window placed
 * as the first child of its content view. The helpers build the activity and reach the H5Panel
 * inside that window. The tests call the panel's WebViewClient by hand for a load error and a
 * certificate error. They also check that ActivityResultHandler passes an outside page's result
 * back to its callback through the host activity, then drops the callback.
 */
package com.alipay.sdk.m.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.auth.ActivityResultHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.alipay.sdk.m.binding.ghrmpkq8;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class H5WindowTest {
    private static final String URL = "https://example.com/h5";

    /**
     * Builds and sets up the activity from an intent carrying URL, so each test starts from the
     * same loaded page.
     */
    private static ghrmpkq8 open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ghrmpkq8.class).putExtra(ghrmpkq8.EXTRA_URL, URL);
        return Robolectric.buildActivity(ghrmpkq8.class, intent).setup().get();
    }

    /**
     * Expects the H5Window as child 0 of android.R.id.content; the cast fails if another view
     * comes first.
     */
    private static H5Panel panel(Activity activity) {
        H5Window window = (H5Window) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return window.w;
    }

    @Test
    public void opensItsUrlAndShowsRefreshAfterAnError() {
        ghrmpkq8 activity = open();
        H5Panel panel = panel(activity);
        WebView webView = panel.getWebView();
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        // The client's error callback is called directly with error code -2 and a description,
        // since the shadow WebView does no real loading.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "lookup", URL);
        assertEquals(View.VISIBLE, panel.getRefreshButton().getVisibility());
        // Refresh reloads once and hides the button again, using INVISIBLE rather than GONE.
        panel.getRefreshButton().performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(View.INVISIBLE, panel.getRefreshButton().getVisibility());

        // After the error, back closes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void certificateErrorCancelsTheLoadAndClosesOnConfirm() {
        ghrmpkq8 activity = open();
        WebView webView = panel(activity).getWebView();
        boolean[] cancelled = new boolean[1];
        // Only cancel is overridden, and it flags when the page gives up the load.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        // The error is SSL_UNTRUSTED with a null certificate; nothing is decided until the
        // dialog's positive button is clicked.
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, URL));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the handler is untouched and the page stays open, because the dialog waits
        // for the user.
        assertFalse(cancelled[0]);
        assertFalse(activity.isFinishing());

        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming cancels the load and closes the activity.
        assertTrue(cancelled[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void outsidePageResultsReachTheirCallbackThroughTheHost() {
        ghrmpkq8 activity = open();
        Object[] got = new Object[3];
        // Stores the three callback arguments so both launches can be checked.
        ActivityResultHandler.ResultCallback callback = (success, data, message) -> {
            got[0] = success;
            got[1] = data;
            got[2] = message;
        };
        // With a null first argument and the handler's own REQUEST_CODE, the request is started
        // for result from the host activity, with the URI as data and ACTION_VIEW as the action.
        ActivityResultHandler.launch(null, activity, ActivityResultHandler.REQUEST_CODE, "alipays://pay", Intent.ACTION_VIEW, callback);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("alipays://pay", request.getDataString());

        // A cancelled result with an empty Intent gives success false and null data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, new Intent());
        assertEquals(false, got[0]);
        assertNull(got[1]);
        // the callback is taken once
        assertNull(ActivityResultHandler.pendingCallback);

        // a back press on the outside page returns no data at all
        got[0] = null;
        // got[0] was reset first, so the false seen next comes from this call; the callback is
        // passed again because the first result used it up.
        ActivityResultHandler.launch(null, activity, ActivityResultHandler.REQUEST_CODE, "alipays://pay", Intent.ACTION_VIEW, callback);
        // A result with a null Intent still calls back with false.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(false, got[0]);
    }
}
