/*
 * Builds widget bitmaps: a center-cropped image with rounded corners, a circular crop, a diagonal
 * gradient card, a drawable rendered to a bitmap and a calendar icon. Each call allocates a new
 * ARGB_8888 bitmap, draws into it with an anti-aliased paint and returns it, leaving the source
 * unchanged. The alias methods delegate to scaleAndRound, toRoundBitmap, createGradient or
 * drawableToBitmap.
 */
package app.cache.download;

import app.support.draw.CalendarIconSpec;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.Calendar;

/**
 * 小组件用到的位图处理：缩放裁剪加圆角、渐变背景、圆形头像、Drawable 转位图
 */
public class BitmapUtil {

    // 按目标尺寸居中裁剪缩放，再加圆角
    public static Bitmap scaleAndRound(Bitmap src, int width, int height, float rx, float ry) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger ratio makes the image cover the whole target, so one axis overflows and is
        // cropped; e.g. a 200x100 source into 100x100 gives max(0.5, 1.0) = 1.0.
        float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centers the scaled image; in the example above the 200-wide image shifts by (100 - 200)
        // / 2 = -50, cropping 50 pixels from each side.
        matrix.postTranslate((width - src.getWidth() * scale) / 2, (height - src.getHeight() * scale) / 2);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(0, 0, width, height), rx, ry, paint);
        return out;
    }

    public static Bitmap roundCorners(Bitmap src, int width, int height, float rx, float ry) {
        return scaleAndRound(src, width, height, rx, ry);
    }

    public static Bitmap getRoundedBitmap(Bitmap src, int width, int height, float rx, float ry) {
        return scaleAndRound(src, width, height, rx, ry);
    }

    public static Bitmap scaleRounded(Bitmap src, int width, int height, float rx, float ry) {
        return scaleAndRound(src, width, height, rx, ry);
    }

    public static Bitmap toRoundedBitmap(Bitmap src, int width, int height, float rx, float ry) {
        return scaleAndRound(src, width, height, rx, ry);
    }

    // 裁成圆形
    public static Bitmap toRoundBitmap(Bitmap src) {
        // The shorter side sets the output, e.g. 300x200 gives 200x200, and a corner radius of
        // half that side turns the rounded rect into a circle.
        int size = Math.min(src.getWidth(), src.getHeight());
        return scaleAndRound(src, size, size, size / 2f, size / 2f);
    }

    public static Bitmap processBitmap(Bitmap src) {
        return toRoundBitmap(src);
    }

    // 由左上到右下的渐变圆角背景
    public static Bitmap createGradient(int[] colors, int width, int height, float radius) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Colors are spaced evenly from the top-left to the bottom-right corner because positions
        // is null; LinearGradient needs at least two colors.
        paint.setShader(new LinearGradient(0, 0, width, height, colors, null, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return out;
    }

    public static Bitmap createGradientBitmap(int[] colors, int width, int height, float radius) {
        return createGradient(colors, width, height, radius);
    }

    public static Bitmap gradientBitmap(int[] colors, int width, int height, float radius) {
        return createGradient(colors, width, height, radius);
    }

    public static Bitmap createFromColors(int[] colors, int width, int height, float radius) {
        return createGradient(colors, width, height, radius);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The output takes the drawable's intrinsic size; a drawable without one, such as a plain
        // color, reports -1, and createBitmap throws for sizes that are not positive.
        Bitmap out = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return out;
    }

    public static Bitmap drawToBitmap(Drawable drawable) {
        return drawableToBitmap(drawable);
    }

    // 日历图标：圆角边框、顶部分隔线和当天日期
    public static Bitmap drawIcon(CalendarIconSpec spec) {
        Bitmap out = Bitmap.createBitmap(spec.width, spec.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, spec.strokeWidth));
        paint.setColor(spec.borderColor);
        // The border is inset by half the stroke so the whole stroke stays inside the bitmap; e.g.
        // a stroke of 4 insets by 2.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRoundRect(new RectF(half, half, spec.width - half, spec.height - half), spec.radius, spec.radius, paint);
        paint.setColor(spec.lineColor);
        canvas.drawLine(0, spec.height / 4f, spec.width, spec.height / 4f, paint);
        if (spec.showDate) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(spec.textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // Digits are half the icon height, with the baseline at 80% of the height, so a
            // 100-pixel icon draws 50-pixel digits on y = 80.
            paint.setTextSize(spec.height / 2f);
            // The day comes from the device clock at draw time, so the icon shows a new date only
            // when it is drawn again.
            String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            canvas.drawText(day, spec.width / 2f, spec.height * 0.8f, paint);
        }
        return out;
    }
}
