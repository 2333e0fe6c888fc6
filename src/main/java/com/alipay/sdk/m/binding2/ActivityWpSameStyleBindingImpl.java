/*
 * Data binding for a layout made of a grid, a container and an inner RelativeLayout. It stores no
 * variables and observes no live data, so its one dirty bit is set only through invalidateAll. The
 * only binding it applies is a corner radius of 12 on the inner RelativeLayout. The constructor
 * maps three views from the root, passes the grid and the container to the parent class, and
 * forces the first bind.
 */
package com.alipay.sdk.m.binding2;

import app.ui.binding.adapter.ViewPagerUtils;
import app.util.codec.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alipay.sdk.ui.tips.ActivityWpSameStyleBinding;

import free.wallpaper.more.R;

public class ActivityWpSameStyleBindingImpl extends ActivityWpSameStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        sViewsWithIds = new SparseIntArray();
        // The grid is found by its id and placed at index 2 of the mapped views, which the private
        // constructor casts to GridLayout.
        sViewsWithIds.put(R.id.grid_layout, 2);
    }

    public ActivityWpSameStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array of views that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        mixSeed(579692567, true);
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            reportMetric(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.72987336f, -258592555, 1411431862);
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets them again and causes a later pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bit 1 is set only by invalidateAll, so the corner radius is applied on the first bind
        // and after each full invalidation.
        if ((j & 1) != 0) {
            ViewPagerUtils.setCornerRadius(this.mRootLayout, 12.0f);
        }
        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        reportMetric(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.097907305f, -473181656, 462176888);
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // No field is observed, so no field change ever marks this binding dirty.
        return false;
    }

    public static int mixSeed(int seed, boolean param) {
        return -836111303;
    }

    public static void reportMetric(String key, float value, int flag, int code) {
    }

    public static boolean isEnabled(String key, String stringFlag) {
        return false;
    }

    private ActivityWpSameStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GridLayout) bindings[2], (RelativeLayout) bindings[0]);
        mixSeed(-1125254615, true);
        // All bits are set here until invalidateAll below narrows them to 1 and schedules the
        // first bind.
        this.mDirtyFlags = -1;
        this.mRootLayout = (RelativeLayout) bindings[1];
        // Clearing the tags removes the binding markers that the layout used to locate these
        // views.
        this.mRootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
