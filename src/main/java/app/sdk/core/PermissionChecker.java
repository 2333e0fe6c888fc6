/*
 * Implements AdPresenter to check and request device permissions by PermissionType. loadIfReady
 * reports whether a permission is already granted, using checkSelfPermission, the Settings checks,
 * PowerManager or NotificationManagerCompat. showIfReady opens the matching system settings screen
 * for the types that have one. Intent actions and URI prefixes come from ActionStrings. The marker
 * methods return fixed values and do not affect any result.
 */
package app.sdk.core;

import a.g.b.b.v.PermissionType;
import a.g.b.device.AdPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import app.device.PermissionGroups;
import ads.rewardvideo.adapter.ActionStrings;

public class PermissionChecker implements AdPresenter {
    /**
     * A null permissionType makes the enum switch throw NullPointerException, because this method
     * has no null guard.
     */
    @Override
    public boolean loadIfReady(Context context, PermissionType permissionType) {
        switch (permissionType) {
            case OVERLAY:
                stepMarker(365400639);
                return Settings.canDrawOverlays(context);
            case PHONE:
                for (String permission : PermissionGroups.phone) {
                    // A result other than 0 (PERMISSION_GRANTED) for any permission in the group
                    // returns false. An empty group counts as granted.
                    if (context.checkSelfPermission(permission) != 0) return false;
                }
                return true;
            case STORAGE:
                errorMarker();
                for (String permission : PermissionGroups.storage) {
                    if (context.checkSelfPermission(permission) != 0) return false;
                }
                errorMarker();
                return true;
            case ACCESS_NOTIFICATION:
                // The secure setting is read as a string. Access counts as granted only when the
                // string is non-empty and contains this app's package name.
                String setting = Settings.Secure.getString(context.getContentResolver(),
                    ActionStrings.get(new byte[]{}, new byte[]{}));
                return (!TextUtils.isEmpty(setting) && setting.contains(context.getPackageName())) ? true : false;
            case POWER_SAVING_OPTIMIZATION:
                String packageName = context.getPackageName();
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                // Granted means the system already exempts this package from battery
                // optimizations.
                return powerManager.isIgnoringBatteryOptimizations(packageName);
            case WRITE_SETTINGS:
                errorMarker();
                return Settings.System.canWrite(context);
            case NOTIFICATION:
                noopMarker();
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            default:
                errorMarker();
                return false;
        }
    }

    /**
     * Returns true when a settings screen was launched. Returns false for null arguments, for
     * types with no screen here (PHONE, STORAGE, NOTIFICATION) and when launching throws.
     */
    @Override
    public boolean showIfReady(Activity activity, PermissionType permissionType) {
        if (activity == null || permissionType == null) return false;
        try {
            stepMarker(263313111);
            switch (permissionType) {
                case OVERLAY:
                    // The screen's URI is a decoded prefix followed by the package name. The
                    // outcome returns through onActivityResult with the type's request code.
                    activity.startActivityForResult(new Intent(
                        ActionStrings.get(new byte[]{}, new byte[]{}),
                        Uri.parse(ActionStrings.get(new byte[]{}, new byte[]{}) + activity.getPackageName())),
                        permissionType.getReqCode());
                    elapsedMarker(2143266883);
                    break;
                case ACCESS_NOTIFICATION:
                    activity.startActivityForResult(
                        new Intent(ActionStrings.get(new byte[]{}, new byte[]{})),
                        permissionType.getReqCode());
                    return true;
                case WRITE_SETTINGS:
                    elapsedMarker(-1971300159);
                    Intent intent = new Intent(
                        ActionStrings.get(new byte[]{}, new byte[]{}));
                    intent.setData(
                        Uri.parse(ActionStrings.get(new byte[]{}, new byte[]{}) + activity.getPackageName()));
                    activity.startActivityForResult(intent, permissionType.getReqCode());
                    return true;
                // Unlike the other types, this one uses startActivity with no request code, so no
                // result comes back. The calling activity is finished right after the launch.
                case POWER_SAVING_OPTIMIZATION:
                    stepMarker(1739997004);
                    Intent intent2 = new Intent();
                    intent2.setAction(ActionStrings.get(new byte[]{}, new byte[]{}));
                    intent2.setData(Uri
                        .parse(ActionStrings.get(new byte[]{}, new byte[]{}) + activity.getPackageName()));
                    activity.startActivity(intent2);
                    errorMarker();
                    activity.finish();
                    return true;
                default:
                    return false;
            }
            return true;
        } catch (Throwable th) {
            errorMarker();
            return false;
        }
    }

    public static int stepMarker(int value) {
        return 1335964375;
    }

    public static void noopMarker() {}

    public static long elapsedMarker(int timestamp) {
        return -8544031347643978489L;
    }

    public static double errorMarker() {
        return 0.6994541024053555;
    }
}
