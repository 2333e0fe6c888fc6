/*
 * Shows a single non-cancelable dialog with a spinner and a title. The static field holds at most
 * one dialog, and show dismisses any earlier one first. Calls belong on the UI thread.
 */
package app.module.base.biz.common;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A modal loading spinner over an Activity.
 */
public class Loading {
    private static Dialog dialog;

    public static void show(Activity activity, String text) {
        dismiss(activity);
        dialog = new Dialog(activity);
        dialog.setTitle(text);
        // Neither the back key nor a touch outside can close it, so only dismiss does.
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
    }

    public static void dismiss(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
