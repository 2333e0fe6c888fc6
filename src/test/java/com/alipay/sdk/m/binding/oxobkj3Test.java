package com.alipay.sdk.m.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.ads.AdTestConfig;

import com.tencent.mmkv.MMKV;

import free.wallpaper.more.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class oxobkj3Test {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdTestConfig.install();
    }

    @After
    public void tearDown() {
        MMKV.defaultMMKV().removeValueForKey("");
    }

    // The extras all sit under the hidden (empty) key, so the page reads back only the last one put, the exit
    // flag: with no source type the page closes at once; without exit it only closes.
    @Test
    public void warningPageClosesWithoutExit() {
        oxobkj3.q(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        oxobkj3 page = Robolectric.buildActivity(oxobkj3.class, intent).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.tv_feedback).getVisibility());
        assertTrue(page.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    // With exit the page shows an ad, sized by the window service whose name is a hidden string (empty), so
    // the page stops there; its button still finishes it, which goes home, ends the app's processes and
    // exits: the test stops at the exit.
    @Test
    public void riskPageEndsTheApp() {
        oxobkj3.n(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<oxobkj3> controller = Robolectric.buildActivity(oxobkj3.class, intent);
        try {
            controller.create();
            fail("the window service has a name now");
        } catch (NullPointerException expected) {
        }
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            controller.get().findViewById(R.id.tv_action).performClick();
            fail("the page did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        Intent home = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }
}
