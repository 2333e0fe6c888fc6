/*
 * Abstract binding for the shared part of the detail pages. The constructor takes five views
 * already looked up by the subclass and keeps them as final fields n to r. Five nullable
 * variables, s to w, are set through the abstract setters m to q.
 */
package com.alipay.sdk.m.o0;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alipay.android.app.helper.WallpaperDetailViewModel;
import com.alipay.android.app.helper.WallpaperTagAdapter;
import com.alipay.sdk.ui2.WpDetailOptionAdapter;
import com.fun.view.CustomNavBar;

/**
 * 详情页公共部分 frame_wp_detail 的绑定：标题栏、操作按钮、标签
 */
public abstract class FrameWpDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout n;
    @NonNull
    public final CustomNavBar o;
    @NonNull
    public final RelativeLayout p;
    @NonNull
    public final RecyclerView q;
    @NonNull
    public final RecyclerView r;
    @Nullable
    protected WallpaperDetailViewModel s;
    @Nullable
    protected WpDetailOptionAdapter t;
    @Nullable
    protected WallpaperTagAdapter u;
    @Nullable
    protected View.OnClickListener v;
    @Nullable
    protected String w;

    /**
     * The views arrive in field order: layout, nav bar, relative layout, then the two recycler
     * views.
     */
    protected FrameWpDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout n, CustomNavBar o, RelativeLayout p, RecyclerView q, RecyclerView r) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }

    /**
     * The setter letters do not match the field letters: m takes the String type of w, n the
     * option adapter of t, o the listener of v, p the tag adapter of u, and q the view model of s.
     */
    public abstract void m(@Nullable String value);

    /**
     * This method n is separate from the view field n, which is the LinearLayout passed to the
     * constructor.
     */
    public abstract void n(@Nullable WpDetailOptionAdapter value);

    public abstract void o(@Nullable View.OnClickListener value);

    public abstract void p(@Nullable WallpaperTagAdapter value);

    public abstract void q(@Nullable WallpaperDetailViewModel value);
}
