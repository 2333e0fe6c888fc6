/*
 * Abstract base for bindings that show a title; the abstract setTitle is left for each subclass,
 * and the title field holds the value for it.
 */
package com.alipay.sdk.ui.tips;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 标题绑定的基类
 */
public abstract class PreviewBindingBase extends ViewDataBinding {
    @Nullable
    protected String title;

    protected PreviewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);
}
