/*
 * Tests LocalWebActivity, which shows a local HTML page in a WebView. The first test starts it
 * with LocalWebActivity.start and rebuilds it from the captured intent. It then checks the loaded
 * URL and what the back icon does with and without WebView history. The second test opens both
 * policy pages through PolicyPages and checks that each loaded URL names an asset that is not
 * empty.
 */
package com.alipay.sdk.m.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import app.common.web.pages.policy.PolicyPages;

import java.io.InputStream;

import free.wallpaper.more.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalWebActivityTest {

    @Test
    public void opensTheLocalPageAndGoesBackOrCloses() {
        Application app = RuntimeEnvironment.getApplication();
        LocalWebActivity.start(app, "about.html");
        // start only queues the intent on the shadow application, so the activity must be built
        // from that intent below.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalWebActivity.class.getName(), intent.getComponent().getClassName());

        LocalWebActivity activity = Robolectric.buildActivity(LocalWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("about.html", shadowOf(webView).getLastLoadedUrl());

        // The shadow's canGoBack flag picks the branch: true makes the back icon call goBack once
        // and keep the page open, and false makes it finish.
        shadowOf(webView).setCanGoBack(true);
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());

        // Built without an intent, so no page name is given, and the activity finishes during
        // setup.
        assertTrue(Robolectric.buildActivity(LocalWebActivity.class).setup().get().isFinishing());
    }

    // The policy pages that the privacy page and the My tab open ship with the app.
    @Test
    public void thePolicyPagesAreShipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PolicyPages.openPrivacyPolicy(app);
        PolicyPages.openUserAgreement(app);
        // The two iterations take the two intents queued above, in the order they were started.
        for (int i = 0; i < 2; i++) {
            LocalWebActivity activity = Robolectric.buildActivity(LocalWebActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            String url = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
            try (InputStream in = app.getAssets().open(url.replace("file:///android_asset/", ""))) {
                assertTrue(in.read() > 0);
            }
        }
    }
}
