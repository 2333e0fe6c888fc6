/*
 * Abstract data-binding base for the gender and age dialog. It holds ten views from the layout:
 * four image views, one RecyclerView and five text views. It also declares abstract setters for a
 * click listener, two text values, a tag adapter and the view model. All of these setters accept
 * null, and a subclass implements them.
 */
package com.alipay.sdk.m.b;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.binding.PersonalTagAdapter;
import com.alipay.sdk.m.d0.GenderAgeViewModel;

/**
 * activity_gender_dialog 的绑定基类
 */
public abstract class ActivityGenderDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView n;
    @NonNull
    public final ImageView o;
    @NonNull
    public final ImageView p;
    @NonNull
    public final ImageView q;
    @NonNull
    public final RecyclerView r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    @NonNull
    public final TextView u;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView w;
    @Nullable
    protected GenderAgeViewModel x;
    @Nullable
    protected PersonalTagAdapter y;
    @Nullable
    protected View.OnClickListener z;
    @Nullable
    protected CharSequence A;
    @Nullable
    protected CharSequence B;

    /**
     * The base constructor records the binding component, root and observed-field count; each view
     * is then stored in the field of the same name.
     */
    protected ActivityGenderDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView n, ImageView o,
                       ImageView p, ImageView q, RecyclerView r, TextView s, TextView t, TextView u,
                       TextView v, TextView w) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    public abstract void o(@Nullable View.OnClickListener listener);

    public abstract void p(@Nullable CharSequence text);

    public abstract void q(@Nullable CharSequence text);

    public abstract void r(@Nullable PersonalTagAdapter selector);

    public abstract void s(@Nullable GenderAgeViewModel viewModel);
}
