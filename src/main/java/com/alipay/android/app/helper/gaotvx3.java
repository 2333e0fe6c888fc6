package com.alipay.android.app.helper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * fragment_wallpaper 的绑定
 */
public class gaotvx3 extends IdBinding {
    @NonNull
    public final FrameLayout flWallpaperContent;

    public gaotvx3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        flWallpaperContent = view(R.id.fl_wallpaper_content);
    }
}
