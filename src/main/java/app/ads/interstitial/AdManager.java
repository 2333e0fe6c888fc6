/*
 * Holds one eagerly created instance for the whole app. Its wallpaper setter is a single
 * AdMenuHandler made with that instance, so every call returns the same object.
 */
package app.ads.interstitial;

import a.g.b.device.AdMediator;
import app.ads.AdMenuHandler;

/**
 * 广告相关服务的入口；getWallpaperSetter 给出设置壁纸的处理者
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final AdMediator wallpaperSetter = new AdMenuHandler();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdMediator getWallpaperSetter() {
        return wallpaperSetter;
    }
}
