/*
 * Robolectric test of the guide activity's steps: first the next button shows and the set button
 * is hidden, choosing the lock option and pressing next swaps the two, and pressing set with no
 * wallpaper ready finishes the activity. The main looper is idled after creation and after next so
 * posted step changes apply before visibility is read.
 */
package com.alipay.sdk.m.n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.guide.NewGuideContentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class NewGuideActivityTest {

    @Test
    public void theGuideStepsFromPickingToSettingAndEndsWithoutAWallpaperToSet() {
        NewGuideActivity activity = Robolectric.buildActivity(NewGuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_guide_next).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_guide_set).getVisibility());

        activity.findViewById(R.id.tv_guide_lock).performClick();
        // The guide content view model is fetched from the activity's provider, so this is the
        // same instance the lock click updated.
        assertFalse(new ViewModelProvider(activity).get(NewGuideContentViewModel.class).b.getValue());
        activity.findViewById(R.id.tv_guide_next).performClick();
        // The step change is posted, so the looper is idled before the buttons' visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_guide_next).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_guide_set).getVisibility());

        // No wallpaper was chosen, so set ends the guide by finishing the activity.
        activity.findViewById(R.id.tv_guide_set).performClick();
        assertTrue(activity.isFinishing());
    }
}
