/*
 * Binds the activity_my layout: the constructor only passes the binding component and root view to
 * IdBinding, giving no view ids.
 */
package com.alipay.sdk.m.v;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * activity_my 的绑定
 */
public class ActivityMyBinding extends IdBinding {
    public ActivityMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
