/*
 * Describes one background choice. The one-argument constructor makes a picture entry. The
 * three-argument one makes a colour entry with hex strings, a preview bitmap and a selected flag.
 * Only selected can change after construction.
 */
package androidx.core.graphics;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 编辑页的背景选项：选图片的一项，或一组渐变色与它的预览
 */
public class WidgetBgOption {
    /**
     * Set as passed by the one-argument constructor; the three-argument constructor always sets it
     * false.
     */
    private final boolean pic;
    private List<String> bitmapHex;
    private Bitmap bitmap;
    private boolean selected;

    public WidgetBgOption(boolean pic) {
        this.pic = pic;
    }

    public WidgetBgOption(List<String> bitmapHex, Bitmap bitmap, boolean selected) {
        this.pic = false;
        this.bitmapHex = bitmapHex;
        this.bitmap = bitmap;
        this.selected = selected;
    }

    public boolean isPic() {
        return pic;
    }

    public List<String> getBitmapHex() {
        return bitmapHex;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
