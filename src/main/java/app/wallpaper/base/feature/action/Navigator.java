/*
 * Opens two fixed pages in LocalWebActivity. Their addresses are decoded once, when the class is
 * loaded.
 */
package app.wallpaper.base.feature.action;

import app.webview.httpdns.XorStringDecoder;

import android.app.Activity;

import com.alipay.sdk.m.ui.LocalWebActivity;

/**
 * 壁纸菜单打开的网页：投稿说明、版权说明
 */
public class Navigator {
    /**
     * Both addresses are decoded in static initialisation, so every call reuses the same strings.
     */
    private static final String CONTRIBUTE_URL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String COPYRIGHT_URL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static void openSecondaryPage(Activity activity) {
        LocalWebActivity.start(activity, CONTRIBUTE_URL);
    }

    public static void openTertiaryPage(Activity activity) {
        LocalWebActivity.start(activity, COPYRIGHT_URL);
    }
}
