/*
 * Abstract binding for the wallpaper tab fragment. It holds four nullable binding variables and
 * declares the setters n, o, p and q that implementations provide.
 */
package com.alipay.sdk.m.o0;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.notify.model.ViewCallback;

import com.alipay.sdk.m.n.WallpaperListViewModel;
import com.fun.view.TabViewPager2;

/**
 * fragment_wp_tab 的绑定基类
 */
public abstract class FragmentWpTabBinding extends ViewDataBinding {
    @Nullable
    protected WallpaperListViewModel n;
    @Nullable
    protected View.OnClickListener o;
    @Nullable
    protected TabViewPager2.Adapter p;
    @Nullable
    protected ViewCallback q;

    protected FragmentWpTabBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void n(@Nullable TabViewPager2.Adapter adapter);

    public abstract void o(@Nullable View.OnClickListener clickListener);

    /**
     * Takes a ViewCallback. WallpaperListViewModel implements ViewCallback, so the same view model
     * can be passed here and to q.
     */
    public abstract void p(@Nullable ViewCallback viewModel);

    public abstract void q(@Nullable WallpaperListViewModel viewState);
}
