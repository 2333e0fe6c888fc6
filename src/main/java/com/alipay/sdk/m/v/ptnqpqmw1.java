package com.alipay.sdk.m.v;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * activity_my 的绑定
 */
public class ptnqpqmw1 extends IdBinding {
    public ptnqpqmw1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
