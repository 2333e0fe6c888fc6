/*
 * Binding for activity_recommend_dialog; it adds nothing to IdBinding and only forwards the
 * component and root view to it.
 */
package com.alipay.sdk.ui.tips;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * activity_recommend_dialog 的绑定
 */
public class ActivityRecommendDialogBinding extends IdBinding {
    public ActivityRecommendDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
