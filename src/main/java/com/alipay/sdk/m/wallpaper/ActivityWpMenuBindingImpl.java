/*
 * Data binding for the wallpaper menu layout. The constructor maps the inflated view tree into an
 * 8-slot array, passes the root, the close icon and three LinearLayout rows to the base binding,
 * and keeps three ImageViews of its own. Pending work is tracked as dirty flags in v.
 * invalidateAll sets bit 1 and requests a rebind. executeBindings takes and clears the flags under
 * the instance lock, then gives the three images a corner radius. The layout has no variables, so
 * setVariable returns true for any index and field changes never trigger a rebind.
 */
package com.alipay.sdk.m.wallpaper;

import app.ui.binding.adapter.ViewPagerUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alipay.sdk.m.j.ActivityWpMenuBinding;

import free.wallpaper.more.R;

//@formatter:off
/**
 * 布局数据绑定
 *
 */

public class ActivityWpMenuBindingImpl extends ActivityWpMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts w;
    @Nullable
    private static final SparseIntArray x;
    @NonNull
    private final ImageView s;
    @NonNull
    private final ImageView t;
    @NonNull
    private final ImageView u;
    private long v;

    static {
        w = null;
        x = new SparseIntArray();
        x.put(R.id.iv_close, 4);
        l();
        x.put(R.id.ll_contribute, 6);
        x.put(R.id.ll_copyright, 7);
        x.put(R.id.ll_report, 5);
    }

    public ActivityWpMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, covering indices 0 to 7 as read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, w, x));
        n();
    }

    private ActivityWpMenuBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
        );
        m(-1335650754, 514115552, true);
        // -1 marks every flag dirty until invalidateAll below narrows it to bit 1.
        this.v = -1L;
        // The layout tags only serve mapBindings, so they are cleared once each view is held in a
        // field.
        this.n.setTag(null);
        this.s = (ImageView) bindings[1];
        this.s.setTag(null);
        this.t = (ImageView) bindings[2];
        this.t.setTag(null);
        this.u = (ImageView) bindings[3];
        this.u.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static long m(int first, int second, boolean flag) {
        return -5335883964978886859L;
    }

    public static void l() {
    }

    public static boolean n() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        m(  577640363,  -1541445981,   false);
        return false;
    }

    @Override
    public void executeBindings() {
        n();
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so an invalidateAll arriving in between
        // is not lost.
        synchronized (this) {
            dirtyFlags = this.v;
            this.v = 0;
        }
        n();
        // Bit 1 is the only flag invalidateAll sets. With v at 0, nothing is reapplied, and each
        // of the three images gets the same 50.0f radius.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewPagerUtils.setCornerRadius(this.s, 50.0f);
            m(  1485834812,   75616779,   true);
            ViewPagerUtils.setCornerRadius(this.t, 50.0f);
            ViewPagerUtils.setCornerRadius(this.u, 50.0f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            m(  1245302743,  1931165828,   true);
            // Any nonzero flag means executeBindings still has work to do.
            if (this.v != 0) {
                return true;
            }
        }
        m(  -1203733962,  1131296966,   false);
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.v = 0x1L;
        }
        this.requestRebind();
        l();
    }

    @Override
    public boolean setVariable(int variableIndex, @Nullable Object object) {
        return true;
    }
}
