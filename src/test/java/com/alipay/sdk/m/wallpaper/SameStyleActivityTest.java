/*
 * Checks SameStyleActivity. start is called from a detail activity with two SameStyleWallpaper
 * objects parsed from JSON, and it queues an intent. The activity built from that intent adds one
 * GridLayout child per wallpaper.
 */
package com.alipay.sdk.m.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridLayout;

import androidx.loader.content.SameStyleWallpaper;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class SameStyleActivityTest {

    @Test
    public void theSameStyleWallpapersFillTheGrid() {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        // Each entry has only a middleThumbnail; the expected child count of 2 matches the list
        // size.
        SameStyleActivity.start(detail, Arrays.asList(gson.fromJson("{\"middleThumbnail\":\"a\"}", SameStyleWallpaper.class),
                gson.fromJson("{\"middleThumbnail\":\"b\"}", SameStyleWallpaper.class)));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The list travels inside the captured intent, so the activity must be built from that
        // intent to see the wallpapers.
        SameStyleActivity activity = Robolectric.buildActivity(SameStyleActivity.class, intent).setup().get();
        assertEquals(2, ((GridLayout) activity.findViewById(R.id.grid_layout)).getChildCount());
    }
}
