/*
 * Binds the item_wp_detail_option_muti_img layout. The constructor forwards the binding component
 * and root view to IdBinding unchanged, so all behaviour is inherited from that base class.
 */
package com.alipay.sdk.m.b;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_wp_detail_option_muti_img 的绑定
 */
public class ItemWpDetailOptionMutiImgBinding extends IdBinding {
    public ItemWpDetailOptionMutiImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
