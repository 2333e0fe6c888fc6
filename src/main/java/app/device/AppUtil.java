/*
 * Shows a toast from any thread by posting it to the Activity's UI thread; a null Activity shows
 * nothing.
 */
package app.device;

import android.app.Activity;

import app.base.lib.util.ToastUtil;

public class AppUtil {
    public static void showToast(Activity activity, String message) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> ToastUtil.show(activity.getApplicationContext(), message));
    }
}
