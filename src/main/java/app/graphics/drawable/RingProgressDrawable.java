/*
 * Draws a ring progress indicator: a full circle in the background color, then an arc in the
 * progress color. The arc starts at the top and sweeps clockwise by progress/max of a turn. Stroke
 * width and intrinsic size are converted from dp with the display density at construction, and
 * every value is fixed once built.
 */
package app.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 环形进度：底环加按进度画的弧，线宽单位 dp
 */
public class RingProgressDrawable extends Drawable {
    private static final int SIZE_DP = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int backgroundColor;
    private final int progressColor;
    private final float strokeWidth;
    private final int max;
    private final int progress;
    private final int size;

    public RingProgressDrawable(Context context, int backgroundColor, int progressColor, int strokeWidthDp, int max, int progress) {
        float density = context.getResources().getDisplayMetrics().density;
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
        this.strokeWidth = strokeWidthDp * density;
        this.max = max;
        this.progress = progress;
        // The intrinsic size is 60 dp, e.g. 180 px at density 3.0.
        this.size = (int) (SIZE_DP * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Round caps give the progress arc rounded ends.
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF oval = new RectF(getBounds());
        // A stroke is centred on the oval, so insetting by half its width keeps the ring inside
        // the bounds.
        oval.inset(strokeWidth / 2, strokeWidth / 2);
        paint.setColor(backgroundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // Progress above max is clamped to a full turn. For example, progress 30 of max 120 sweeps
        // 360 × 30 / 120 = 90 degrees from -90, the top.
        canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because only the ring is painted and the rest of the bounds stay
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
