package com.alipay.sdk.m.popupad;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alipay.sdk.m.j0.erpkisrcm3;
import com.alipay.sdk.wallpaper.search.ytatfng2;

/**
 * 搜索结果列表 fragment_wp_search_list 的绑定
 */
public abstract class bjgbxvrqmr4 extends ViewDataBinding {
    @Nullable
    protected ytatfng2 mAdapter;
    @Nullable
    protected erpkisrcm3 mViewModel;
    @Nullable
    protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    protected bjgbxvrqmr4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAdapter(@Nullable ytatfng2 value);

    public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener value);

    public abstract void setViewModel(@Nullable erpkisrcm3 value);
}
