/*
 * Chained builder for a charging-animation request that carries an image type and an address. Both
 * fields stay null until set, and each setter returns the same object.
 */
package app.wallpaper.base.feature.action;

import app.ads.receiver.ImageType;

/**
 * 设置充电动画的请求：图片类型与地址
 */
public class WallpaperRequest {
    private ImageType type;
    private String url;

    public static WallpaperRequest create() {
        return new WallpaperRequest();
    }

    public WallpaperRequest setCategory(ImageType type) {
        this.type = type;
        return this;
    }

    public WallpaperRequest setAnimPath(String url) {
        this.url = url;
        return this;
    }

    public ImageType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
