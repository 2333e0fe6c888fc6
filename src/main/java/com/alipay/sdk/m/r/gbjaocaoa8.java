package com.alipay.sdk.m.r;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.l.djueigo6;
import com.alipay.sdk.m.w.gycw2;

/**
 * 小组件列表页 fragment_widget_list 的绑定
 */
public abstract class gbjaocaoa8 extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RelativeLayout countLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @Nullable
    protected gycw2 handler;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected djueigo6 viewModel;

    protected gbjaocaoa8(Object bindingComponent, View root, int localFieldCount, LinearLayout actionLayout, RelativeLayout countLayout, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionLayout = actionLayout;
        this.countLayout = countLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setHandler(@Nullable gycw2 handler);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable djueigo6 viewModel);
}
