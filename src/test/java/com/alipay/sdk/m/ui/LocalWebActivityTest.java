package com.alipay.sdk.m.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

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
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalWebActivity.class.getName(), intent.getComponent().getClassName());

        LocalWebActivity activity = Robolectric.buildActivity(LocalWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("about.html", shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).setCanGoBack(true);
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());

        assertTrue(Robolectric.buildActivity(LocalWebActivity.class).setup().get().isFinishing());
    }
}
