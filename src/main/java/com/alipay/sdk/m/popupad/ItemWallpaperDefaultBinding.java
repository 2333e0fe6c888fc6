/*
 * Binding for the default wallpaper item layout; it adds nothing to IdBinding and only passes the
 * component and the root view to it.
 */
package com.alipay.sdk.m.popupad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_wallpaper_default 的绑定
 */
public class ItemWallpaperDefaultBinding extends IdBinding {
    public ItemWallpaperDefaultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
