/*
 * Binding whose only work is its constructor, which passes IdBinding the component, the root view
 * and three view ids, tv_widget_close, ll_widget_phone and ll_widget_message, in that order.
 */
package com.alipay.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import free.wallpaper.more.R;

/**
 * activity_wg_tool_contact 的绑定：点击变量交给关闭、打电话、发短信
 */
public class ActivityWgToolContactBinding extends IdBinding {

    public ActivityWgToolContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, R.id.tv_widget_close, R.id.ll_widget_phone, R.id.ll_widget_message);
    }
}
