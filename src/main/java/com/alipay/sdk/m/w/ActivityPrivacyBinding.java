/*
 * Binds activity_privacy; the constructor names the button ids tv_ok, tv_negative, tv_positive and
 * tv_exit_app for IdBinding and adds nothing of its own.
 */
package com.alipay.sdk.m.w;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * activity_privacy 的绑定：点击变量交给四个按钮
 */
public class ActivityPrivacyBinding extends IdBinding {
    public ActivityPrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, R.id.tv_ok, R.id.tv_negative, R.id.tv_positive, R.id.tv_exit_app);
    }
}
