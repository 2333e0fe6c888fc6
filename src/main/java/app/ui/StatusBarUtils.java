/*
 * Sets an activity's status bar colour, darkened toward black by an alpha from 0 to 255.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

public class StatusBarUtils {

    /** Colours the status bar, darkened by alpha (0 keeps the colour). */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // keep is the share of each channel that is left. Alpha 255 gives black. Alpha 51 keeps
        // 0.8, so a red of 200 becomes 160, with the added 0.5 rounding to the nearest value.
        float keep = 1 - alpha / 255f;
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.rgb((int) (Color.red(color) * keep + 0.5f),
                (int) (Color.green(color) * keep + 0.5f), (int) (Color.blue(color) * keep + 0.5f)));
    }
}
