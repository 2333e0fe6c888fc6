/*
 * Binding for the wallpaper operation panel; it passes the set-desktop, set-lock-screen and
 * download view ids to IdBinding along with the binding component and root.
 */
package com.alipay.sdk.m.a0;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * 壁纸操作面板 activity_wp_opration 的绑定：点击交给设为桌面、设为锁屏、下载
 */
public class ActivityWpOprationBinding extends IdBinding {
    public ActivityWpOprationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, R.id.ll_set_desktop_wp, R.id.ll_set_lock_wp, R.id.ll_download);
    }
}
