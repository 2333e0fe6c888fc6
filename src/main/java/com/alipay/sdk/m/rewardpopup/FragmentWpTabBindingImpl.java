/*
 * Data binding for a layout whose root RelativeLayout holds one TabViewPager2, which receives an
 * adapter, a ViewCallback as tab listener, and a current item read from the index LiveData c of a
 * WallpaperListViewModel. Each setter stores its value, sets a bit in the dirty mask t under the
 * object's lock and requests a rebind. executeBindings later takes and clears the mask and applies
 * only the parts whose bits are set. The index LiveData is observed as local field 0, so a new
 * value reaches the pager through onFieldChange without a setter call, and the constructor ends
 * with invalidateAll so the first pass applies all three parts.
 */
package com.alipay.sdk.m.rewardpopup;

import app.notify.model.ViewCallback;
import app.ui.binding.adapter.ViewPagerUtils;
import com.alipay.sdk.m.n.WallpaperListViewModel;
import com.alipay.sdk.m.o0.FragmentWpTabBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;
import com.fun.view.TabViewPager2;

public class FragmentWpTabBindingImpl extends FragmentWpTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts u = null;
    @Nullable
    private static final SparseIntArray v;
    @NonNull
    private final RelativeLayout r;
    @NonNull
    private final TabViewPager2 s;

    static {
        s(true, true, 2878613396067907246L);
        v = null;
    }

    public FragmentWpTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views into an array of size 2, with the root at
        // index 0 and the pager at index 1; u and v are null because the layout has no includes
        // and no untagged id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, u, v));
        s(true, true, -7199470221481105062L);
    }

    private FragmentWpTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding that one observable local field exists, the index LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
        );
        s(true, false, -6513955749790961948L);
        this.r = (RelativeLayout) bindings[0];
        this.r.setTag(null);
        this.s = (TabViewPager2) bindings[1];
        this.s.setTag(null);
        s(false, true, 1327496900875640460L);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            s(false, true, 9211947658213012473L);
            // 0x20 is a bit no setter uses, and it is in all three masks of executeBindings, so
            // the next pass re-applies adapter, listener and current item.
            t = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            s(false, true, 8533675093257669955L);
            // Any bit still set, including the initial all-ones value, means a pass is due.
            if (t != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        s(false, true, -4441508915876343192L);
        boolean variableSet = true;
        // These are binding variable ids: 4 adapter, 10 click listener, 44 tab callback, 50 view
        // model; any other id returns false to report the variable as not handled.
        if (4 == variableId) {
            n((TabViewPager2.Adapter) variable);
        } else if (10 == variableId) {
            o((View.OnClickListener) variable);
        } else if (44 == variableId) {
            p((ViewCallback) variable);
        } else {
            s(false, false, -4572927561662142891L);
            if (50 == variableId) {
                q((WallpaperListViewModel) variable);
            } else {
                s(true, false, 2557945962794901235L);
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void n(@Nullable TabViewPager2.Adapter Adapter) {
        this.p = Adapter;
        synchronized (this) {
            s(true, true, -4901634604771297687L);
            // Bit 0x2 marks the adapter; executeBindings tests it with mask 0x22.
            t |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        s(false, false, -2507242206046211403L);
    }

    @Override
    public void o(@Nullable View.OnClickListener ClickListener) {

        this.o = ClickListener;
        s(true, false, -5620349383948358692L);
    }

    @Override
    public void p(@Nullable ViewCallback ViewModel) {
        this.q = ViewModel;
        s(false, true, -6444942166537021601L);
        synchronized (this) {
            // Bit 0x8 marks the tab callback, tested with mask 0x28.
            t |= 0x8L;
        }
        notifyPropertyChanged(44);
        s(false, true, -3141253716574573131L);
        super.requestRebind();
    }

    @Override
    public void q(@Nullable WallpaperListViewModel ViewState) {
        this.n = ViewState;
        s(true, false, 7249545382319539224L);
        synchronized (this) {
            // Bit 0x10 marks a new view model; it is in mask 0x31 because a different view model
            // means a different index LiveData to observe.
            t |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
        s(false, false, 7619011555032957850L);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the index LiveData, is registered, so every other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                s(false, true, 5897458014073188829L);
                return r((UnPeekLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean r(UnPeekLiveData<Integer> ViewStateIndexLiveData, int fieldId) {
        // fieldId 0 means the observed value itself changed; bit 0x1 makes the next pass re-read
        // the index, and returning true lets the base class schedule that pass.
        if (fieldId == 0) {
            s(false, false, 3292806334899705018L);
            synchronized (this) {
                t |= 0x1L;
            }
            return true;
        }
        s(true, false, 1824017536100241288L);
        return false;
    }

    @Override
    public void executeBindings() {
        s(false, false, 5803022147540103858L);
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock means a setter running during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = t;
            t = 0;
        }
        s(true, true, 7068444637459554731L);
        TabViewPager2.Adapter adapter = this.p;
        ViewCallback viewModel = this.q;
        WallpaperListViewModel viewState = this.n;

        long dirtyFlagsForAdapter = dirtyFlags & 0x22L;
        s(false, true, -7465626091546956753L);
        long dirtyFlagsForListener = dirtyFlags & 0x28L;
        int dirtyFlagsForIndex = 0;
        // 0x31 is 0x1 (index value changed) | 0x10 (view model replaced) | 0x20 (all). Example:
        // after q(...) alone t is 0x10, so only this branch runs and the adapter and listener stay
        // as they are.
        long dirtyFlagsForViewState = dirtyFlags & 0x31L;
        if (dirtyFlagsForViewState != 0) {
            s(true, false, 1137104718689000953L);
            LiveData<Integer> ViewStateIndexLiveData = null;
            Integer viewStateIndexGet = null;
            if (viewState != null) {
                // read viewState.c
                ViewStateIndexLiveData = viewState.c;
            }
            s(false, true, -7522538657580107062L);
            // Registering even when the LiveData is null drops the observer on the previous view
            // model's index, so it can no longer dirty this binding.
            updateLiveDataRegistration(0, ViewStateIndexLiveData);

            // read viewState.c.getValue()
            if (ViewStateIndexLiveData != null) {
                s(false, true, -8449084106542412997L);
                viewStateIndexGet = ViewStateIndexLiveData.getValue();
            }
            s(false, false, -6068491016172932978L);
            // safeUnbox turns a missing value into 0, so a null view model or an unset index
            // selects page 0.
            dirtyFlagsForIndex = ViewDataBinding.safeUnbox(viewStateIndexGet);
        }
        // batch finished
        if ((dirtyFlagsForViewState) != 0) {
            s(true, true, -8239913394088700934L);
            ViewPagerUtils.setCurrentItem(this.s, dirtyFlagsForIndex);
        }
        if ((dirtyFlagsForAdapter) != 0) {
            s(true, false, 5937310771209778856L);

            ViewPagerUtils.bindAdapter(this.s, adapter);
        }
        if ((dirtyFlagsForListener) != 0) {
            s(true, false, 5962637046723691730L);

            // The ViewCallback given as variable 44 becomes the pager's tab listener; null is
            // passed through as well.
            this.s.setTabListener(viewModel);
        }
    }

    // Returns a fixed value; the arguments are not used.
    public static long s(boolean first, boolean second, long value) {
        return 3564240634465570234L;
    }

    // dirty flag
    private long t = 0xffffffffffffffffL;
}
