/*
 * Immutable entry for the widget list: a WidgetTypeInfo, a free flag, image and text ids, preview
 * width and height, and the Class of the widget to use. Every value is fixed in the constructor
 * and nothing is checked, so a null typeInfo or widgetClass is stored as given.
 */
package androidx.core.widget;

import androidx.constraintlayout.core.WidgetTypeInfo;

/**
 * 小组件列表的一项：类型、是否可编辑、图片与名称、预览尺寸、对应的小组件类
 */
public class WidgetItem {
    private final WidgetTypeInfo typeInfo;
    private final boolean free;
    private final int imageId;
    private final int textId;
    private final int width;
    private final int height;
    /**
     * A Class<?> with no bound, so any class can be passed in.
     */
    private final Class<?> widgetClass;

    public WidgetItem(WidgetTypeInfo typeInfo, boolean free, int imageId, int textId, int width, int height, Class<?> widgetClass) {
        this.typeInfo = typeInfo;
        this.free = free;
        this.imageId = imageId;
        this.textId = textId;
        this.width = width;
        this.height = height;
        this.widgetClass = widgetClass;
    }

    public WidgetTypeInfo getTypeInfo() {
        return typeInfo;
    }

    public boolean isFree() {
        return free;
    }

    public int getImageId() {
        return imageId;
    }

    public int getTextId() {
        return textId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Class<?> getWidgetClass() {
        return widgetClass;
    }
}
