/*
 * Binding for the VIP option item layout; it adds nothing to IdBinding and only passes the
 * component and the root view to it.
 */
package com.alipay.sdk.m.q0;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_vip_option 的绑定
 */
public class ItemVipOptionBinding extends IdBinding {
    public ItemVipOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
