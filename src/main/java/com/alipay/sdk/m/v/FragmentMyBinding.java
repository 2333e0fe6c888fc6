/*
 * Binds the fragment_my layout: the constructor only passes the binding component and root view to
 * IdBinding, giving no view ids.
 */
package com.alipay.sdk.m.v;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * fragment_my 的绑定
 */
public class FragmentMyBinding extends IdBinding {
    public FragmentMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
