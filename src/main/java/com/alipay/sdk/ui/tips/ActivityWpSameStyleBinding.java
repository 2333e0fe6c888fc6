/*
 * Abstract binding for the same-style wallpaper layout. It exposes the grid and its container,
 * which the constructor assigns once, and declares no variables of its own.
 */
package com.alipay.sdk.ui.tips;

import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 同款壁纸页 activity_wp_same_style 的绑定
 */
public abstract class ActivityWpSameStyleBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout gridLayout;
    @NonNull
    public final RelativeLayout container;

    /**
     * A subclass supplies the two views found in the layout and the count of observed-field slots
     * for ViewDataBinding.
     */
    protected ActivityWpSameStyleBinding(Object bindingComponent, View root, int localFieldCount, GridLayout gridLayout, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.gridLayout = gridLayout;
        this.container = container;
    }
}
