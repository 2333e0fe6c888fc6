/*
 * Abstract data binding that keeps a layout's child views in final fields: a Banner, a Space, a
 * LinearLayout, twelve TextViews, two plain Views and a RelativeLayout. It also has three
 * protected slots, typed for a content view model, a step view model and a click listener. The
 * constructor fills the view fields once, and the slots start as null. The three abstract methods
 * that take those types get their bodies from a concrete subclass.
 */
package com.alipay.android.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alipay.sdk.guide.NewGuideContentViewModel;
import com.alipay.sdk.m.w.NewGuideStepViewModel;
import com.youth.banner.Banner;

/**
 * 新用户引导页 activity_new_guide 的绑定
 */
public abstract class ActivityNewGuideBinding extends ViewDataBinding {
    @NonNull
    public final Banner n;
    @NonNull
    public final Space o;
    @NonNull
    public final LinearLayout p;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;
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
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView y;
    @NonNull
    public final TextView z;
    @NonNull
    public final TextView A;
    @NonNull
    public final TextView B;
    @NonNull
    public final View C;
    @NonNull
    public final View D;
    @NonNull
    public final RelativeLayout E;
    /**
     * These slots are protected and nullable, so they hold null until a subclass assigns them;
     * nothing in this class reads them.
     */
    @Nullable
    protected NewGuideContentViewModel F;
    @Nullable
    protected NewGuideStepViewModel G;
    @Nullable
    protected View.OnClickListener H;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then stores
     * each child view in the field of the same letter, so callers reach the views without looking
     * them up.
     */
    protected ActivityNewGuideBinding(Object bindingComponent, View root, int localFieldCount, Banner n, Space o, LinearLayout p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z, TextView A, TextView B, View C, View D, RelativeLayout E) {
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
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
    }

    public abstract void n(@Nullable View.OnClickListener value);

    public abstract void p(@Nullable NewGuideContentViewModel value);

    public abstract void o(@Nullable NewGuideStepViewModel value);
}
