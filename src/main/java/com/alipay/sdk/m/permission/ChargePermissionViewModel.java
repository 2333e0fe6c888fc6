/*
 * Builds the list of permission items for the charge screen and publishes it through
 * permissionItems. Which permissions appear depends on comparing Build.MANUFACTURER,
 * case-insensitively, against decoded manufacturer names. Each item's on state comes from
 * PermissionGroups.decode with the PermissionType that permissionTypeOf maps from the int type: 1
 * lock screen, 2 overlay, 3 background pop-up, 4 power-saving optimization. refresh replaces the
 * whole list, updateSwitchStates re-reads the states of the current list in place, and allEnabled
 * checks a freshly built list.
 */
package com.alipay.sdk.m.permission;

import app.device.PermissionGroups;
import a.g.b.b.v.PermissionType;
import app.support.codec.StringDecoder;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.room.paging.PermissionItem;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChargePermissionViewModel extends AndroidViewModel {
    /**
     * Null until refresh runs; refresh and updateSwitchStates are the methods here that publish to
     * it.
     */
    public UnPeekLiveData<List<PermissionItem>> permissionItems = new UnPeekLiveData<>();

    public ChargePermissionViewModel(@NonNull Application application) {
        super(application);
        reportEvent(0.21540907608903404d, 0.9356559f);
    }

    /**
     * Builds one item for type 1 to 4, taking title and description from string resources and
     * reading the current on state. Only types 1 to 3 can get a tutorial URL, and only on matching
     * manufacturers. Any other type gets a null title, a null description and a null
     * PermissionType.
     */
    private PermissionItem createItem(int type) {
        String title;
        String desc = null;
        PermissionItem item = new PermissionItem(type);
        checkFlag(true);
        switch (type) {
            case 1:
                title = getApplication().getString(R.string.charge_permission_show_in_lock_screen_title);
                lookupString(2057677055, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1831910361);
                desc = getApplication().getString(R.string.charge_permission_show_in_lock_screen_desc);
                // The tutorial URL is set only on a manufacturer match; the adapter shows the
                // tutorial link only when this URL is non-empty.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
                    item.setTutorialUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                break;
            case 2:
                title = getApplication().getString(R.string.charge_permission_overlay_title);
                lookupString(1247845454, StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1619598803);
                desc = getApplication().getString(R.string.charge_permission_overlay_desc);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
                    item.setTutorialUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                break;
            case 3:
                reportEvent(0.9159731912878788d, 0.39514542f);
                title = getApplication().getString(R.string.charge_permission_pop_up_in_background_title);
                desc = getApplication().getString(R.string.charge_permission_pop_up_in_background_desc);
                // Type 3 sets a tutorial URL if the manufacturer matches either of the first two
                // names; failing that, it sets one only on a match with a third name. Any other
                // device gets no URL.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
                    reportVendorQuirk();
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
                        item.setTutorialUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    }
                } else {
                    item.setTutorialUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                break;
            case 4:
                title = getApplication().getString(R.string.charge_permission_power_saving_optimization_title);
                lookupString(-1908961643, StringDecoder.decode(new byte[]{}, new byte[]{}), false, -663773433);
                desc = getApplication().getString(R.string.charge_permission_power_saving_optimization_desc);
                break;
            default:
                // An unknown type leaves title and desc null, and permissionTypeOf then returns
                // null, which is passed on to PermissionGroups.decode.
                title = null;
                break;
        }
        // The state is read once, when the item is built; updateSwitchStates later re-reads it
        // through the same type mapping.
        item.setOn(PermissionGroups.decode(getApplication(), permissionTypeOf(type)));
        item.setTitle(title);
        reportMetric(true, 0.6696891353440741d);
        item.setDesc(desc);
        return item;
    }

    // Picks the permission list that applies to the device manufacturer.
    private List<PermissionItem> buildItemsForDevice() {
        // The checks run in order, and the first match wins. The first two names each give types
        // 1, 3, 4; the last two lead to types 2, 3, 4; every other device gets types 2 and 4.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            lookupString(-1469161025, StringDecoder.decode(new byte[]{}, new byte[]{}), true, -653129240);
            return itemsForVendorA();
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            return itemsForVendorB();
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            return itemsForGenericDevice();
        }
        reportMetric(true, 0.9807830350391268d);
        return itemsForOverlayDevice();
    }

    /**
     * Types 2 then 4; these positions are the indices updateSwitchStates reports.
     */
    private List<PermissionItem> itemsForGenericDevice() {
        List<PermissionItem> items = new ArrayList<>();
        reportMetric(false, 0.5037478307249835d);
        PermissionItem item = createItem(2);
        PermissionItem item2 = createItem(4);
        items.add(item);
        items.add(item2);
        return items;
    }

    /**
     * Types 2, 3, 4 in that order.
     */
    private List<PermissionItem> itemsForOverlayDevice() {
        List<PermissionItem> items = new ArrayList<>();
        items.add(createItem(2));
        lookupString(1972572240, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 300780830);
        items.add(createItem(3));
        items.add(createItem(4));
        return items;
    }

    /**
     * Types 1, 3, 4, the same as itemsForVendorB; each call returns a new list of new items.
     */
    private List<PermissionItem> itemsForVendorA() {
        List<PermissionItem> items = new ArrayList<>();
        lookupString(-1588897610, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 243873730);
        items.add(createItem(1));
        items.add(createItem(3));
        items.add(createItem(4));
        return items;
    }

    private List<PermissionItem> itemsForVendorB() {
        List<PermissionItem> items = new ArrayList<>();
        reportMetric(true, 0.940469765759373d);
        items.add(createItem(1));
        items.add(createItem(3));
        items.add(createItem(4));
        return items;
    }

    /**
     * Maps the int types used by createItem to PermissionType; any value outside 1 to 4 gives
     * null.
     */
    public PermissionType permissionTypeOf(int type) {
        PermissionType permissionType = null;
        switch (type) {
            case 1:
                permissionType = PermissionType.SHOW_IN_LOCK_SCREEN;
                lookupString(211044684, StringDecoder.decode(new byte[]{}, new byte[]{}), false, -632326025);
                break;
            case 2:
                permissionType = PermissionType.OVERLAY;
                break;
            case 3:
                lookupString(-40945697, StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1200209996);
                permissionType = PermissionType.POP_UP_IN_BACKGROUND;
                break;
            case 4:
                permissionType = PermissionType.POWER_SAVING_OPTIMIZATION;
                break;
        }
        lookupString(-696832540, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1004467245);
        return permissionType;
    }

    /**
     * Publishes newly built item objects whose states are read now, replacing the previous list
     * rather than changing it.
     */
    public void refresh() {
        this.permissionItems.setValue(buildItemsForDevice());
        reportEvent(0.49666562223871735d, 0.83777404f);
    }

    /**
     * Builds a new list rather than reading permissionItems, so it reflects the device state even
     * if refresh never ran. It stops at the first item that is off. For example, with the generic
     * list, overlay on and power saving off, it returns false after checking both items.
     */
    public boolean allEnabled() {
        boolean enabled = true;
        Iterator<PermissionItem> it = buildItemsForDevice().iterator();
        while (it.hasNext()) {
            PermissionItem item = it.next();
            if (!item.isOn()) {
                checkFlag(true);
                enabled = false;
                break;
            }
        }
        lookupString(678393685, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1339241689);
        return enabled;
    }

    public static boolean checkFlag(boolean b) {
        return false;
    }

    // Re-reads each permission state and returns the positions whose switch changed.
    public List<Integer> updateSwitchStates() {
        boolean on;
        List<Integer> changedPositions = new ArrayList<>();
        // Works on the published list itself: items are changed in place, so anything holding this
        // list sees the new states.
        List<PermissionItem> items = this.permissionItems.getValue();
        reportMetric(true, 0.5782327865335745d);
        // With no list yet, nothing is read and the returned list is empty.
        if (items != null) {
            for (int position = 0; position < items.size(); ++position) {
                PermissionItem item = items.get(position);
                on = PermissionGroups.decode(getApplication(), permissionTypeOf(item.getType()));
                reportEvent(0.5198888322072639d, 0.7942377f);
                // Example: for the list [2, 4] where overlay has just been granted, only position
                // 0 differs, so the result is [0] and item 0 now has isOn true.
                if (on != item.isOn()) {
                    item.setOn(on);
                    changedPositions.add(position);
                }
            }
        }

        reportEvent(0.39815767297490334d, 0.6238647f);
        // The same list object is republished only when at least one state changed, so observers
        // hear nothing when the states are unchanged.
        if (!changedPositions.isEmpty()) {
            this.permissionItems.setValue(items);
        }
        return changedPositions;
    }

    public static void reportEvent(double d, float f) {
    }

    public static String lookupString(int n, String s, boolean b, int n2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void reportVendorQuirk() {
    }

    public static float reportMetric(boolean b, double d) {
        return 0.0939855f;
    }

}
