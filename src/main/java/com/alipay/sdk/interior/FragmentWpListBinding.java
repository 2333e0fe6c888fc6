/*
 * Abstract data-binding base for the wallpaper list layout. It keeps the two image views found in
 * that layout and declares setters for four bound values: the list adapter, a click handler, the
 * list view model and a refresh listener. A subclass implements the setters, and all of them
 * accept null.
 */
package com.alipay.sdk.interior;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.m.n.WallpaperListViewModel;
import com.alipay.sdk.wallpaper.search.WallpaperListAdapter;

/**
 * fragment_wp_list 的绑定基类
 */
public abstract class FragmentWpListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @Nullable
    protected WallpaperListAdapter adapter;
    @Nullable
    protected View.OnClickListener clickHandler;
    @Nullable
    protected WallpaperListViewModel viewState;
    @Nullable
    protected SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * the two image views that the annotations mark as non-null.
     */
    protected FragmentWpListBinding(Object bindingComponent, View root, int localFieldCount,
                          ImageView imageFirst, ImageView imageSecond) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }

    public abstract void setAdapter(@Nullable WallpaperListAdapter adapter);

    public abstract void setClickHandler(@Nullable View.OnClickListener handler);

    public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener listener);

    public abstract void setViewState(@Nullable WallpaperListViewModel viewState);
}
