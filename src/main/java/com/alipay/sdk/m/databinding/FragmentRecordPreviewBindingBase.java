/*
 * Declares the binding for fragment_record_preview: it holds the RecyclerView found in the layout
 * and three bindable values, a page number, a RecordPreviewAdapter and a RecordViewModel, whose
 * setters a concrete subclass implements.
 */
package com.alipay.sdk.m.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.charge.RecordViewModel;
import com.alipay.sdk.m.z.RecordPreviewAdapter;

/**
 * fragment_record_preview 的绑定基类
 */
public abstract class FragmentRecordPreviewBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected int page;
    @Nullable
    protected RecordPreviewAdapter adapter;
    @Nullable
    protected RecordViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the RecyclerView
     * arrives already located in the inflated root.
     */
    protected FragmentRecordPreviewBindingBase(Object bindingComponent, View root, int localFieldCount,
                                               RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(int page);

    public abstract void setAdapter(@Nullable RecordPreviewAdapter adapter);

    public abstract void setViewModel(@Nullable RecordViewModel viewModel);
}
