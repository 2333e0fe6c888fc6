package com.alipay.sdk.m.f0;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alipay.android.app.helper.uhyqgtv8;
import com.alipay.android.app.helper.ywgpvmh6;
import com.alipay.sdk.ui2.bjiniivx3;
import com.fun.view.RemoteImageView;

/**
 * 静态壁纸详情页 activity_wp_detail_static 的绑定
 */
public abstract class fckajnb8 extends ViewDataBinding {
    @NonNull
    public final RemoteImageView n;
    @NonNull
    public final FrameLayout o;
    @Nullable
    protected uhyqgtv8 p;
    @Nullable
    protected bjiniivx3 q;
    @Nullable
    protected ywgpvmh6 r;
    @Nullable
    protected View.OnClickListener s;
    @Nullable
    protected View.OnClickListener t;

    protected fckajnb8(Object bindingComponent, View root, int localFieldCount, RemoteImageView n, FrameLayout o) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
    }

    public abstract void o(@Nullable bjiniivx3 value);

    public abstract void r(@Nullable ywgpvmh6 value);

    public abstract void q(@Nullable View.OnClickListener value);

    public abstract void p(@Nullable View.OnClickListener value);

    public abstract void s(@Nullable uhyqgtv8 value);
}
