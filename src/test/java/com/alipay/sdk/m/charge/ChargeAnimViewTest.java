/*
 * Builds ChargeAnimView inside a fresh Activity. Checks the clock text and how setConfig picks a
 * still image or a looping video from a WallpaperRequest. Also checks that the switch, the close
 * button and flings reach the listeners set on the view.
 */
package com.alipay.sdk.m.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ads.receiver.ImageType;
import app.wallpaper.base.feature.action.WallpaperRequest;

import com.google.android.exoplayer2.ui.PlayerView;

import free.wallpaper.more.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChargeAnimViewTest {

    private ChargeAnimView newView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Applies AppTheme to the activity before the view is constructed, so the view's context
        // carries that theme.
        activity.setTheme(R.style.AppTheme);
        return new ChargeAnimView(activity);
    }

    // The clock shows hours and minutes (the separators are hidden strings, so empty).
    @Test
    public void showsTheTime() {
        // The time is read before and after construction, so the check still passes if the minute
        // changes while the view is built. With empty separators, 9:05 reads as "95".
        Calendar before = Calendar.getInstance();
        ChargeAnimView view = newView();
        Calendar after = Calendar.getInstance();
        String time = ((TextView) view.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(time.equals("" + before.get(Calendar.HOUR_OF_DAY) + before.get(Calendar.MINUTE))
                || time.equals("" + after.get(Calendar.HOUR_OF_DAY) + after.get(Calendar.MINUTE)));
    }

    // A static setting shows its image, a dynamic one loops its video, which pauses and resumes.
    @Test
    public void staticImageOrLoopingVideo() {
        ChargeAnimView image = newView();
        image.setConfig(WallpaperRequest.create().setCategory(ImageType.STATIC).setAnimPath("file:///sdcard/a.jpg"));
        assertEquals(View.VISIBLE, image.findViewById(R.id.iv_background).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.player).getVisibility());

        ChargeAnimView video = newView();
        video.setConfig(WallpaperRequest.create().setCategory(ImageType.DYNAMIC).setAnimPath("file:///sdcard/a.mp4"));
        PlayerView player = video.findViewById(R.id.player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertNotNull(player.getPlayer());
        // Repeat mode 2 is ExoPlayer's REPEAT_MODE_ALL, so the video loops. playWhenReady is the
        // flag that pause and resume switch.
        assertEquals(2, player.getPlayer().getRepeatMode());
        assertTrue(player.getPlayer().getPlayWhenReady());
        video.pause();
        assertFalse(player.getPlayer().getPlayWhenReady());
        video.resume();
        assertTrue(player.getPlayer().getPlayWhenReady());

        ChargeAnimView none = newView();
        // A DYNAMIC setting with no anim path leaves the player hidden.
        none.setConfig(WallpaperRequest.create().setCategory(ImageType.DYNAMIC));
        assertEquals(View.GONE, none.findViewById(R.id.player).getVisibility());
    }

    // The switch, the close button and a fling reach their listeners.
    @Test
    public void switchCloseAndFling() {
        ChargeAnimView view = newView();
        List<String> events = new ArrayList<>();
        view.setSwitchStopListener((button, checked) -> events.add("switch " + checked));
        view.setOnCloseListener(v -> events.add("close"));
        view.setOnFlingListener(vertical -> events.add("fling " + vertical));

        ((SwitchCompat) view.findViewById(R.id.sw_anime)).toggle();
        view.findViewById(R.id.iv_close).performClick();
        long now = SystemClock.uptimeMillis();
        // Both flings share the same down and up events, 400 pixels apart on the y axis. Only the
        // velocity arguments differ between them.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 0, 400, 0);
        // A y velocity of 3000 against an x velocity of 10 is reported as vertical, true. Swapping
        // the two values reports false.
        view.onFling(down, up, 10, 3000);
        view.onFling(down, up, 3000, 10);

        List<String> expected = new ArrayList<>();
        expected.add("switch false");
        expected.add("close");
        expected.add("fling true");
        expected.add("fling false");
        // The list order shows that each listener fired once, in the order the actions were taken.
        assertEquals(expected, events);
    }
}
