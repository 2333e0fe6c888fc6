/*
 * Turns a Runnable into a view click listener; the clicked view is ignored.
 */
package app.base.common.view;

import android.view.View;

/**
 * Click helpers for views.
 */
public class ClickUtils {
    public static void setOnClick(View view, Runnable action) {
        view.setOnClickListener(v -> action.run());
    }
}
