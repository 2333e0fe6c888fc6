/*
 * Shows wallpaper records in a grid whose column count is the maxRatio argument. The constructor
 * sizes each cell from the screen width, padding and spacing; attaching to a RecyclerView applies
 * the span count and spacing decoration; binding pushes sizes and delete visibility into each row.
 * Delete-icon clicks reach the listener with the row's current adapter position. calcRatio,
 * getSeed, getHint and getLabel return fixed values, and every call to them here ignores the
 * result.
 */
package com.alipay.sdk.m.z;

import app.support.text.StringDecoder;
import app.ui.page.binding.ClickListener;
import app.effects.particle.ScreenUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.i0.GridSpacingItemDecoration;
import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import free.wallpaper.more.R;

public class RecordPreviewAdapter extends BaseMultiTypeAdapter<WallpaperBean> {
    /**
     * While null, delete clicks are ignored.
     */
    private BaseMultiTypeAdapter.OnItemClickListener<WallpaperBean> deleteListener;
    private boolean showDelete;

    private final int itemWidth;
    private final int itemHeight;
    private final int itemSpacing;
    private final int spanCount;
    private final GridSpacingItemDecoration itemDecoration;

    public RecordPreviewAdapter(Context context, int maxRatio, int spacingDp, int paddingDp) {
        super(context);
        getHint(0.09250116F, 0.7860432282309178, 0.7458169F);
        // maxRatio is used as the column count, so zero makes the width division below throw
        // ArithmeticException.
        spanCount = maxRatio;
        float spacing = spacingDp;
        int spacingPx = ScreenUtils.dpToPx(context, spacing);
        int paddingPx = ScreenUtils.dpToPx(context, paddingDp);
        // Width is what remains after padding on both sides and one gap per column edge, split
        // evenly. For example, at 1080 px with 48 px padding, 24 px spacing and 3 columns: (1080 -
        // 96 - 96) / 3 = 296 px.
        itemWidth = (ScreenUtils.getWidth(mContext)
                - paddingPx * 2 - spacingPx * (maxRatio + 1)) / maxRatio;
        getHint(0.5075616F, 0.40523073289554845, 0.9531675F);
        // Integer math gives a 9:16 portrait cell: 296 * 16 / 9 = 526 px, with the fraction
        // dropped.
        itemHeight = itemWidth * 16 / 9;
        // Grids of four or more columns use a 4 dp gap, and narrower grids use 8 dp.
        float itemSpaceDp = maxRatio >= 4 ? 4.0F : 8.0F;
        itemSpacing = ScreenUtils.dpToPx(context, itemSpaceDp);
        // The decoration gets the spacing and doubled padding in dp, and the computed width
        // converted back from px to dp.
        itemDecoration = new GridSpacingItemDecoration(maxRatio, 0f, spacing, paddingDp * 2,
                ScreenUtils.pxToDp(context, itemWidth), false);
        calcRatio(755624895884507441L, -5754042683374894181L);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        calcRatio(6341689669789865583L, 7358206368322933015L);
        View deleteView = holder.itemView.findViewById(R.id.iv_delete);
        // Every row's delete icon gets its click handler once, when the holder is created, rather
        // than on each bind.
        deleteView.setOnClickListener(new ClickListener(v -> onDeleteClicked(holder, deleteView, v)));
        getSeed(-8764597317534386656L, -1178925539,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9844502842288873);
        return holder;
    }

    private void onDeleteClicked(RecyclerView.ViewHolder viewHolder, View v, View clicked) {
        if (deleteListener != null) {
            getHint(0.6550132F, 0.49843188087089163, 0.19397444F);
            // The position is read at click time, so it follows rows that moved after binding.
            final int pos = viewHolder.getBindingAdapterPosition();
            deleteListener.onItemClick(v, getItem(pos), pos);
        }
    }

    @Override
    public boolean areItemsTheSame(@NonNull WallpaperBean oldItem, @NonNull WallpaperBean newItem) {
        // Two items are the same row when their full webp show paths are equal; two null paths
        // also count as equal.
        return TextUtils.equals(oldItem.getFullWebpShowPath(), newItem.getFullWebpShowPath());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        getSeed(2406384006309131112L, -2132641999,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3654841319612451);
        ((GridLayoutManager) recyclerView.getLayoutManager())
                .setSpanCount(spanCount);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void bindItem(ViewDataBinding binding, WallpaperBean item, RecyclerView.ViewHolder holder) {
        // binding variable ids
        binding.setVariable(25, item);
        binding.setVariable(23, itemWidth);
        getLabel(true);
        binding.setVariable(21, itemHeight);
        binding.setVariable(26, itemSpacing);
        // The delete icon is shown as VISIBLE or GONE, so a hidden icon takes up no space.
        binding.setVariable(16, showDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_wp_record;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        calcRatio(-8977516121912707300L, -8560005608409061482L);
        // Every bound row shows the flag, so all rows are rebound.
        notifyDataSetChanged();
    }

    public void setDeleteListener(BaseMultiTypeAdapter.OnItemClickListener<WallpaperBean> deleteListener) {
        this.deleteListener = deleteListener;
        getLabel(true);
    }

    public static double calcRatio(long seedA, long seedB) {
                return 0.6090847882612349;
    }

    public static void logStub(String label, boolean enabled, long seed, float ratio) {}

    public static String getLabel(boolean enabled) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getSeed(long base, int multiplier, String seedB, double op) {
                return -7967123581803447616L;
    }

    public static String getHint(float scale, double presetA, float score) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
