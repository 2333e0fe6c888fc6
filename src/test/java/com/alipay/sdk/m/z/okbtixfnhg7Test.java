/*
 * Checks the search page okbtixfnhg7, started from a home activity with the word "sea". The page
 * shows that query, makes the result pager visible with a two-tab TabLayout as its first child,
 * and hides the prompt list. Focusing the search box swaps the two views, showing prompts and
 * hiding results.
 */
package com.alipay.sdk.m.z;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class okbtixfnhg7Test {

    @Test
    public void theSearchPageShowsTheResultTabsForItsWordAndThePromptsWhileTyping() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        okbtixfnhg7.start(home, "sea");
        Intent intent = shadowOf(home).getNextStartedActivity();
        okbtixfnhg7 activity = Robolectric.buildActivity(okbtixfnhg7.class, intent).setup().get();
        // Idling lets posted setup work run before the visibilities are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sea", activity.getCurrentQuery());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vp_search).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_prompt).getVisibility());
        // The tab strip is looked up as child 0 of vp_search, so the cast fails if the pager's
        // first child changes.
        TabLayout tabs = (TabLayout) ((ViewGroup) activity.findViewById(R.id.vp_search)).getChildAt(0);
        assertEquals(2, tabs.getTabCount());

        // requestFocus alone, with no text typed, switches to the prompt list once the looper
        // runs.
        activity.findViewById(R.id.et_search).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search_prompt).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.vp_search).getVisibility());
    }
}
