/*
 * Serializable holder in which width and middleThumbnail are only read and smallRatio and
 * middleRatio are only written; no getter exposes the ratios.
 */
package androidx.loader.content;

import java.io.Serializable;

public class SameStyleWallpaper implements Serializable {
    private int width;
    private int smallRatio;
    private int middleRatio;
    private String middleThumbnail;

    public int getWidth() {
        return width;
    }

    public void setSmallRatio(int smallRatio) {
        this.smallRatio = smallRatio;
    }

    public void setMiddleRatio(int middleRatio) {
        this.middleRatio = middleRatio;
    }

    public String getMiddleThumbnail() {
        return middleThumbnail;
    }
}
