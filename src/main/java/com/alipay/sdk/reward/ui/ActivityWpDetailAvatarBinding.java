/*
 * Adds nothing to IdBinding: the constructor only forwards the binding component, which may be
 * null, and the root view.
 */
package com.alipay.sdk.reward.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * activity_wp_detail_avatar 的绑定
 */
public class ActivityWpDetailAvatarBinding extends IdBinding {
    public ActivityWpDetailAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
