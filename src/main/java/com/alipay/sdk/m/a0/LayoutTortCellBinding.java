/*
 * Binding for layout_tort_cell that adds nothing to IdBinding; it only passes the binding
 * component and root to the base constructor.
 */
package com.alipay.sdk.m.a0;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * layout_tort_cell 的绑定
 */
public class LayoutTortCellBinding extends IdBinding {
    public LayoutTortCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
