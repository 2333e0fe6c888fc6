package com.alipay.sdk.interior;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.m.n.bwvomxtc3;
import com.alipay.sdk.wallpaper.search.ytatfng2;

/**
 * fragment_wp_list 的绑定基类
 */
public abstract class ngkefbtluo3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @Nullable
    protected ytatfng2 adapter;
    @Nullable
    protected View.OnClickListener clickHandler;
    @Nullable
    protected bwvomxtc3 viewState;
    @Nullable
    protected SwipeRefreshLayout.OnRefreshListener refreshListener;

    protected ngkefbtluo3(Object bindingComponent, View root, int localFieldCount,
                          ImageView imageFirst, ImageView imageSecond) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }

    public abstract void setAdapter(@Nullable ytatfng2 adapter);

    public abstract void setClickHandler(@Nullable View.OnClickListener handler);

    public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener listener);

    public abstract void setViewState(@Nullable bwvomxtc3 viewState);
}
