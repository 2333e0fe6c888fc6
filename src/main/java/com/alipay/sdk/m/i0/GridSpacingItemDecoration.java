/*
 * Sets per-item offsets for a grid. Column gaps are shared between neighbouring cells, rows after
 * the first get a top gap, and includeEdge adds half of edgeDp on the outer left and right sides.
 * All dp values are scaled by the screen density on each call, and the results are truncated to
 * whole pixels.
 */
package com.alipay.sdk.m.i0;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列间距均分到各列，行间距加在首行以外；includeEdge 时两侧再留出边距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final float rowSpacingDp;
    private final float columnSpacingDp;
    private final int edgeDp;
    private final boolean includeEdge;

    /**
     * @param itemWidthDp 条目宽度（条目自己按它设定宽度，这里不用）
     */
    public GridSpacingItemDecoration(int spanCount, float rowSpacingDp, float columnSpacingDp, int edgeDp, int itemWidthDp, boolean includeEdge) {
        this.spanCount = spanCount;
        this.rowSpacingDp = rowSpacingDp;
        this.columnSpacingDp = columnSpacingDp;
        this.edgeDp = edgeDp;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        int spacing = (int) (columnSpacingDp * density);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Splits each gap between neighbours. With 3 columns and a 30 px gap, columns 0, 1 and 2
        // get left offsets 0, 10 and 20 and right offsets 20, 10 and 0, so each pair of adjacent
        // cells sums to 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (includeEdge) {
            int edge = (int) (edgeDp * density / 2);
            outRect.left += column == 0 ? edge : 0;
            outRect.right += column == spanCount - 1 ? edge : 0;
        }
        // Items in the first row, positions 0 to spanCount - 1, get no top offset.
        if (position >= spanCount) {
            outRect.top = (int) (rowSpacingDp * density);
        }
    }
}
