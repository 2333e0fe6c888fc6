/*
 * Sets or clears the light-status-bar flag on an Activity window's decor view; refreshStyle and
 * restoreStyle just repeat apply and clear. Only that one flag changes, and the window's other
 * system UI flags are kept.
 */
package app.ads.loader;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.effects.particle.ScreenUtils;
import app.sdk.core.ui.options.BarOptions;

/**
 * Light status-bar style: dark icons on a light bar.
 */
public class StatusBarStrategy {

    public void applyLightStyle(Activity activity, BarOptions barOptions) {
        setLight(activity.getWindow(), true);
    }

    public void clearStyle(Activity activity, BarOptions barOptions) {
        setLight(activity.getWindow(), false);
    }

    public void refreshStyle(Activity activity, BarOptions barOptions) {
        applyLightStyle(activity, barOptions);
    }

    public void restoreStyle(Activity activity, BarOptions barOptions) {
        clearStyle(activity, barOptions);
    }

    public boolean supportsLightStatusBar(Window window) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices and a null window
        // are skipped.
        return window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public int getStatusBarHeight(Window window) {
        return window == null ? 0 : ScreenUtils.getStatusBarHeight(window.getContext());
    }

    private void setLight(Window window, boolean light) {
        if (!supportsLightStatusBar(window)) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only that bit changes: flags 0x400 become 0x2400 when light, and go back to 0x400 when
        // cleared.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
