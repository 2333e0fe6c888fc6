/*
 * Binding helpers that pass a refresh listener and the refreshing state straight to a
 * SwipeRefreshLayout.
 */
package app.ui.binding.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新的绑定适配器
 */
public class SwipeRefreshBindingAdapter {

    public static void setOnRefreshListener(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
        layout.setOnRefreshListener(listener);
    }

    public static void setRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }
}
