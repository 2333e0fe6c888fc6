/*
 * Checks the flags on the intent that nkljirv2's static showSuccess and showError start, for each
 * kind of Context they are given.
 */
package com.alipay.sdk.m.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class nkljirv2Test {

    // 提示页从页面打开时不带切换动画；从非页面的 Context 打开时另起任务栈；没有 Context 不打开
    @Test
    public void theTipsScreenOpensFromAnActivityOrTheApplication() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        nkljirv2.showSuccess(activity, "title", "desc");
        Intent fromActivity = shadowOf(activity).getNextStartedActivity();
        assertEquals(nkljirv2.class.getName(), fromActivity.getComponent().getClassName());
        // assertEquals on getFlags means FLAG_ACTIVITY_NO_ANIMATION must be the only flag set, so
        // any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, fromActivity.getFlags());

        Application app = RuntimeEnvironment.getApplication();
        nkljirv2.showError(app, "title", "desc");
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        // The start from the application is recorded on the application's shadow, and it carries
        // both flags combined.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK, fromApp.getFlags());

        nkljirv2.showError(null, "title", "desc");
        // The earlier start was already taken from the record, so null here shows that the null
        // Context started nothing new.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
