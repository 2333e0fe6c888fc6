/*
 * Binds the item_vip_pay_channel layout by handing the binding component and root view straight to
 * IdBinding, adding nothing else.
 */
package com.alipay.sdk.m.d0;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_vip_pay_channel 的绑定
 */
public class ItemVipPayChannelBinding extends IdBinding {
    public ItemVipPayChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
