/*
 * Adapter for the widget list: free items get view type 1 and layout item_widget_free, all others
 * type 0 and item_widget, and each item is bound to variable 25.
 */
package com.alipay.sdk.m.w;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.widget.WidgetItem;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import free.wallpaper.more.R;

/**
 * 小组件列表的适配器：可编辑的项显示实时预览，其余显示图片
 */
public class WidgetListAdapter extends BaseMultiTypeAdapter<WidgetItem> {

    public WidgetListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isFree() ? 1 : 0;
    }

    @Override
    public int c(int viewType) {
        return viewType == 1 ? R.layout.item_widget_free : R.layout.item_widget;
    }

    @Override
    public void j(ViewDataBinding binding, WidgetItem item, RecyclerView.ViewHolder holder) {
        // 25 is the binding variable id of the item
        binding.setVariable(25, item);
    }

    @Override
    public boolean a(@NonNull WidgetItem oldItem, @NonNull WidgetItem newItem) {
        // Two items match only when they are the same instance, so an equal copy counts as a
        // different item.
        return oldItem == newItem;
    }
}
