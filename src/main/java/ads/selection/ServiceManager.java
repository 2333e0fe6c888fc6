package ads.selection;

import app.base.lib.util.CacheStore;
import app.wallpaper.base.feature.action.WallpaperRequest;

import android.content.Context;

/**
 * 充电动画的设置：保存所选壁纸，充电页从这里取
 */
public class ServiceManager {
    private static final String KEY_CHARGING_ANIME = "charging_anime";
    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void applyChargingAnime(Context context, WallpaperRequest request) {
        CacheStore.put(KEY_CHARGING_ANIME, request);
    }

    public WallpaperRequest getChargingAnime() {
        return CacheStore.get(KEY_CHARGING_ANIME, WallpaperRequest.class);
    }
}
