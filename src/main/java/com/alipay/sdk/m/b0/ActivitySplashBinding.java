/*
 * Adds nothing to IdBinding: its one constructor hands the binding component and the root view
 * straight to IdBinding's constructor, and it declares no fields or methods.
 */
package com.alipay.sdk.m.b0;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * activity_splash 的绑定
 */
public class ActivitySplashBinding extends IdBinding {
    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
