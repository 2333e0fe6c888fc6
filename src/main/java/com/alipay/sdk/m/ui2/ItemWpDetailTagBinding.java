/*
 * Binds the item_wp_detail_tag layout by passing the binding component and root view to IdBinding,
 * with no view ids and nothing added.
 */
package com.alipay.sdk.m.ui2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_wp_detail_tag 的绑定
 */
public class ItemWpDetailTagBinding extends IdBinding {
    public ItemWpDetailTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
