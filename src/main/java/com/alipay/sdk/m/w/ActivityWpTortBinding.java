/*
 * Binds activity_wp_tort, naming for IdBinding the back view and the three report reason cells,
 * the same ids yqqfqfhpj0.onClick compares against.
 */
package com.alipay.sdk.m.w;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * activity_wp_tort 的绑定
 */
public class ActivityWpTortBinding extends IdBinding {
    public ActivityWpTortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, R.id.iv_back, R.id.cell_tort_copyright, R.id.cell_tort_portrait, R.id.cell_tort_other);
    }
}
