/*
 * Binding for activity_wg_edit_text, the layout that WidgetTextInputDialog inflates. It adds no
 * variables, so IdBinding supplies all of its behaviour.
 */
package com.alipay.sdk.web;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * activity_wg_edit_text 的绑定：输入框布局，没有绑定变量
 */
public class ActivityWgEditTextBinding extends IdBinding {

    public ActivityWgEditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
