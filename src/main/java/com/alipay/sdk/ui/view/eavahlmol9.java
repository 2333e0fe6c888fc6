/*
 * Builds an error view in code: a vertical, centered LinearLayout holding an ImageView and then a
 * TextView, both exposed as public fields for callers to fill.
 */
package com.alipay.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The error page a WebView shows in its place: an image over a message.
 */
public class eavahlmol9 extends LinearLayout {

    public final ImageView errorImage;
    public final TextView errorText;

    public eavahlmol9(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        errorImage = new ImageView(context);
        errorText = new TextView(context);
        errorText.setGravity(Gravity.CENTER);
        // Adding the image first places it above the centered message.
        addView(errorImage);
        addView(errorText);
    }
}
