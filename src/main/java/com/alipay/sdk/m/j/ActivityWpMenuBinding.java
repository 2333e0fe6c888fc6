/*
 * Abstract binding holder for the wallpaper menu layout. It keeps five non-null views: one
 * RelativeLayout, one ImageView and three LinearLayouts.
 */
package com.alipay.sdk.m.j;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 壁纸菜单 activity_wp_menu 的绑定：关闭、投稿、版权、举报
 */
public abstract class ActivityWpMenuBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout n;
    @NonNull
    public final ImageView o;
    @NonNull
    public final LinearLayout p;
    @NonNull
    public final LinearLayout q;
    @NonNull
    public final LinearLayout r;

    /**
     * Hands the root and the observed-field count to ViewDataBinding, then stores the views in
     * argument order as a concrete subclass supplies them.
     */
    protected ActivityWpMenuBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout n, ImageView o, LinearLayout p, LinearLayout q, LinearLayout r) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
