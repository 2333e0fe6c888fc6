/*
 * Abstract data-binding base for the wallpaper search results layout. It holds the adapter, the
 * view model and the pull-to-refresh listener in protected fields. It leaves their setters to a
 * subclass. It exposes no view fields, so callers reach views through the root.
 */
package com.alipay.sdk.m.popupad;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alipay.sdk.m.j0.WallpaperSearchViewModel;
import com.alipay.sdk.wallpaper.search.WallpaperListAdapter;

/**
 * 搜索结果列表 fragment_wp_search_list 的绑定
 */
public abstract class FragmentWpSearchListBinding extends ViewDataBinding {
    @Nullable
    protected WallpaperListAdapter mAdapter;
    @Nullable
    protected WallpaperSearchViewModel mViewModel;
    @Nullable
    protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    /**
     * localFieldCount is the number of observable fields the subclass tracks for change callbacks.
     */
    protected FragmentWpSearchListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAdapter(@Nullable WallpaperListAdapter value);

    public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener value);

    public abstract void setViewModel(@Nullable WallpaperSearchViewModel value);
}
