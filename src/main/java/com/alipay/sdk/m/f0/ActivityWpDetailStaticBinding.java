/*
 * Declares the binding for the static wallpaper detail page: it exposes an image view n and a
 * frame o found in the inflated layout, and stores five bindable values, a detail view model, an
 * option adapter, a tag adapter and two click listeners, for a concrete subclass to apply to the
 * views.
 */
package com.alipay.sdk.m.f0;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alipay.android.app.helper.WallpaperDetailViewModel;
import com.alipay.android.app.helper.WallpaperTagAdapter;
import com.alipay.sdk.ui2.WpDetailOptionAdapter;
import com.fun.view.RemoteImageView;

/**
 * 静态壁纸详情页 activity_wp_detail_static 的绑定
 */
public abstract class ActivityWpDetailStaticBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageView n;
    @NonNull
    public final FrameLayout o;
    @Nullable
    protected WallpaperDetailViewModel p;
    @Nullable
    protected WpDetailOptionAdapter q;
    @Nullable
    protected WallpaperTagAdapter r;
    @Nullable
    protected View.OnClickListener s;
    @Nullable
    protected View.OnClickListener t;

    protected ActivityWpDetailStaticBinding(Object bindingComponent, View root, int localFieldCount, RemoteImageView n, FrameLayout o) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
    }

    /**
     * Each abstract setter takes one of the five bound types; the concrete binding implements it
     * and decides how the value reaches the views.
     */
    public abstract void o(@Nullable WpDetailOptionAdapter value);

    public abstract void r(@Nullable WallpaperTagAdapter value);

    public abstract void q(@Nullable View.OnClickListener value);

    public abstract void p(@Nullable View.OnClickListener value);

    public abstract void s(@Nullable WallpaperDetailViewModel value);
}
