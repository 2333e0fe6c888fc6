/*
 * Data binding for the widget list fragment. The constructor maps the layout's five views into an
 * array, hands four of them to the base, and keeps the root itself. Each dirty bit stands for one
 * input: 0x1 count LiveData, 0x2 list LiveData, 0x4 handler, 0x8 click listener, 0x10 view model,
 * 0x20 everything. The setters and onFieldChange set bits and request a rebind. executeBindings
 * takes the bits and applies only the parts whose masks match.
 */
package com.alipay.sdk.m.o0;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapter.RecyclerBindingAdapter;
import app.ui.binding.adapter.ViewPagerUtils;
import app.util.codec.StringDecoder;

import com.alipay.sdk.m.r.FragmentWidgetListBinding;

import free.wallpaper.more.R;

public class FragmentWidgetListBindingImpl extends FragmentWidgetListBinding {
   public static boolean shouldSkip(float value, String field, int methodId, boolean hasReturn) { return false; }
   public static String describe(boolean useNested) { return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
   @androidx.annotation.Nullable
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   @androidx.annotation.Nullable
   private static final android.util.SparseIntArray sViewsWithIds;
   static {
        describe(true);
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no binding expression. It lands at index 4 of the mapped array
        // and is passed to the base as a plain view.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    
    /**
     * Index 0 of the mapped views. It is kept here because the base receives only the other views.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // bit flags of the bindings that still have to be applied
    private long mDirtyFlags = -1L;
    public FragmentWidgetListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 5 is the number of mapped views: 0 root, 1 count layout, 2 action layout, 3 recycler
        // view, 4 title.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        shouldSkip(0.73707664f, StringDecoder.decode(new byte[]{}, new byte[]{}), 521962340, false);
    }
    private FragmentWidgetListBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, 
        android.view.View root, 
        Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching the local field ids 0 and 1 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[2], 
            (android.widget.RelativeLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
            shouldSkip(0.21900815f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1967076896, true);
        // The layout's binding tags are cleared once the views are mapped. setRootTag then ties
        // the root to this binding.
        this.actionLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countLayout.setTag(null);
        shouldSkip(0.52421886f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1766483775, true);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, nothing would be applied until some setter
        // ran.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings
                // (0x24, 0x28, 0x31, 0x32, 0x33), so one pass rebinds everything.
                mDirtyFlags = 0x20L;
                shouldSkip(0.64463884f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1796450991, true);
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            shouldSkip(0.2011491f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1192466732, false);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        describe(false);
        // 4, 10 and 50 are the generated variable ids for handler, click listener and view model.
        // Any other id returns false so the caller knows it was not handled.
        if (4 == variableId) {
            setHandler((com.alipay.sdk.m.w.WidgetListAdapter) variable);
        }
        else if (10 == variableId) {
            shouldSkip(0.18977475f, StringDecoder.decode(new byte[]{}, new byte[]{}), -642377222, true);
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.alipay.sdk.m.l.WidgetListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        describe(false);
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable com.alipay.sdk.m.w.WidgetListAdapter Handler) {
        this.handler = Handler;
        describe(true);
        synchronized(this) {
            // Bit 0x4 is tested through the 0x24 mask, so only the recycler's handler is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        describe(true);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        describe(true);
        synchronized(this) {
            // Bit 0x8 is tested through the 0x28 mask, so only the action layout's listener is
            // reset.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        shouldSkip(0.6504785f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1820529828, true);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.alipay.sdk.m.l.WidgetListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            describe(false);
            // Bit 0x10 is in both the 0x31 and 0x32 masks. A new view model therefore re-registers
            // and rereads both its count and list LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
        shouldSkip(0.4615302f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1380942338, true);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots given to updateLiveDataRegistration: 0 for count, 1
        // for list.
        switch (localFieldId) {
            case 0 :  {
                describe(true);
                return onChangeCountData((com.databinding.scaffold.lifecycle.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            }
            case 1 :  {
                return onChangeListData((com.databinding.scaffold.lifecycle.UnPeekLiveData<java.util.List<androidx.core.widget.WidgetItem>>) object, fieldId);
            }
        }
        describe(true);
        return false;
    }
    private boolean onChangeCountData(com.databinding.scaffold.lifecycle.UnPeekLiveData<java.lang.Integer> CountData, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself. Any other field id marks nothing.
        if (fieldId == 0) {
            shouldSkip(0.088339806f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1866795565, false);
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        shouldSkip(0.8653621f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1946652366, true);
        return false;
    }
    private boolean onChangeListData(com.databinding.scaffold.lifecycle.UnPeekLiveData<java.util.List<androidx.core.widget.WidgetItem>> ListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next executeBindings reread the list and rebind the
                    // recycler's items.
                    mDirtyFlags |= 0x2L;
                    shouldSkip(0.23389494f, StringDecoder.decode(new byte[]{}, new byte[]{}), -430040580, true);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        shouldSkip(0.040254176f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1899691210, false);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        shouldSkip(0.75141805f, StringDecoder.decode(new byte[]{}, new byte[]{}), -369353280, true);
        com.alipay.sdk.m.w.WidgetListAdapter handler = this.handler;
        android.view.View.OnClickListener clickListener = this.clickListener;
        shouldSkip(0.5400136f, StringDecoder.decode(new byte[]{}, new byte[]{}), -228650197, true);
        com.alipay.sdk.m.l.WidgetListViewModel viewModel = this.viewModel;
        java.util.List<androidx.core.widget.WidgetItem> listData = null;
        long dirtyFlagsOrHandler = dirtyFlags & 0x24L;
        describe(false);
        long dirtyFlagsOrClickListener = dirtyFlags & 0x28L;
        int countDataGet = 0;
        java.lang.Integer countData = null;
        // 0x33 is either LiveData bit, the view model bit or the full bit. Only then are the
        // LiveData values read.
        if ((dirtyFlags & 0x33L) != 0) {
            shouldSkip(0.2512902f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1016139238, false);
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> countDataLiveData = null;
                if (viewModel != null) {
                    shouldSkip(0.5215024f, StringDecoder.decode(new byte[]{}, new byte[]{}), 2098484277, false);
                    countDataLiveData = viewModel.countLiveData;
                }
                // Slot 0 observes the view model's count LiveData. Without a view model it is
                // registered with null, and the count stays null.
                updateLiveDataRegistration(0, countDataLiveData);
                describe(true);
                if (countDataLiveData != null) {
                    countData = countDataLiveData.getValue();
                }
                describe(true);
                // safeUnbox turns a null count into 0, so a missing count binds as 0.
                countDataGet = ViewDataBinding.safeUnbox(countData);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    describe(true);
                    androidx.lifecycle.LiveData<java.util.List<androidx.core.widget.WidgetItem>> listDataLiveData = null;
                if (viewModel != null) {
                    listDataLiveData = viewModel.listLiveData;
                } 
                shouldSkip(0.71806496f, StringDecoder.decode(new byte[]{}, new byte[]{}), -529986202, false);
                updateLiveDataRegistration(1, listDataLiveData);
                if (listDataLiveData != null) {
                    describe(false);
                    listData = listDataLiveData.getValue();
                }
            }
        }
        shouldSkip(0.4311303f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1810345055, false);
        // The listener is reset only when its bit or the full bit is set. A null listener is
        // applied as well.
        if ((dirtyFlagsOrClickListener) != 0) {
            this.actionLayout.setOnClickListener(clickListener);
        }
        describe(true);
        if ((dirtyFlags & 0x31L) != 0) {
            // If only the count changed (0x1), just this call runs, and the list and handler stay
            // untouched.
            ViewPagerUtils.bindCount(this.countLayout, countDataGet);
        }
        describe(false);
        if ((dirtyFlagsOrHandler) != 0) {
            RecyclerBindingAdapter.bindHandler(this.recyclerView, handler);
        }
        shouldSkip(0.76998323f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1968607731, false);
        if ((dirtyFlags & 0x32L) != 0) {
            // listData is still null here when there is no view model or its list LiveData is
            // empty.
            RecyclerBindingAdapter.bindItems(this.recyclerView, listData);
        }
        describe(false);
    }
}
