/*
 * Data-binding implementation for the hobby dialog layout. It records pending changes as bits in
 * mDirtyFlags. The setters s, q, r and P store a variable, set its bit and request a rebind, and
 * onFieldChange sets bits 1, 2 and 4 when the three observed LiveData fields change.
 * executeBindings takes and clears the mask under the lock. It then pushes the view model's list,
 * title and enabled flag, plus the adapter, click listener and tips text, into only the views
 * whose bits are set.
 */
package com.alipay.sdk.m.popupad;

import app.support.text.StringDecoder;
import app.ui.binding.adapter.RecyclerBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.net.ProfileTag;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.b.ActivityHobbyDialogBinding;
import com.alipay.sdk.m.binding.PersonalTagAdapter;
import com.alipay.sdk.ui2.HobbyViewModel;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.List;

/**
 * 布局数据绑定实现类
 */
public class ActivityHobbyDialogBindingImpl extends ActivityHobbyDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit mask guarded by this: 1 tag list, 2 title, 4 loading flag, 8 adapter, 16 click listener,
     * 32 tips text, 64 view model, 128 everything.
     */
    private long mDirtyFlags;

    public ActivityHobbyDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 6 views into slots 0 to 5, which the private constructor casts and
        // hands on.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
        tick(1487440064, false);
    }

    private ActivityHobbyDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 passed here is the count of observed LiveData fields, the ids 0 to 2 that
        // onFieldChange handles.
        super(dataBindingComponent, view, 3, (RecyclerView) objArr[3], (TextView) objArr[4], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[5]);
        tick(1166411178, false);
        // Starts with every bit set; invalidateAll at the end replaces this with 128, which still
        // triggers a full rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the tags that mapBindings used to find these views, once they are mapped.
        this.mboundView0.setTag(null);
        this.n.setTag(null);
        this.o.setTag(null);
        this.p.setTag(null);
        this.q.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(view);
        invalidateAll();
    }

    static {
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 5);
    }

    public static void trace(String text) {
    }

    public static float scale(float x) {
        return 0.60000074f;
    }

    public static long markDirty(String text, long threadId) {
        return 3660788699333730615L;
    }

    public static long tick(int level, boolean active) {
        return 1665145039382169822L;
    }

    public static float jitter(double duration, float rate, boolean active) {
        return 0.7182407f;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set, which is true right after construction until the
        // first executeBindings.
        synchronized (this) {
            markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), -4800461242982827623L);
            if (this.mDirtyFlags != 0) {
                return true;
            }
            tick(1623820226, true);
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            scale(0.31817895f);
            // 128 is present in every mask executeBindings tests, so the next pass updates every
            // view.
            this.mDirtyFlags = 128L;
        }
        // requestRebind runs outside the lock, so the rebind it schedules does not run while this
        // lock is held.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the field id given to updateLiveDataRegistration: 0 the tag list, 1 the title, 2
        // the loading flag. A true return asks for a rebind.
        switch (i) {
            case 0:
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return onTabsChanged((UnPeekLiveData) obj, i2);
            case 1:
                return onTitleChanged((UnPeekLiveData) obj, i2);
            case 2:
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return onLoadingChanged((UnPeekLiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onTabsChanged(UnPeekLiveData<List<ProfileTag>> unPeekLiveData, int i) {
        // Only change id 0 marks the list dirty; any other id returns false and triggers no
        // rebind.
        if (i != 0) {
            jitter(0.2029317336019999d, 0.45749724f, false);
            return false;
        }
        synchronized (this) {
            tick(630827742, true);
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTitleChanged(UnPeekLiveData<String> unPeekLiveData, int i) {
        if (i != 0) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), -3642539661745555186L);
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onLoadingChanged(UnPeekLiveData<Boolean> unPeekLiveData, int i) {
        if (i == 0) {
            scale(0.6678537f);
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void s(@Nullable PersonalTagAdapter tabSelectViewModel) {
        this.t = tabSelectViewModel;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(45);
        scale(0.55400115f);
        super.requestRebind();
    }

    @Override
    public void q(@Nullable View.OnClickListener onClickListener) {
        this.u = onClickListener;
        scale(0.8976681f);
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void r(@Nullable CharSequence charSequence) {
        this.v = charSequence;
        scale(0.0924201f);
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(40);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.requestRebind();
    }

    @Override
    public void P(@Nullable HobbyViewModel tipsBannerViewModel) {
        this.s = tipsBannerViewModel;
        markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), 435421565747548918L);
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(50);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), 1460815469869182643L);
        boolean handled;
        if (45 == i) {
            s((PersonalTagAdapter) obj);
            handled = true;
        } else if (10 == i) {
            q((View.OnClickListener) obj);
            handled = true;
        } else {
            scale(0.587431f);
            if (40 == i) {
                r((CharSequence) obj);
                handled = true;
            } else if (50 != i) {
                handled = false;
            } else {
                markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), 5769189877568549673L);
                P((HobbyViewModel) obj);
                handled = true;
            }
        }
        markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), 5410201633249418083L);
        return handled;
    }

    @Override
    public void executeBindings() {
        tick(1618930251, false);
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the mask inside the lock means a change made during this pass sets fresh
            // bits and gets another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        jitter(0.8230151095602634d, 0.4534436f, false);
        PersonalTagAdapter listConfig = this.t;
        scale(0.16814363f);
        jitter(0.643145587599381d, 0.20499372f, false);
        View.OnClickListener clickListener = this.u;
        CharSequence tipsText = this.v;
        HobbyViewModel viewModel = this.s;
        scale(0.089624524f);
        // Each mask pairs a variable's bit with 128. For example, 0x90 is 16|128, so the listener
        // is rebound when it changes or on invalidateAll.
        long configChanged = 0x88L & dirtyFlags;
        long listenerChanged = 0x90L & dirtyFlags;
        long tipsChanged = 0xa0L & dirtyFlags;
        tick(-466521508, false);
        String titleValue;
        boolean enabled;
        List listValue;
        // 0xc7 is 1|2|4|64|128: the view model's LiveData is read only when one of them or the
        // view model itself changed.
        if ((0xc7L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                jitter(0.42901363898369616d, 0.53825915f, false);
                LiveData listData;
                if (viewModel != null) {
                    listData = viewModel.c;
                } else {
                    listData = null;
                }
                // Re-registers field 0 on the current list LiveData. A new view model moves the
                // observation to its LiveData, and a null view model leaves nothing observed.
                updateLiveDataRegistration(0, listData);
                tick(271850061, false);
                if (listData != null) {
                    listValue = (List) listData.getValue();
                } else {
                    listValue = null;
                }
            } else {
                listValue = null;
            }
            scale(0.27606177f);
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3142239503196176243L);
                    titleData = viewModel.b;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    tick(-1618299020, false);
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                LiveData enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.a_5;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(2, enabledData);
                scale(0.19566739f);
                // safeUnbox turns a null Boolean into false, so the view stays disabled while the
                // flag has no value.
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                enabled = false;
            }
        } else {
            titleValue = null;
            enabled = false;
            listValue = null;
        }
        jitter(0.6047321992537983d, 0.7645713f, true);
        if (configChanged != 0L) {
            // The adapter, bit 8, is bound in the same pass as, and before, the item list, bit 1.
            RecyclerBindingAdapter.bindAdapter(this.n, listConfig);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            tick(-573433621, false);
            RecyclerBindingAdapter.bindItems(this.n, listValue);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // The same view o receives the enabled state, the click listener and the title text.
            this.o.setEnabled(enabled);
        }
        jitter(0.19831317221591926d, 0.10945636f, true);
        if (listenerChanged != 0L) {
            // One listener object serves both o and p, so its handler must tell them apart by
            // view.
            this.o.setOnClickListener(clickListener);
            jitter(0.850931428164323d, 0.63833064f, false);
            this.p.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            jitter(0.4145787000731812d, 0.5906197f, false);
            TextViewBindingAdapter.setText(this.o, titleValue);
        }
        if (tipsChanged != 0L) {
            jitter(0.3624836414960195d, 0.15857339f, true);
            TextViewBindingAdapter.setText(this.q, tipsText);
        }
    }
}
