/*
 * Abstract binding holder for the ad-wait layout. It keeps a non-null ImageView and TextView, a
 * nullable WpAdActionViewModel field, and an abstract method l that takes one such view model.
 */
package com.alipay.sdk.m.j0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alipay.sdk.reward.ui.WpAdActionViewModel;

/**
 * 壁纸操作前的广告等待页 activity_wp_ad_action 的绑定
 */
public abstract class ActivityWpAdActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView n;
    @NonNull
    public final TextView o;
    @Nullable
    protected WpAdActionViewModel p;

    protected ActivityWpAdActionBinding(Object bindingComponent, View root, int localFieldCount, ImageView n, TextView o) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
    }

    public abstract void l(@Nullable WpAdActionViewModel value);
}
