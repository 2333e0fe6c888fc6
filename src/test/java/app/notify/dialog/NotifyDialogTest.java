/*
 * Exercises the top pop-up from NotifyDialog.Builder against ActivityTracker's current activity,
 * reading the shown PopupWindow from the application shadow. A show with no tracked activity is
 * held until an activity is marked created and flushPending is called. The pop-up then shows its
 * title. A click on its root view calls the listener and closes it; otherwise it closes when its
 * duration runs out on the main looper.
 */
package app.notify.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import ads.rewardvideo.adapter.ActivityTracker;

import free.wallpaper.more.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NotifyDialogTest {

    private static PopupWindow latest() {
        // The latest pop-up window the application shadow recorded, or null if none has been shown
        // yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // The top pop-up waits for an activity, shows its texts, and goes after its time or on a click, which
    // reaches its listener.
    @Test
    public void showsOnTheTopActivity() {
        // Clears the tracked activity, so the next show has nowhere to appear.
        ActivityTracker.markCreated(null);
        StringBuilder clicks = new StringBuilder();
        NotifyDialog.Builder builder = NotifyDialog.Builder.getInstance().setTitle("New").setContent("Wallpapers")
                .setClickListener(v -> clicks.append("click"));
        builder.show();
        assertEquals(null, latest());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityTracker.markCreated(activity);
        // Shows the held pop-up now that an activity is tracked.
        builder.flushPending();
        PopupWindow popup = latest();
        assertTrue(popup.isShowing());
        assertEquals("New", ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
        popup.getContentView().findViewById(R.id.root_view).performClick();
        assertEquals("click", clicks.toString());
        assertFalse(popup.isShowing());

        NotifyDialog.Builder.getInstance().setTitle("Hot").show();
        popup = latest();
        assertTrue(popup.isShowing());
        // Without setDuration, the pop-up is gone after 5 s of looper time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(popup.isShowing());

        // one shown over another keeps its own time
        NotifyDialog.Builder.getInstance().setTitle("One").show();
        // At 8000 ms this pop-up is still showing at 5 s and is closed by 8 s, so the 5 s timer of
        // One does not close it.
        NotifyDialog.Builder.getInstance().setTitle("Two").setDuration(8000).show();
        popup = latest();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(popup.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(popup.isShowing());
    }
}
