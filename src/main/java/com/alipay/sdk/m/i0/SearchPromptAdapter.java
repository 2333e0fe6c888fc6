/*
 * Adapter over plain strings that uses one layout, item_search_prompt, for every view type. On
 * each bind it looks up that layout's tv_prompt and writes the item string into it.
 */
package com.alipay.sdk.m.i0;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import free.wallpaper.more.R;

/**
 * 搜索页的热门词与历史词
 */
public class SearchPromptAdapter extends BaseMultiTypeAdapter<String> {

    public SearchPromptAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_prompt;
    }

    @Override
    public void bindItem(ViewDataBinding binding, String item, RecyclerView.ViewHolder holder) {
        ((TextView) binding.getRoot().findViewById(R.id.tv_prompt)).setText(item);
    }
}
