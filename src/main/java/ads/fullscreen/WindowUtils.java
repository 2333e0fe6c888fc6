/*
 * Adds the light-status-bar flag to the decor view's current flags, keeping the others, and defers
 * the status bar height to ScreenUtils.
 */
package ads.fullscreen;

import android.content.Context;
import android.view.View;
import android.view.Window;

import app.effects.particle.ScreenUtils;

public class WindowUtils {

    /** Dark status-bar icons over the window's content. */
    public static void applyToWindow(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }
}
