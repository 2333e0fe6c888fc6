package com.alipay.sdk.m.b;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_feed_container 的绑定
 */
public class qeuivvvtu4 extends IdBinding {
    public qeuivvvtu4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
