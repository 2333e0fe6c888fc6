/*
 * Abstract binding for the record-detail layout. The constructor sets the nav bar n, the tab
 * layout o and the pager p once. It declares abstract setters l, which takes a click listener, and
 * m, which takes a RecordEditStateViewModel; these match the types of the protected fields r and
 * q.
 */
package com.alipay.sdk.tid;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.alipay.sdk.m.f0.RecordEditStateViewModel;
import com.fun.view.CustomNavBar;
import com.google.android.material.tabs.TabLayout;

/**
 * 壁纸记录页 activity_wp_record_detail 的绑定
 */
public abstract class ActivityWpRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomNavBar n;
    @NonNull
    public final TabLayout o;
    @NonNull
    public final ViewPager2 p;
    @Nullable
    protected RecordEditStateViewModel q;
    @Nullable
    protected View.OnClickListener r;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observed-field slots the
     * subclass uses.
     */
    protected ActivityWpRecordDetailBinding(Object bindingComponent, View root, int localFieldCount, CustomNavBar n, TabLayout o, ViewPager2 p) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
        this.p = p;
    }

    public abstract void l(@Nullable View.OnClickListener value);

    public abstract void m(@Nullable RecordEditStateViewModel value);
}
