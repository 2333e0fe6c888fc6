/*
 * Lists the wallpaper detail page's action buttons using two row layouts. A SHOW_SAME_STYLE item
 * gets the multi-image layout, filled with thumbnails from the same-style list; any other item
 * shows its icon and title. The same-style list and the button list arrive separately.
 * setSameStyle rebinds every row, while submitList copies the list it is given before the diff
 * sees it.
 */
package com.alipay.sdk.ui2;

import app.wallpaper.base.feature.button.ButtonType;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.loader.content.SameStyleWallpaper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.android.openliveplugin.DetailActionItem;
import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁纸详情页的操作按钮：图标加标题；“查看同款”显示同款壁纸的缩略图
 */
public class WpDetailOptionAdapter extends BaseMultiTypeAdapter<DetailActionItem> {
    /**
     * There are three thumbnail slots. Same-style wallpapers beyond the third are never shown.
     */
    private static final int[] SAME_STYLE_IMAGES = {R.id.iv_same_style_1, R.id.iv_same_style_2, R.id.iv_same_style_3};

    private List<SameStyleWallpaper> sameStyle;

    public WpDetailOptionAdapter(Context context) {
        super(context);
    }

    /**
     * The list is kept by reference. notifyDataSetChanged rebinds all rows, so the same-style row
     * picks up the new thumbnails wherever it sits.
     */
    public void setSameStyle(List<SameStyleWallpaper> sameStyle) {
        this.sameStyle = sameStyle;
        notifyDataSetChanged();
    }

    // ViewModel 改了同一个列表再交回来，交给差异比较的须是副本
    @Override
    public void submitList(List<DetailActionItem> list) {
        super.submitList(list == null ? null : new ArrayList<>(list));
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the same-style row and 0 is every other row; getLayoutId maps these two
        // numbers to layouts.
        return getItem(position).getType() == ButtonType.SHOW_SAME_STYLE ? 1 : 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 1 ? R.layout.item_wp_detail_option_muti_img : R.layout.item_wp_detail_option;
    }

    @Override
    public void bindItem(ViewDataBinding binding, DetailActionItem item, RecyclerView.ViewHolder holder) {
        View root = binding.getRoot();
        if (item.getType() != ButtonType.SHOW_SAME_STYLE) {
            ((ImageView) root.findViewById(R.id.iv_option)).setImageResource(item.getIcon());
            ((TextView) root.findViewById(R.id.tv_option)).setText(item.getTitle());
            return;
        }
        for (int i = 0; i < SAME_STYLE_IMAGES.length; i++) {
            ImageView image = root.findViewById(SAME_STYLE_IMAGES[i]);
            // Slots at or past the list's size are left untouched. With two wallpapers, slot 3
            // gets no load; with a null list, no slot does.
            if (sameStyle != null && i < sameStyle.size()) {
                Glide.with(mContext).load(sameStyle.get(i).getMiddleThumbnail()).into(image);
            }
        }
    }
}
