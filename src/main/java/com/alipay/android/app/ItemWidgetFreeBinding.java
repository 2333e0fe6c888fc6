/*
 * Binds a widget item into a list row: for variable 25 it renders a live preview of the item's
 * widget type into the preview container and shows the item's name text.
 */
package com.alipay.android.app;

import app.ad.jsbridge.WidgetRenderer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.WidgetItem;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * item_widget_free 的绑定：可编辑小组件的实时预览与名称（变量 25）
 */
public class ItemWidgetFreeBinding extends IdBinding {

    public ItemWidgetFreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 25 is handed to IdBinding, and that result is returned unchanged.
        if (variableId != 25) {
            return super.setVariable(variableId, variable);
        }
        // The variable must be a non-null WidgetItem; anything else fails at this cast or at
        // getTypeInfo.
        WidgetItem item = (WidgetItem) variable;
        ViewGroup preview = view(R.id.widget_preview);
        String type = item.getTypeInfo().getType();
        // Mode 0 selects one renderer and any other mode the other; both get the same type,
        // context, container and size, with zero and null for the remaining arguments.
        if (item.getTypeInfo().getMode() == 0) {
            WidgetRenderer.renderWidget(type, getRoot().getContext(), preview, null, null, item.getWidth(), item.getHeight(), 0, null);
        } else {
            app.ads.manager.WidgetRenderer.renderByType(type, getRoot().getContext(), preview, null, null, item.getWidth(), item.getHeight(), 0, null);
        }
        ((TextView) view(R.id.tv_widget_name)).setText(item.getTextId());
        return true;
    }
}
