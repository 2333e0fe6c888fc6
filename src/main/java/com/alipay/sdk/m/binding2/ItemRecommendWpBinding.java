/*
 * Binds the item_recommend_wp layout by handing the binding component and root view straight to
 * IdBinding, with no variables or views of its own.
 */
package com.alipay.sdk.m.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_recommend_wp 的绑定
 */
public class ItemRecommendWpBinding extends IdBinding {
    public ItemRecommendWpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
