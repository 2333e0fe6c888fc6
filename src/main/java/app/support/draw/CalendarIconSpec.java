/*
 * An immutable set of a calendar icon's drawing settings: every field is public and final and is
 * set once by the constructor.
 */
package app.support.draw;

/**
 * 日历图标的尺寸与颜色，交给 BitmapUtil.drawIcon 绘制
 */
public class CalendarIconSpec {
    public final int width;
    public final int height;
    public final float radius;
    public final int textColor;
    public final int lineColor;
    public final int borderColor;
    public final boolean showDate;
    public final float strokeWidth;

    /**
     * Values are stored as given, with no range checks.
     */
    public CalendarIconSpec(int width, int height, float radius, int textColor, int lineColor, int borderColor, boolean showDate, float strokeWidth) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.textColor = textColor;
        this.lineColor = lineColor;
        this.borderColor = borderColor;
        this.showDate = showDate;
        this.strokeWidth = strokeWidth;
    }
}
