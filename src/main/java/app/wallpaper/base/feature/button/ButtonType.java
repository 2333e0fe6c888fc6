/*
 * Action button types for the detail page. getName gives the constant's name in lower case, for
 * example SET_LOCK_WALLPAPER becomes set_lock_wallpaper.
 */
package app.wallpaper.base.feature.button;

/**
 * 壁纸详情页操作按钮的类型
 */
public enum ButtonType {
    SHOW_SAME_STYLE,
    LIKE,
    DOWNLOAD,
    SET_LOCK_WALLPAPER,
    SET_CHARGING_ANIME;

    public String getName() {
        return name().toLowerCase();
    }
}
