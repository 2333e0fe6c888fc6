/*
 * Binding for the activity_vip layout that adds nothing itself and passes the component and root
 * view to IdBinding's constructor without any view ids.
 */
package com.alipay.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * activity_vip 的绑定
 */
public class ActivityVipBinding extends IdBinding {
    public ActivityVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
