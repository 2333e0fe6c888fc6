/*
 * Progress bar built with the platform's horizontal style attribute, so a layout gets a bar
 * without naming a style.
 */
package com.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 水平进度条（0~100）
 */
public class CustomHorProgress extends ProgressBar {

    public CustomHorProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
