/*
 * Adapter for wallpaper lists. Every item uses item_wallpaper_default and shows its webp preview
 * in iv_wp_cover. Two items count as the same wallpaper when their ids match.
 */
package com.alipay.sdk.wallpaper.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.databinding.scaffold.ui.BaseMultiTypeAdapter;
import com.fun.view.RemoteImageView;

import free.wallpaper.more.R;

/**
 * 壁纸列表的适配器：每项显示壁纸的预览图
 */
public class WallpaperListAdapter extends BaseMultiTypeAdapter<WallpaperBean> {

    public WallpaperListAdapter(Context context) {
        super(context);
    }

    @Override
    public int c(int viewType) {
        // One layout for every view type.
        return R.layout.item_wallpaper_default;
    }

    @Override
    public void j(ViewDataBinding binding, WallpaperBean item, RecyclerView.ViewHolder holder) {
        RemoteImageView cover = binding.getRoot().findViewById(R.id.iv_wp_cover);
        cover.setRemoteUrl(item.getFullWebpShowPath());
    }

    @Override
    public boolean areItemsTheSame(@NonNull WallpaperBean oldItem, @NonNull WallpaperBean newItem) {
        // Only the id decides identity, so the diff treats two items with equal ids as the same
        // entry.
        return oldItem.getId() == newItem.getId();
    }
}
