/*
 * Binding for the wallpaper fragment that adds nothing to IdBinding; its constructor only forwards
 * the optional binding component and the root view.
 */
package com.alipay.android.app.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * fragment_wallpaper 的绑定
 */
public class FragmentWallpaperBinding extends IdBinding {
    public FragmentWallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
