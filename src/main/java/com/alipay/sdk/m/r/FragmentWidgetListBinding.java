/*
 * Abstract data-binding base for the widget list layout. It holds the four views that a subclass
 * passes in, the action row, count row, list and title, as final public fields. It keeps the
 * handler adapter, click listener and view model in protected fields filled by abstract setters.
 */
package com.alipay.sdk.m.r;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.l.WidgetListViewModel;
import com.alipay.sdk.m.w.WidgetListAdapter;

/**
 * 小组件列表页 fragment_widget_list 的绑定
 */
public abstract class FragmentWidgetListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RelativeLayout countLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @Nullable
    protected WidgetListAdapter handler;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected WidgetListViewModel viewModel;

    /**
     * The four views are assigned once here and never replaced, so callers may keep references to
     * them for the life of the binding.
     */
    protected FragmentWidgetListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout actionLayout, RelativeLayout countLayout, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionLayout = actionLayout;
        this.countLayout = countLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setHandler(@Nullable WidgetListAdapter handler);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable WidgetListViewModel viewModel);
}
