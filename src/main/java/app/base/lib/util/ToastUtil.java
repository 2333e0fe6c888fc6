/*
 * Shows short-duration toasts; showToast resolves a string resource through the context and hands
 * the text to show.
 */
package app.base.lib.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        show(context, context.getString(resId));
    }
}
