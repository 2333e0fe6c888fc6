package app.device;

import a.g.b.b.v.PermissionType;
import a.g.b.device.AdPresenter;
import ad.reward.PopupPermission;
import app.sdk.core.PermissionChecker;

import android.Manifest;
import android.content.Context;

/**
 * The runtime permissions of each group, and whether a permission is granted: the vendor ones (background
 * pop-up, lock screen) through the app-ops presenter, the others through the system's checks.
 */
public class PermissionGroups {
    public static final String[] phone = {Manifest.permission.READ_PHONE_STATE};
    public static final String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static AdPresenter presenter(PermissionType type) {
        if (type == PermissionType.POP_UP_IN_BACKGROUND || type == PermissionType.SHOW_IN_LOCK_SCREEN) {
            return new PopupPermission();
        }
        return new PermissionChecker();
    }

    public static boolean decode(Context context, PermissionType type) {
        return presenter(type).loadIfReady(context, type);
    }
}
