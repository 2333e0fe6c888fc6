/*
 * Shows a wallpaper's tags as plain strings, one row per tag, with every row using the same
 * layout.
 */
package com.alipay.android.app.helper;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import free.wallpaper.more.R;

/**
 * 壁纸详情页的标签
 */
public class WallpaperTagAdapter extends BaseMultiTypeAdapter<String> {

    public WallpaperTagAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_wp_detail_tag;
    }

    /**
     * Sets the text through findViewById on the binding's root rather than through a binding
     * variable, so the row layout needs a TextView with id tv_tag.
     */
    @Override
    public void bindItem(ViewDataBinding binding, String item, RecyclerView.ViewHolder holder) {
        ((TextView) binding.getRoot().findViewById(R.id.tv_tag)).setText(item);
    }
}
