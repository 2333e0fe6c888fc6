/*
 * Binding for activity_wp_detail_fingertips; it adds nothing to IdBinding and only forwards the
 * component and root view to it.
 */
package com.alipay.sdk.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * activity_wp_detail_fingertips 的绑定
 */
public class ActivityWpDetailFingertipsBinding extends IdBinding {
    public ActivityWpDetailFingertipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
