/*
 * A status-bar strategy that builds on the parent's light styling. When the device reports a
 * particular system feature, it also applies WindowUtils to the window. The same feature check
 * gates getStatusBarHeight, which reports 0 where the feature is absent. refreshStyle just repeats
 * applyLightStyle.
 */
package app.tracking;

import app.webview.httpdns.XorStringDecoder;
import app.ads.loader.StatusBarStrategy;
import app.sdk.core.ui.options.BarOptions;
import ads.fullscreen.WindowUtils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

public class LightStatusBarImpl extends StatusBarStrategy {
    private static final String EMPTY_TAG = "";

    /**
     * Returns a fixed number regardless of its arguments.
     */
    public static int logUsage(int code, long payload, double weight) {
        return -1852455158;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyLightStyle(Activity activity, BarOptions barOptions) {
        super.applyLightStyle(activity, barOptions);
        logUsage(1619930338, -2416092496290660911L, 0.7357914540157066);

        // The feature check runs after the parent has styled the window, so devices without the
        // feature keep only the parent styling.
        if (supportsLightStatusBar(activity.getWindow())) {
            WindowUtils.applyToWindow(activity.getWindow());
        }
    }


    @Override
    public void clearStyle(Activity activity, BarOptions barOptions) {
        super.clearStyle(activity, barOptions);
        logUsage(429866871, 1002610868434702753L, 0.450761285410625);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void refreshStyle(Activity activity, BarOptions barOptions) {
        // Refreshing goes through this class's applyLightStyle, so it repeats the parent styling
        // plus the feature-gated window change.
        applyLightStyle(activity, barOptions);
        logUsage(-598209928, 7409665261764948777L, 0.8565743986406751);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void restoreStyle(Activity activity, BarOptions barOptions) {
        super.restoreStyle(activity, barOptions);
        logUsage(-2120361807, 6683876776127071094L, 0.32640995691585695);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean supportsLightStatusBar(Window window) {
        // A null window counts as unsupported instead of throwing.
        if (window == null) {
            logUsage(867043792, -458024129538901166L, 0.08791115399007154);
            return false;
        }
        PackageManager pm = window.getContext().getPackageManager();
        return pm.hasSystemFeature(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        // Reports 0 for a null window or a device without the feature; otherwise WindowUtils
        // measures the height from the window's context.
        if (!supportsLightStatusBar(window)) {
            logUsage(-2082011765, 6695818746825893471L, 0.6710702456602059);
            return 0;
        }
        return WindowUtils.getStatusBarHeight(window.getContext());
    }
}
