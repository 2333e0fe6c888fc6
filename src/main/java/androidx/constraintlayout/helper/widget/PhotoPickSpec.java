/*
 * Holds a most-photos count and a width and height, fixed at construction and read back through
 * getters; none is range-checked, so zero or negative values pass through unchanged.
 */
package androidx.constraintlayout.helper.widget;

/**
 * 编辑页选照片的规格：最多张数与裁剪尺寸
 */
public class PhotoPickSpec {
    private final int maxCount;
    private final int width;
    private final int height;

    public PhotoPickSpec(int maxCount, int width, int height) {
        this.maxCount = maxCount;
        this.width = width;
        this.height = height;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
