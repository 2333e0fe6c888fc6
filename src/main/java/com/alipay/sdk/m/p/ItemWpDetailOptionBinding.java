/*
 * Binding for the detail option item layout. It adds nothing to IdBinding and passes the component
 * and root straight to it.
 */
package com.alipay.sdk.m.p;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_wp_detail_option 的绑定
 */
public class ItemWpDetailOptionBinding extends IdBinding {
    public ItemWpDetailOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
