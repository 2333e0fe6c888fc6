/*
 * A RelativeLayout that hands corner rounding to a CornerHelper. Every constructor builds the
 * helper from the view, its context and the GeneralRoundRelativeLayout attributes. Drawing, layout
 * and setCornerRadius are then forwarded to it, so the helper must exist before the first layout
 * or draw.
 */
package com.alipay.sdk.ui;

import app.webview.httpdns.CornerLayoutListener;
import a.g.b.b.v.CornerHelper;
import a.p.c.StringDecoder;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import free.wallpaper.more.R;

public class RoundCornerLayout extends RelativeLayout implements CornerLayoutListener {
    /**
     * Created in each constructor and not replaced afterwards.
     */
    private CornerHelper cornerHelper;

    public RoundCornerLayout(Context context) {
        super(context, null);
        isReady();
        initHelper(this, context, null);
    }

    public static boolean isReady() {
        return false;
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        // Passes the styleable set and its corner_radius index along with the attributes; the
        // one-argument constructor passes null, so that path has no XML attributes to read.
        this.cornerHelper = new CornerHelper(view, context, attributeSet, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        isReady();
    }

    @Override // android.view.ViewGroup
    public void dispatchDraw(Canvas canvas) {
        // clipBegin runs before the children are drawn and clipEnd after, so all child drawing
        // falls between the two helper calls.
        this.cornerHelper.clipBegin(canvas);
        getScale();
        super.dispatchDraw(canvas);
        this.cornerHelper.clipEnd(canvas);
    }

    @Override // android.widget.RelativeLayout, android.view.ViewGroup
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // The normal layout pass finishes first, and the helper then receives the same changed
        // flag and bounds.
        super.onLayout(z, i, i2, i3, i4);
        getScale();
        this.cornerHelper.onLayout(z, i, i2, i3, i4);
    }

    @Override // app.webview.httpdns.CornerLayoutListener
    public void setCornerRadius(float f2) {
        this.cornerHelper.setCornerRadius(f2);
        trackEvent(-1261964403, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.111278415f, false);
    }

    public static void trackEvent(int i, String str, float f2, boolean z) {
    }

    public static double getScale() {
        return 0.7414752413008046d;
    }

    public RoundCornerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        isReady();
        initHelper(this, context, attributeSet);
    }

    public RoundCornerLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initHelper(this, context, attributeSet);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(21)
    public RoundCornerLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initHelper(this, context, attributeSet);
        trackEvent(-387614001, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9115213f, false);
    }
}
