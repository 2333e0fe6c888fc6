/*
 * Actions on a single wallpaper: set it as the home screen, set it as the lock screen, or download
 * it.
 */
package app.common.base.core.wallpaper;

import android.app.Activity;
import android.content.Context;

/**
 * 对一张壁纸的操作：设为桌面、设为锁屏、下载
 */
public interface WallpaperActions {
    void setAsHomeScreen(Activity activity);

    void setAsLockScreen(Activity activity);

    void downloadWallpaper(Context context);
}
