/*
 * Tests the charge permission screen: the view model that lists the permissions and reports which
 * switches changed, and the adapter that shows each item. refresh builds the item list from the
 * current grants, and updateSwitchStates checks them again and returns the indices of items whose
 * switch flipped, so the screen can rebind just those rows. The adapter test binds one item and
 * records the clicks passed to its listener.
 */
package com.alipay.sdk.m.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.PowerManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.room.paging.PermissionItem;

import a.g.b.b.v.PermissionType;
import app.device.PermissionGroups;

import free.wallpaper.more.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChargePermissionViewModelTest {

    // On a device of no listed maker (the maker names are hidden strings) the screen lists the overlay and the
    // battery optimization; their switches follow the grants when the screen comes back.
    @Test
    public void listAndSwitchStates() {
        Application app = RuntimeEnvironment.getApplication();
        // Overlays are denied before the model is built, so the first refresh shows that switch
        // off.
        ShadowSettings.setCanDrawOverlays(false);
        ChargePermissionViewModel model = new ChargePermissionViewModel(app);
        model.refresh();
        List<PermissionItem> items = model.permissionItems.getValue();
        assertEquals(2, items.size());
        assertEquals(app.getString(R.string.charge_permission_overlay_title), items.get(0).getTitle());
        assertEquals(PermissionType.POWER_SAVING_OPTIMIZATION, model.permissionTypeOf(items.get(1).getType()));
        assertFalse(items.get(0).isOn());
        assertFalse(model.allEnabled());

        ShadowSettings.setCanDrawOverlays(true);
        // Granting overlays flips only index 0; a second call with nothing new returns an empty
        // list, since only changes are reported.
        assertEquals(Collections.singletonList(0), model.updateSwitchStates());
        assertTrue(items.get(0).isOn());
        assertEquals(Collections.emptyList(), model.updateSwitchStates());

        // The shadow PowerManager exempts this package from battery optimization, so index 1 flips
        // and every item is on.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertEquals(Collections.singletonList(1), model.updateSwitchStates());
        assertTrue(model.allEnabled());
        // the vendor checks answer through the app-ops presenter, which finds no such check here
        assertFalse(PermissionGroups.decode(app, PermissionType.POP_UP_IN_BACKGROUND));
    }

    // Each item shows its title, description and switch; a click on it or its tutorial reaches the screen.
    @Test
    public void itemAdapter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before any item is inflated, since the item's SwitchCompat reads
        // AppCompat theme attributes.
        activity.setTheme(R.style.AppTheme);
        StringBuilder clicks = new StringBuilder();
        // The listener appends the item type and then "i" for a click on the item or "t" for the
        // tutorial; item type 2 clicked both ways gives "2i2t".
        ChargePermissionAdapter adapter = new ChargePermissionAdapter((item, tutorial) -> clicks.append(item.getType()).append(tutorial ? "t" : "i"));
        PermissionItem item = new PermissionItem(2);
        item.setTitle("Overlay");
        item.setDesc("Show over apps");
        item.setTutorialUrl("https://example.invalid/tutorial");
        item.setOn(true);
        adapter.submitList(Arrays.asList(item));
        // A FrameLayout gives the inflated item a parent, and view type 0 is passed.
        ChargePermissionAdapter.Holder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("Overlay", ((TextView) holder.itemView.findViewById(R.id.tv_permission_title)).getText().toString());
        assertEquals("Show over apps", ((TextView) holder.itemView.findViewById(R.id.tv_permission_desc)).getText().toString());
        assertTrue(((SwitchCompat) holder.itemView.findViewById(R.id.sw_permission)).isChecked());
        holder.itemView.performClick();
        holder.itemView.findViewById(R.id.tv_permission_tutorial).performClick();
        assertEquals("2i2t", clicks.toString());
    }
}
