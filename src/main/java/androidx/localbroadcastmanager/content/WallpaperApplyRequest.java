/*
 * Builder-style request for applying a wallpaper. create gives an empty object, and each
 * with-method stores one value and returns the same object. Getters read back which, bitmap, image
 * path, fingertips and video Uri.
 */
package androidx.localbroadcastmanager.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class WallpaperApplyRequest {
    /**
     * Stays 0 unless withWhich is called.
     */
    private int which;
    private Bitmap bitmap;
    private String staticsImgPath;
    private String fingertips;
    private Uri videoUri;

    public static WallpaperApplyRequest create() {
        return new WallpaperApplyRequest();
    }

    public WallpaperApplyRequest withWhich(int which) {
        this.which = which;
        return this;
    }

    public WallpaperApplyRequest withBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public WallpaperApplyRequest withStaticsImgPath(String staticsImgPath) {
        this.staticsImgPath = staticsImgPath;
        return this;
    }

    public WallpaperApplyRequest withFingertips(String fingertips) {
        this.fingertips = fingertips;
        return this;
    }

    public WallpaperApplyRequest withTimeout(long timeout) {
        return this;
    }

    public WallpaperApplyRequest withVideoUri(Context context, Uri videoUri) {
        this.videoUri = videoUri;
        return this;
    }

    /**
     * Returns this itself, not a copy, so a with-method called after build still changes the
     * request already built.
     */
    public WallpaperApplyRequest build() {
        return this;
    }

    public int getWhich() {
        return which;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getStaticsImgPath() {
        return staticsImgPath;
    }

    public String getFingertips() {
        return fingertips;
    }

    public Uri getVideoUri() {
        return videoUri;
    }
}
