/*
 * Abstract data-binding class for the search bar layout. A subclass passes in the root view plus
 * an EditText, a RelativeLayout and two TextViews, which are kept in final fields, and implements
 * the four abstract setters.
 */
package com.alipay.sdk.m.n;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 搜索框 layout_search 的绑定
 */
public abstract class LayoutSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText n;
    @NonNull
    public final RelativeLayout o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;
    /**
     * These protected fields start at Java defaults: 0 for the float and null for the others.
     */
    @Nullable
    protected float r;
    @Nullable
    protected Boolean s;
    @Nullable
    protected String t;
    @Nullable
    protected String u;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding, then stores
     * the four views as given. The non-null annotations rely on the caller passing real views.
     */
    protected LayoutSearchBinding(Object bindingComponent, View root, int localFieldCount, EditText n, RelativeLayout o, TextView p, TextView q) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public abstract void p(@Nullable Boolean value);

    public abstract void q(@Nullable String value);

    public abstract void r(@Nullable String value);

    public abstract void o(float value);
}
