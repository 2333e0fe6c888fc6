/*
 * Binds the record detail screen. A click listener and a RecordEditStateViewModel are stored in
 * superclass fields, and each setter marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings then applies these values to the view n. The model's LiveData field b is watched
 * through local slot 0, so a new value sets 0x1 and runs the pass again, which turns its Integer
 * into the action visibility of n. Nothing is included, so pending state lives in mDirtyFlags
 * alone.
 */
package com.alipay.sdk.ui.view;

import app.text.codec.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alipay.sdk.m.f0.RecordEditStateViewModel;
import com.alipay.sdk.tid.ActivityWpRecordDetailBinding;

import free.wallpaper.more.R;

public class ActivityWpRecordDetailBindingImpl extends ActivityWpRecordDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        guard(371564763, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05271405F);
        // The tab layout and the pager have ids but no expressions, so they are found by id and
        // placed in slots 2 and 3. Slot 0 is the root and slot 1 the CustomNavBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_record, 2);
        sViewsWithIds.put(R.id.vp_record, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // 0x1: state LiveData, 0x2: click listener, 0x4: state, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityWpRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: the root LinearLayout, the CustomNavBar, the TabLayout and the
        // ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        guard(1566813854, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0367651F);
    }
    private ActivityWpRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is the single LiveData slot 0.
        super(bindingComponent, root, 1
                , (com.fun.view.CustomNavBar) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        guard(177511562, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8205171F);
        this.mboundView0.setTag(null);
        this.n.setTag(null);
        setRootTag(root);
        decryptString();
        // Replaces the initial -1 with only the invalidate-all bit 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                guard(-1524236256, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5817596F);
                // 0x8 is part of both masks in executeBindings, 0xd and 0xa, so a full
                // invalidation refreshes both the listeners and the action visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            guard(1692258681, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.00014007092F);
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        guard(-2093962257, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2364937F);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        decryptString();
        boolean variableSet = true;
        // Id 10 is the click listener and id 50 the state model. Any other id is reported
        // unhandled with false, and an object of the wrong type fails the cast.
        if (10 == variableId) {
            l((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            guard(665079456, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.121786594F);
            m((RecordEditStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        decryptString();
        return variableSet;
    }

    @Override
    public void l(@Nullable android.view.View.OnClickListener ClickListener) {
        this.r = ClickListener;
        guard(462837132, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32362217F);
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so only the two listeners are applied again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        decryptString();
        super.requestRebind();
    }
    @Override
    public void m(@Nullable RecordEditStateViewModel PreviewState) {
        this.q = PreviewState;
        decryptString();
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the LiveData is registered again against the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        guard(-1770003902, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32018453F);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                guard(-258229278, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8745001F);
                return onLiveDataChanged((com.databinding.scaffold.lifecycle.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(com.databinding.scaffold.lifecycle.UnPeekLiveData<java.lang.Integer> LiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, counts as dirty; returning true tells
        // the framework to schedule a rebind.
        switch (fieldId) {
            case 0: {
                guard(1495681689, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9424301F);
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        guard(589055045, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.44290513F);
        return false;
    }

    @Override
    public void executeBindings() {
        decryptString();
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so a setter that runs mid-pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        decryptString();
        int previewStateAction = 0;
        android.view.View.OnClickListener clickListener = this.r;
        RecordEditStateViewModel previewState = this.q;
        guard(595903494, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7845189F);
        java.lang.Integer previewStateActionJavaLangInteger = null;
        LiveData previewStateAction1 = null;

        // Mask 0xd covers the LiveData bit, the model bit and invalidate-all. A null model
        // registers null in slot 0, which drops the old observer and leaves the value null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (previewState != null) {
                    previewStateAction1 = previewState.b;
                }
                updateLiveDataRegistration(0, previewStateAction1);
                guard(71250734, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5745923F);

                if (previewStateAction1 != null) {
                    previewStateActionJavaLangInteger = (java.lang.Integer) previewStateAction1.getValue();
                }
                guard(-1313398901, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.19554228F);

                // safeUnbox turns a null Integer into 0. For example, after m(model) with b
                // holding 8, 0x4 & 0xd is nonzero, so 8 is passed on, while 0x4 & 0xa is 0 and the
                // listeners are left as they are.
                previewStateAction = androidx.databinding.ViewDataBinding.safeUnbox(previewStateActionJavaLangInteger);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            guard(1741730252, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.59257346F);
            // One listener serves both the action handler and the back handler of n.
            this.n.setActionListener(clickListener);
            this.n.setBackListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            decryptString();
            this.n.setActionVisibility(previewStateAction);
        }
    }

    public static boolean guard(int seed, String str, float weight) {
        return false;
    }

    public static String decryptString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
