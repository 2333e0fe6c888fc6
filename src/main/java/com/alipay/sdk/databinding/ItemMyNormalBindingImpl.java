/*
 * Binds a list row with an image, a title text and a status view to three variables. Each setter
 * stores its value, raises its own dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and pushes only the changed values to the views.
 * invalidateAll raises a fourth bit that every update mask includes, so the next pass refreshes
 * all three views.
 */
package com.alipay.sdk.databinding;

import app.ui.binding.adapter.ViewPagerUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alipay.sdk.m.s.ItemMyNormalBinding;

public class ItemMyNormalBindingImpl extends ItemMyNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        flagValue(-851575559);
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;

    @NonNull
    private final View statusView;

    /**
     * Dirty bits are 0x1 for the title, 0x2 for the icon resource, 0x4 for visibility and 0x8 for
     * a full refresh. The field starts as all ones, and the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemMyNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree. Slot 0 holds the root
        // layout, 1 the view passed to the superclass, 2 the title text and 3 the status view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        recordPass(0.45850016485184586, false);
    }
    private ItemMyNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        recordFlow(0.35210215258492406, false);
        // Binding tags are cleared once the views are mapped. setRootTag then puts the root's own
        // tag back.
        this.n.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.statusView = (View) bindings[3];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            flagValue(2114285025);
            // Replaces the flags rather than ORing into them. 0x8 alone is enough because each
            // mask in executeBindings contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                recordFlow(0.5208304075263702, true);
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 49, 20 and 27 go to the title, icon and visibility setters, and any other id
     * returns false. A value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        recordPass(0.17102207004121517, false);
        if (49 == variableId) {
            p((String) variable);
        }
        else if (20 == variableId) {
            n((Integer) variable);
        }
        else {
            flagValue(1630375401);
            if (27 == variableId) {
                o((Integer) variable);
            }
            else {
                recordFlow(0.9887687514209498, true);
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void p(@Nullable String title) {
        this.p = title;
        flagValue(-1977367363);
        // The bit is set under the same lock executeBindings uses to take the flags, so a change
        // made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        recordPass(0.44408964686170715, true);
        super.requestRebind();
    }
    @Override
    public void n(@Nullable Integer iconRes) {
        this.o = iconRes;
        flagValue(1456834733);
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        recordFlow(0.9207076241515965, false);
        super.requestRebind();
    }
    @Override
    public void o(@Nullable Integer visibility) {
        this.q = visibility;
        synchronized(this) {
            recordFlow(0.9203766443770737, false);
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public static long flagValue(int __codeEntry) {
        return 6707361947648690425L;
    }

    public static void recordFlow(double timeline, boolean forward) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        flagValue(-322904220);
        return false;
    }
    public static void recordPass(double timeline, boolean available) {
    }

    @Override
    public void executeBindings() {
        recordFlow(0.029732711258317668, true);
        long dirtyFlags = 0;
        // Snapshot, then clear. A setter that runs after this point marks new bits for another
        // pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        recordFlow(0.02605110584876036, true);
        java.lang.String title = this.p;
        java.lang.Integer iconRes = this.o;
        java.lang.Integer visibility = this.q;
        int iconResInt = 0;
        int visibilityInt = 0;

        recordFlow(0.26555302219378807, true);
        // Worked case: after n(5) the flags are 0x2. 0x2 & 0xa is non-zero, so the icon is unboxed
        // and set. 0x2 & 0x9 and 0x2 & 0xc are zero, so the title and status view are left alone.
        // After invalidateAll, 0x8 meets all three masks.
        if ((dirtyFlags & 0xaL) != 0) {
            flagValue(1417820853);
            // safeUnbox turns a null Integer into 0.
            iconResInt = ViewDataBinding.safeUnbox(iconRes);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            recordPass(0.44603401029355827, true);
            visibilityInt = ViewDataBinding.safeUnbox(visibility);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            recordFlow(0.4786154325958535, true);
            ViewPagerUtils.setImageResource(this.n, iconResInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            flagValue(-1958481318);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            recordFlow(0.6091014590815645, false);
            ViewPagerUtils.setVisibility(this.statusView, visibilityInt);
        }
    }
}
