/*
 * Draws the decimal digits of AdRouter.getModelId() as a row of bitmap glyphs, one mipmap for each
 * digit from 0 to 9. The constructor does all the preparation. It loads the ten drawables and
 * records the largest glyph width and height. It then walks the id string, collecting each digit's
 * bitmap and summing their widths into calWidth, while calHeight takes the largest glyph height.
 * onMeasure reports exactly those sizes, and onDraw places the collected bitmaps left to right,
 * centred vertically and tinted white. The id is read only once, at construction, so later changes
 * to it are not shown.
 */
package com.alipay.sdk.m.ui2;

import app.device.AdRouter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

public class DigitBitmapView extends View {

    private final Paint paint;
    private final Rect drawRect;
    private final List<Bitmap> digitBitmaps;
    /**
     * Maxima are taken over all ten glyphs, not only the digits in use, so the height is the same
     * for any id.
     */
    private int maxDigitWidth, maxDigitHeight;
    /**
     * calWidth is the sum of the widths of the drawn glyphs, and it stays 0 for an empty or
     * digit-free id, which measures the view 0 pixels wide.
     */
    private int calWidth, calHeight;
    private PorterDuffColorFilter tintFilter;

    /**
     * The three shorter constructors delegate down to the four-argument one, which is the only
     * place the final fields are assigned.
     */
    public DigitBitmapView(Context context) {
        this(context, null);
        isValidSize(0.832344F, 0.9032466F);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(0.2986873652290789);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markStep(0.664763356081369);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeScale(0.887154F);
        digitBitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawRect = new Rect();
        computeScale(0.17448807F);
        paint.setStyle(Paint.Style.FILL);
        Drawable[] digitDrawables = {
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };
        logDebug(false);
        logDebug(true);
        // Drawables that are not BitmapDrawable, including a null result, are skipped and add
        // nothing to the maxima.
        for (int i = 0; i < 10; i++) {
            if (digitDrawables[i] instanceof BitmapDrawable) {
                logDebug(true);
                Bitmap bitmap = ((BitmapDrawable) digitDrawables[i]).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }
        // Each decimal digit of the id picks its bitmap; other characters are skipped.
        String str = AdRouter.getModelId();
        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(str)) {
            logDebug(true);
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                try {
                    // Parses one character at a time: '7' gives index 7, while a letter or '-'
                    // throws and is caught below. For example, "A12B" yields the bitmaps for 1 and
                    // 2, with calWidth = width(1) + width(2).
                    int num = Integer.parseInt(String.valueOf(c));
                    logDebug(false);
                    Drawable drawableByIndex = digitDrawables[num];
                    if (drawableByIndex instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawableByIndex).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) drawableByIndex).getBitmap());
                    }
                } catch (Exception exception) {
                    // Skipping to the next character only bypasses the trailing logDebug call; the
                    // unparsable character simply contributes nothing.
                    continue;
                }
                logDebug(false);
            }
        }
        // SRC_IN with opaque white keeps each glyph's own alpha shape and replaces its colour with
        // white.
        tintFilter = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        logDebug(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int offset = 0;
        logDebug(false);
        paint.setColorFilter(tintFilter);
        for (Bitmap bitmap : digitBitmaps) {
            // Centres shorter glyphs inside the tallest one: with a max height of 40 and a bitmap
            // 30 tall, the top offset is (40 - 30) / 2 = 5.
            int deltaY = (maxDigitHeight - bitmap.getHeight()) / 2;
            drawRect.set(offset, deltaY, bitmap.getWidth() + offset, bitmap.getHeight() + deltaY);
            markStep(0.5489847584527966);
            // A null source rect draws the whole bitmap. The destination has the bitmap's own
            // size, so nothing is scaled.
            canvas.drawBitmap(bitmap, null, drawRect, paint);
            offset += bitmap.getWidth();
        }
        markStep(0.5117594710309774);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        isValidSize(0.088531196F, 0.61246395F);
        // Overrides whatever super.onMeasure chose with the precomputed size, so the parent's
        // measure specs and any padding are not applied.
        setMeasuredDimension(calWidth, calHeight);
    }

    public static long markStep(double value) {
        return -1328668535936512676L;
    }

    public static float computeScale(float value) {
        return 0.50758255F;
    }

    public static double logDebug(boolean flag) {
        return 0.5974583327642481;
    }

    public static boolean isValidSize(float width, float height) {
        return true;
    }
}
