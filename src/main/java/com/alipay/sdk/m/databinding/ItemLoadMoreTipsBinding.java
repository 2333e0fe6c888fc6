/*
 * Binds the item_load_more_tips layout by handing the binding component and root view straight to
 * IdBinding, adding nothing else.
 */
package com.alipay.sdk.m.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_load_more_tips 的绑定
 */
public class ItemLoadMoreTipsBinding extends IdBinding {
    public ItemLoadMoreTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
