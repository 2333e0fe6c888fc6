/*
 * Abstract data binding that stores six child views in final fields. It also keeps three protected
 * slots, typed for a permission view model, its list adapter and a click listener. The slots start
 * as null, and a concrete subclass supplies the bodies of the three abstract methods that take
 * those types.
 */
package com.alipay.sdk.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.permission.ChargePermissionAdapter;
import com.alipay.sdk.m.permission.ChargePermissionViewModel;

/**
 * The binding of activity_charge_permission_req: the background, close button, title image, permission list,
 * action button and title; its variables are the list's adapter (4), the click listener (10) and the view
 * model (50).
 */
public abstract class ActivityChargePermissionReqBinding extends ViewDataBinding {
    public final ImageView n;
    public final ImageView o;
    public final ImageView p;
    public final RecyclerView q;
    public final TextView r;
    public final TextView s;
    /**
     * Protected so a concrete binding can assign them; this class never reads them.
     */
    protected ChargePermissionViewModel t;
    protected ChargePermissionAdapter u;
    protected View.OnClickListener v;

    /**
     * Maps the parameters onto the fields by position: background to n, close to o, title image to
     * p, list to q, action to r and title to s.
     */
    protected ActivityChargePermissionReqBinding(Object component, View root, int localFieldCount, ImageView background, ImageView close,
                         ImageView titleImage, RecyclerView list, TextView action, TextView title) {
        super(component, root, localFieldCount);
        n = background;
        o = close;
        p = titleImage;
        q = list;
        r = action;
        s = title;
    }

    public abstract void k(@Nullable ChargePermissionAdapter adapter);

    public abstract void l(@Nullable View.OnClickListener listener);

    public abstract void m(@Nullable ChargePermissionViewModel viewModel);
}
