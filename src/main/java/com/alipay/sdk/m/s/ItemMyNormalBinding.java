/*
 * Abstract binding for item_my_normal that keeps the icon ImageView n and three protected
 * variables o, p and q for a subclass to bind; its abstract setters take an icon resource id, a
 * visibility and a title.
 */
package com.alipay.sdk.m.s;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * item_my_normal 的绑定基类：图标、标题、状态
 */
public abstract class ItemMyNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView n;
    @Nullable
    protected Integer o;
    @Nullable
    protected String p;
    @Nullable
    protected Integer q;

    protected ItemMyNormalBinding(Object bindingComponent, View root, int localFieldCount, ImageView n) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
    }

    public abstract void n(@Nullable Integer iconRes);

    public abstract void o(@Nullable Integer visibility);

    public abstract void p(@Nullable String title);
}
