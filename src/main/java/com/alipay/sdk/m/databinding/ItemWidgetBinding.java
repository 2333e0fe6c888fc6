/*
 * Binds item_widget by handling one variable id itself, filling the picture and name from a
 * WidgetItem, and leaving all other ids to IdBinding.
 */
package com.alipay.sdk.m.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.WidgetItem;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * item_widget 的绑定：小组件的图片与名称（变量 25）
 */
public class ItemWidgetBinding extends IdBinding {

    public ItemWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids keep IdBinding's handling and its return value.
        if (variableId != 25) {
            return super.setVariable(variableId, variable);
        }
        WidgetItem item = (WidgetItem) variable;
        ((ImageView) view(R.id.iv_widget)).setImageResource(item.getImageId());
        ((TextView) view(R.id.tv_widget_name)).setText(item.getTextId());
        return true;
    }
}
