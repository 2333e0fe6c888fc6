/*
 * Binds the item_feed_container layout by passing the optional binding component and root view
 * straight to IdBinding, adding nothing of its own.
 */
package com.alipay.sdk.m.b;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_feed_container 的绑定
 */
public class ItemFeedContainerBinding extends IdBinding {
    public ItemFeedContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
