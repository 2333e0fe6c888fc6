/*
 * Opens the lqk9 Activity with a PermissionItem in its Intent. It checks that the screen shows the
 * item's title inside the formatted tutorial title, along with the item's description. It also
 * checks that clicking tv_action starts vldwpkkut4 and finishes the dialog.
 */
package com.alipay.sdk.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.room.paging.PermissionItem;

import com.alipay.sdk.m.d0.vldwpkkut4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class lqk9Test {

    @Test
    public void theTutorialDialogShowsThePermissionAndOpensItsVideoPage() {
        PermissionItem permission = new PermissionItem(2);
        permission.setTitle("Overlay");
        permission.setDesc("Needed to show the animation");
        permission.setTutorialUrl("http://v/tutorial.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), lqk9.class).putExtra("", permission);
        lqk9 dialog = Robolectric.buildActivity(lqk9.class, intent).setup().get();
        // The expected title uses the same format resource with the item's title, so only the
        // filling-in is tested, not the wording.
        assertEquals(dialog.getString(R.string.tutorial_permission_title, "Overlay"),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Needed to show the animation", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());

        dialog.findViewById(R.id.tv_action).performClick();
        // Only the started class is checked; the tutorial URL set above is not read back from the
        // Intent.
        assertEquals(vldwpkkut4.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
