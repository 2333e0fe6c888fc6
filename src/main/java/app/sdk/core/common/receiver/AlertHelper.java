/*
 * Builds and shows a dialog that back and outside touches cannot close, with one positive button
 * and an optional negative one.
 */
package app.sdk.core.common.receiver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AlertHelper {
    public static AlertDialog show(Activity activity, String title, String message,
                                   String positive, DialogInterface.OnClickListener onPositive,
                                   String negative, DialogInterface.OnClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, onPositive);
        // A null negative label leaves the dialog with only the positive button.
        if (negative != null) {
            builder.setNegativeButton(negative, onNegative);
        }
        // show creates and displays the dialog; the caller can dismiss it through the returned
        // object.
        return builder.show();
    }
}
