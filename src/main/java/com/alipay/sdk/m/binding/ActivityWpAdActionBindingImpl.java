/*
 * Maps the ad action layout's views and observes one Integer LiveData on the bound
 * WpAdActionViewModel, pushing its value onto the content layout. Setting the view model, or a
 * change in that LiveData, ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and applies only the bindings those bits select.
 * Construction marks a full rebind, so the first pass also applies the constant 12f.
 */
package com.alipay.sdk.m.binding;

import app.ui.binding.adapter.ViewPagerUtils;
import app.security.strings.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alipay.sdk.m.j0.ActivityWpAdActionBinding;
import com.alipay.sdk.reward.ui.WpAdActionViewModel;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

public class ActivityWpAdActionBindingImpl extends ActivityWpAdActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by id rather than by binding tag: iv_loading lands in slot 2 and
     * tv_tips in slot 3 of the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        stubCall(true, 6647171778389541556L, 1922603706038090913L, 614067508);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_loading, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;

    // bit 0: p.a changed, bit 1: p changed, bit 2: full rebind
    private long dirtyFlags;
    public ActivityWpAdActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, so array slots 0 to 3 are filled. Slots 0 and 1 are the
        // two RelativeLayouts, and slots 2 and 3 are the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        decodeString(0.4984213652879177);
    }
    private ActivityWpAdActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of LiveData observer slots. Slot 0 is the only slot
        // that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        stubFlag(-2559044814979600878L);
        // Every bit is set while construction runs. invalidateAll below narrows this to bit 2,
        // which both masks in executeBindings still match, so the first pass binds everything.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                stubFlag(-3731860472182831877L);
            // Assigning instead of ORing is enough, because bit 2 alone selects both bindings in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                    stubFlag(5406596857328263915L);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            stubFlag(5003623286963429328L);
        boolean variableSet = true;
        // Only variable id 1, the view model, is declared here. Any other id returns false, so the
        // caller can tell the variable was not applied. A value that is not a WpAdActionViewModel
        // throws ClassCastException.
        if (1 == variableId) {
            l((WpAdActionViewModel) variable);
        }
        else {
            decodeString(0.005363466441073661);
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void l(@Nullable WpAdActionViewModel ViewModel) {
        // The field is stored before the bit is set, so the next pass reads the new model. Bit 1
        // makes that pass re-read and re-register p.a.
        this.p = ViewModel;
        synchronized (this) {
                        decodeString(0.38487684246394416);
            dirtyFlags |= 0x2L;
        }
        // The property id passed here is the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
                stubCall(true, -4494752275423591516L, -428944363634417242L, 1667379766);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot 0 is the view
        // model's LiveData. Any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                        stubCall(true, 7679087429553923820L, -2099883557707910802L, 728799873);

                return onDataChanged((UnPeekLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(UnPeekLiveData<Integer> Data, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observed value itself changed. Other ids return false and leave
            // the flags untouched.
            case 0: {
                    stubFlag(-7899148863931602543L);
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        stubLong(-1802645036);
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            stubFlag(7634521857835536474L);
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                stubFlag(-7357848841369462986L);

        WpAdActionViewModel p = this.p;
        int viewModelCountValue = 0;
        // 0x7 matches any of the three bits, so a LiveData change, a new view model or a full
        // rebind each re-read the count.
        if ((dirtyFlags & 0x7L) != 0) {
                stubFlag(2262572482881586067L);

            Integer viewModelCountBoxed = null;
            LiveData viewModelCount = null;
            if (p != null) {
                viewModelCount = p.a;
            }
                stubCall(true, -4055131895228183477L, -2102506324402682112L, 361335040);

            // Re-registering moves the slot 0 observer onto the current model's LiveData. With a
            // null model the slot is given null and observes nothing.
            updateLiveDataRegistration(0, viewModelCount);


            if (viewModelCount != null) {
                        stubLong(-1100670678);

                viewModelCountBoxed = (Integer) viewModelCount.getValue();
            }
            // A null model, null LiveData or null value all unbox to 0. For example, a LiveData
            // that was never set binds 0 to the content layout.
            viewModelCountValue = ViewDataBinding.safeUnbox(viewModelCountBoxed);
        }
            stubCall(false, -2364482446972106569L, 1102198343534122185L, -2121510145);


        if ((dirtyFlags & 0x7L) != 0) {
            ViewPagerUtils.bindIntValue(this.contentLayout, viewModelCountValue);
        }
                stubCall(false, -6933407457682621691L, 1668926291157345522L, -1660837619);

        // The constant 12f is applied only on a full rebind (bit 2). Setting a view model or a
        // LiveData change never re-applies it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewPagerUtils.bindFloatValue(this.contentLayout, 12f);
        }
        stubLong(783854643);

    }

    public static String decodeString(double seed) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static boolean stubFlag(long seed) { return false; }

    public static void stubCall(boolean flag, long n0, long n1, int seed) {}

    public static long stubLong(int seed) { return 127207243754322384L; }
}
