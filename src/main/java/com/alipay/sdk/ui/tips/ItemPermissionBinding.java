/*
 * Binding for item_permission; it adds nothing to IdBinding and only forwards the component and
 * root view to it.
 */
package com.alipay.sdk.ui.tips;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_permission 的绑定
 */
public class ItemPermissionBinding extends IdBinding {
    public ItemPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
