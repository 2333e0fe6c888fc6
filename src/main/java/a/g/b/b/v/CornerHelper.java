/*
 * Clips a view's drawing to a rounded rectangle. The radius comes from the view's styled
 * attributes, onLayout rebuilds the path to the view's size, and clipBegin and clipEnd wrap the
 * drawing in a canvas save and restore. Each clipBegin needs a matching clipEnd, and onLayout must
 * have run first, or the path is empty and nothing draws.
 */
package a.g.b.b.v;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角布局的裁剪：按布局属性里的圆角半径在绘制子 View 前裁剪画布
 */
public class CornerHelper {
    private final View view;
    private final Path path = new Path();
    private float radius;

    public CornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        // Defaults to 0, square corners, when the attribute is absent; getDimension already gives
        // pixels.
        radius = array.getDimension(radiusIndex, 0f);
        array.recycle();
    }

    public void clipBegin(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void clipEnd(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        path.reset();
        // The rectangle is in the view's own coordinates: left 10 and right 110 give a 100-wide
        // rectangle starting at 0.
        path.addRoundRect(new RectF(0, 0, right - left, bottom - top), radius, radius, Path.Direction.CW);
    }

    public void setCornerRadius(float cornerDip) {
        // Takes dp and scales by density, so 8 dp at density 3 gives 24 px; the path is then
        // rebuilt from the current bounds.
        this.radius = cornerDip * view.getResources().getDisplayMetrics().density;
        onLayout(true, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.invalidate();
    }
}
