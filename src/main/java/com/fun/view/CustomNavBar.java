/*
 * Title bar that inflates its own layout into itself and keeps the back and action views, so
 * callers can attach click listeners and hide the action. The title comes from the android:text
 * attribute, read once in the constructor.
 */
package com.fun.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import free.wallpaper.more.R;

/**
 * 页面标题栏：返回键、标题（android:text）、右侧操作键
 */
public class CustomNavBar extends RelativeLayout {

    private final View backView;
    private final View actionView;

    public CustomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_nav_bar, this, true);
        backView = findViewById(R.id.iv_back);
        actionView = findViewById(R.id.iv_action);
        // Reads only android:text, at index 0 of the one-element array; if the attribute is absent
        // getText returns null and the title stays empty. recycle returns the TypedArray once the
        // text is set.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(R.id.tv_nav_title)).setText(a.getText(0));
        a.recycle();
    }

    public void setBackListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setActionListener(View.OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }

    public void setActionVisibility(int visibility) {
        actionView.setVisibility(visibility);
    }
}
