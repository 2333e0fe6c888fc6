/*
 * Abstract data binding base that holds a nullable text value for subclasses and makes each
 * subclass implement setText to apply it.
 */
package com.alipay.sdk.m.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 文字绑定的基类
 */
public abstract class TextBinding extends ViewDataBinding {
    @Nullable
    protected String text;

    protected TextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);
}
