package com.bytedance.android.openliveplugin;

/**
 * A result with an optional reason. SET_SUCCESS and OPEN_SUCCESS both carry a null reason, so they
 * can only be told apart by reference.
 */
public class WallpaperSetResult {
    public static final WallpaperSetResult SET_SUCCESS = new WallpaperSetResult(null);
    public static final WallpaperSetResult OPEN_SUCCESS = new WallpaperSetResult(null);

    private final String reason;

    public WallpaperSetResult(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
