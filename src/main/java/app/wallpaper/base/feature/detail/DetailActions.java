/*
 * Contract for the wallpaper detail page, on top of WallpaperActions. It loads a wallpaper by id
 * and source, toggles like, applies the wallpaper, and exposes page state as UnPeekLiveData.
 */
package app.wallpaper.base.feature.detail;

import app.ads.receiver.ImageType;
import app.common.base.core.wallpaper.WallpaperActions;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.android.openliveplugin.DetailActionItem;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.List;

/**
 * 壁纸详情页的操作
 */
public interface DetailActions extends WallpaperActions {
    /**
     * from is passed along with the id of the wallpaper to load.
     */
    void loadWallpaper(int id, String from);

    void toggleLike();

    void onActionClick(Activity activity);

    void setChargingAnime();

    /**
     * 设置壁纸，requestCode 即 WallpaperManager 的 which
     */
    void applyWallpaper(Activity activity, int requestCode);

    /**
     * 释放页面持有的加载请求
     */
    void release();

    /**
     * Marked NonNull, so implementations must return a value even before any wallpaper has loaded.
     */
    @NonNull
    ImageType getCategory();

    @NonNull
    UnPeekLiveData<String> getOriginShow();

    @NonNull
    UnPeekLiveData<String> getAnimPath();

    @NonNull
    UnPeekLiveData<List<DetailActionItem>> getActionItems();
}
