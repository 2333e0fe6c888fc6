/*
 * Static binding helpers for RecyclerView. bindAdapter, bindHandler, bindSelector and setHeader
 * delegate to setAdapter, and bindItems delegates to setItems.
 */
package app.ui.binding.adapter;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 的绑定适配器：适配器、数据、分割线、间距
 */
public class RecyclerBindingAdapter {

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Skipping an adapter that is already set avoids resetting the list on every rebind. A
        // null adapter is ignored and the current one is kept.
        if (adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    public static void bindHandler(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    public static void bindSelector(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    @SuppressWarnings("unchecked")
    public static void setItems(RecyclerView recyclerView, List list) {
        // Only a ListAdapter receives the list, which it diffs against its current one. With any
        // other adapter, or with none, the list is dropped.
        if (recyclerView.getAdapter() instanceof ListAdapter) {
            ((ListAdapter<Object, ?>) recyclerView.getAdapter()).submitList(list);
        }
    }

    public static void bindItems(RecyclerView recyclerView, List list) {
        setItems(recyclerView, list);
    }

    public static void setHeader(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    /**
     * 条目间距（dp）：条目四周各留一半
     */
    public static void setSpacing(RecyclerView recyclerView, int spacingDp) {
        // The padding goes on the RecyclerView itself, at half the spacing in pixels on each side.
        // For example, 8 dp at density 3 gives 12 px. Turning clipping off lets items scroll
        // through the padding.
        int half = (int) (spacingDp * recyclerView.getResources().getDisplayMetrics().density / 2);
        recyclerView.setPadding(half, half, half, half);
        recyclerView.setClipToPadding(false);
    }
}
