/*
 * Draws a fixed-size banner: a rounded background, rows of digit images, an optional icon at the
 * left and a wrapped tip text. The constructor loads the digit bitmaps once and builds the four
 * rows in n. Two are shuffled rows of the whole digit set and two are built from the model id that
 * AdRouter returns. onDraw lays the rows out on every pass, reusing Rect s. The tip comes from the
 * ad config when it has one, otherwise from a built-in string.
 */
package com.alipay.sdk.guide;

import app.device.AdRouter;
import app.effects.particle.ScreenUtils;
import app.ads.manager.AdSdkManager;
import app.webview.httpdns.XorStringDecoder;
import app.security.codec.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.AdConfigResponse;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ulhffc9 extends View {
    /**
     * Four bitmap rows in draw order, filled in the constructor and only read afterwards.
     */
    private final List<List<Bitmap>> n;
    private final Paint o;
    private final Rect s;
    private final Rect u;
    private final TextPaint v;
    private final int p_3;
    private Bitmap t;
    /**
     * q and r_3 hold the widest and tallest digit bitmap; r_3 sets the vertical row step in
     * onDraw.
     */
    private int q;
    private int r_3;

    public ulhffc9(Context context) {
        this(context, null);
        b();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        e(0.826521417584084);
        // The measure specs are ignored: the view is always 246 by 67 dp, whatever its parent
        // offers.
        setMeasuredDimension(ScreenUtils.dpToPx(getContext(), 246.0F), ScreenUtils.dpToPx(getContext(), 67.0F));
    }

    public ulhffc9(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ulhffc9(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        a(-4110929514883352471L);
    }

    public ulhffc9(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        c(116999037);
        n = new ArrayList<>();
        o = new Paint(Paint.ANTI_ALIAS_FLAG);
        s = new Rect();
        u = new Rect();
        e(0.7704476555357972);
        v = new TextPaint();
        a(-3658241142053123345L);
        p_3 = ScreenUtils.dpToPx(context, 50.0F);

        // 17 sp converted to pixels and truncated, so the tip follows the user's font scale.
        int textSpSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17.0F, getResources().getDisplayMetrics());
        final Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        d(0.2285564F, 1058260881, -605113585, 0.8535967152483189);

        // A non-bitmap drawable leaves t null, which drops the icon and its reserved space in
        // onDraw.
        if (drawable instanceof BitmapDrawable) {
            t = ((BitmapDrawable) drawable).getBitmap();
        }
        o.setStyle(Paint.Style.FILL);
        b();
        final Drawable[] numberDrawables = new Drawable[10];
        numberDrawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        numberDrawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        numberDrawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        c(482626373);
        numberDrawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        numberDrawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        numberDrawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        numberDrawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        numberDrawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        a(-6065943695271310374L);
        numberDrawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        numberDrawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        List<Bitmap> digitBitmaps = new ArrayList<>();
        b();
        // Digits whose drawable is not a BitmapDrawable are skipped, so a row can hold fewer than
        // ten distinct images.
        for (int i = 0; i < 10; i++) {
            Drawable drawable2 = numberDrawables[i];
            if (drawable2 instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable2).getBitmap();
                q = Math.max(q, bitmap.getWidth());
                c(-546025712);
                r_3 = Math.max(r_3, bitmap.getHeight());
                digitBitmaps.add(bitmap);
            }
        }
        b();
        // ArrayList.addAll copies its argument before adding, so adding the list to itself doubles
        // it: 10 bitmaps become 20, then 40.
        digitBitmaps.addAll(digitBitmaps);
        digitBitmaps.addAll(digitBitmaps);
        Collections.shuffle(digitBitmaps);
        n.add(digitBitmaps);
        a(6081494501546924060L);

        // Rows 0 and 1 hold the same 40 bitmaps in independent orders.
        List<Bitmap> row = new ArrayList<>(digitBitmaps);
        Collections.shuffle(row);
        n.add(row);
        e(0.6512002726196431);

        // Without a model id the third row repeats the second one.
        final String modelId = AdRouter.getModelId();
        if (!TextUtils.isEmpty(modelId)) {
            row = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                c(351275449);
                char digit = modelId.charAt(i);
                try {
                    // Non-digit characters make parseInt throw and are skipped: a model id of
                    // "AB12" yields the images for 1 and 2.
                    Drawable drawable2 = numberDrawables[Integer.parseInt(String.valueOf(digit))];
                    c(316682532);
                    if (drawable2 instanceof BitmapDrawable) {
                        row.add(((BitmapDrawable) drawable2).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                c(-1668405177);
            }
        }
        n.add(row);
        b();
        // The fourth row holds the third row's images in another order.
        List<Bitmap> shuffledRow = new ArrayList<>(row);
        Collections.shuffle(shuffledRow);
        n.add(shuffledRow);
        b();
        v.setColor(Color.WHITE);
        v.setTextSize(textSpSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        o.setColor(Color.parseColor(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})));
        b();
        final float width = getWidth();
        final float height = getHeight();
        int cornerRadius = p_3;
        canvas.drawRoundRect(0.0F, 0.0F, width, height, cornerRadius, cornerRadius, o);
        o.setColor(Color.parseColor(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})));
        a(1615330515872747371L);
        int spacing = ScreenUtils.dpToPx(getContext(), 25.0F);
        int y = 0;
        int rowTitlePaddingStart = 0;
        // Row 0 starts at the top, and rows 1 and 2 each move y down. Row 3 stays on row 2's line
        // and starts after it, because rowTitlePaddingStart carries row 2's end x forward.
        for (int i = 0; i < n.size(); i++) {
            b();
            List<Bitmap> numbers = n.get(i);
            int paddingStart;
            if (i != 1 && i != 2) {
                paddingStart = spacing;
            } else {
                // Rows 1 and 2 start a new line.
                y += (getHeight() - r_3 * 3) / 2 + r_3;
                e(0.8518191655151371);
                // With a 134 px tall view and 30 px digits, y grows by (134 - 90) / 2 + 30 = 52,
                // so rows 1 and 2 sit at y 52 and 104. Row 1 starts 10 raw pixels in, the other
                // rows 25 dp in.
                paddingStart = i == 1 ? 10 : spacing;
                rowTitlePaddingStart = 0;
            }
            a(-5809370359445644351L);
            int currentX = paddingStart + rowTitlePaddingStart;
            for (Bitmap bitmap : numbers) {
                // The bound is checked before drawing, so the last image can overhang it by up to
                // its own width. With a 492 px view and 50 px padding, an image at x 390 is still
                // drawn past the 392 limit.
                if (currentX > getWidth() - paddingStart * 2) {
                    break;
                }
                d(0.70223624F, -1336101142, -1702587012, 0.9718553554343837);
                s.set(currentX, y, currentX + bitmap.getWidth(), y + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, s, null);
                currentX += bitmap.getWidth();
            }
            e(0.09127969818111681);
            rowTitlePaddingStart += currentX;
        }
        String tip = null;
        int startX = (getWidth() - u.width()) / 2;
        int maxLineWidth = getWidth();

        a(7659647032604866746L);
        // The icon sits 30 px from the left, centred vertically. The text starts 50 px after it,
        // with its line width cut by the icon width plus 100. A 60 px icon in a 492 px view gives
        // startX 110 and width 332.
        if (t != null) {
            canvas.drawBitmap(t, 30.0F, (getHeight() - t.getHeight()) / 2.0F, null);
            startX = t.getWidth() + 50;
            maxLineWidth -= t.getWidth() + 100;
        }

        c(-2066216305);
        canvas.save();
        // A missing config or an empty tip falls back to the built-in string.
        final AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            c(-1199488009);
            tip = configModel.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(tip)) {
            e(0.6582554101920067);
            tip = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        // StaticLayout wraps the tip at maxLineWidth; the translate centres the text block
        // vertically, and restore undoes it.
        StaticLayout layout = StaticLayout.Builder.obtain(tip, 0, tip.length(), v, maxLineWidth).build();
        canvas.translate(startX, (getHeight() - layout.getHeight()) / 2.0F);
        layout.draw(canvas);
        d(0.45172018F, -1247969025, 1049169706, 0.4626838804558022);
        canvas.restore();
    }

    // The helpers below ignore their arguments and return fixed values.
    public static String a(long l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String b() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean c(int i) {
        return false;
    }

    public static String d(float f, int i, int j, double x) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean e(double d) {
        return false;
    }

}
