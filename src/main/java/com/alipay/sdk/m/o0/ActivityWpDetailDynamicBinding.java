/*
 * Binding for the dynamic wallpaper detail layout. It adds nothing to IdBinding and passes the
 * component and root straight to it.
 */
package com.alipay.sdk.m.o0;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * activity_wp_detail_dynamic 的绑定
 */
public class ActivityWpDetailDynamicBinding extends IdBinding {
    public ActivityWpDetailDynamicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
