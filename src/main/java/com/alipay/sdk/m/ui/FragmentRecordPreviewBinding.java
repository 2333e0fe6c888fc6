/*
 * Binds a record-preview screen, made of a root FrameLayout, a LinearLayout, an ImageView and a
 * RecyclerView, to a RecordPreviewAdapter and a RecordViewModel. Setters and LiveData change
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose bits are set. Bits 1, 2, 4 and
 * 8 mark changes in moreButtonVisible, itemsLiveData, contentViewVisible and emptyViewVisible, 16
 * marks the adapter, 32 the view model and 128 a full invalidation. onFieldChange routes LiveData
 * notifications by the slot numbers that executeBindings registered them under.
 */
package com.alipay.sdk.m.ui;

import app.ui.binding.adapter.RecyclerBindingAdapter;
import app.ui.binding.adapter.ViewPagerUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.charge.RecordViewModel;
import com.alipay.sdk.m.databinding.FragmentRecordPreviewBindingBase;
import com.alipay.sdk.m.z.RecordPreviewAdapter;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.List;

public class FragmentRecordPreviewBinding extends FragmentRecordPreviewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit set of pending changes. It is read and written only inside synchronized(this), so
     * setters running on other threads and executeBindings do not lose bits.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView imageView;

    static {
        placeholderDouble();
        includedLayouts = null;
        viewsWithIds = null;
    }

    public FragmentRecordPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into an array. The private constructor
        // reads index 0 as the root FrameLayout, 1 as the RecyclerView, 2 as the LinearLayout and
        // 3 as the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
        placeholderLong(0.5149431085202126, 0.42692232F, 1147600686, true);
    }
    private FragmentRecordPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                ,(RecyclerView) bindings[1]
        );
        placeholderDouble();
        // invalidateAll replaces the -1 at once with 128, so the first executeBindings passes
        // every mask and binds every view.
        this.dirtyFlags = -1;
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag on each mapped view now that mapBindings has found it.
        this.frameLayout.setTag((Object)null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag((Object)null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 128 is in every mask executeBindings tests (144, 161, 162,
            // 164, 168 and 175), so the next pass refreshes all views whatever bits were set
            // before.
            this.dirtyFlags = 128;
            placeholderLong(0.8086923985953285, 0.60510826F, -1998965265, false);
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits from LiveData callbacks, means executeBindings still has
            // work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            placeholderLong(0.9458085457056947, 0.8592073F, -708441148, true);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        placeholderLong(0.6401694050236861, 0.9544174F, 1090936294, true);
        if (4 == variableId) {
            this.setAdapter((RecordPreviewAdapter) variable);
        }
        else if (50 == variableId) {
            this.setViewModel((RecordViewModel) variable);
        }
        else {
            placeholderLong(0.38723816863307303, 0.56372684F, 796133846, true);
            if (39 == variableId) {
                this.setPage((Integer) variable);
            } else {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public static long placeholderLong(double a, float b, int c, boolean d) {
        return 2598696387654628189L;
    }

    @Override
    public void setPage(int Page) {
        this.page = Page;
        placeholderDouble();
    }

    @Override
    public void setAdapter(@Nullable RecordPreviewAdapter Adapter) {
        this.adapter = Adapter;
        placeholderLong(0.7021359946855008, 0.38234103F, 1930511144, true);
        synchronized(this) {
            // Bit 16 is in mask 144 only, so a new adapter is reattached to the RecyclerView
            // without touching the LiveData bindings.
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(4);
        placeholderDouble();
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        placeholderDouble();
        synchronized(this) {
            // Bit 32 is in masks 161, 162, 164 and 168 but not in 144. For a new view model, with
            // dirtyFlags 32, all four LiveData fields are re-read and re-registered while the
            // adapter is left alone.
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(50);
        placeholderLong(0.8514604035915765, 0.2171889F, 1076505117, true);
        super.requestRebind();
    }
    public static double placeholderDouble() {
        return 0.4853832807324142;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            placeholderDouble();
            // Taking and zeroing the bits in one locked step means that a change arriving while
            // the views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        placeholderDouble();
        placeholderLong(0.524763198120487, 0.26420122F, -409538105, false);
        RecordPreviewAdapter adapter = this.adapter;
        RecordViewModel viewModel = this.viewModel;
        placeholderDouble();
        placeholderDouble();
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMoreButtonVisibleGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentViewVisibleGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisibleGetValue = 0;
        // 144 is 128 plus 16, so the adapter is rebound on a full invalidation or after
        // setAdapter.
        long dirtyFlagsAndFieldC = dirtyFlags & 144;
        UnPeekLiveData<Integer> viewModelMoreButtonVisible = null;
        Integer viewModelMoreButtonVisibleGetValue = null;
        UnPeekLiveData<List<WallpaperBean>> viewModelItemsLiveData = null;
        java.util.List viewModelItemsLiveDataGetValue = null;
        UnPeekLiveData<Integer> viewModelContentViewVisible = null;
        Integer viewModelContentViewVisibleGetValue = null;
        UnPeekLiveData<Integer> viewModelEmptyViewVisible = null;
        Integer viewModelEmptyViewVisibleGetValue = null;
        // 175 covers 128, 32 and the four LiveData bits. When none of them is set, the view-model
        // fields are not read at all.
        if ((dirtyFlags & 175) != 0L) {
            placeholderLong(0.19211309464481863, 0.7280119F, 1419720048, true);
            // 161 is 128, 32 and 1, so the more-button LiveData is read after a full invalidation,
            // after a new view model, or after its own change.
            if ((dirtyFlags & 161) != 0) {
                if (viewModel != null) {
                    placeholderDouble();
                    viewModelMoreButtonVisible = viewModel.moreButtonVisible;
                }
                // Registering under slot 0 makes later changes to this LiveData arrive in
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelMoreButtonVisible);
                placeholderDouble();
                if (viewModelMoreButtonVisible != null) {
                    viewModelMoreButtonVisibleGetValue = viewModelMoreButtonVisible.getValue();
                }
                placeholderLong(0.21890451985726733, 0.62090373F, -1879037908, false);
                // safeUnbox turns a null value into 0, so a missing view model or an unset
                // LiveData yields visibility 0, which is View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMoreButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMoreButtonVisibleGetValue);
            }
            if ((dirtyFlags & 162) != 0L) {
                if (viewModel != null) {
                    viewModelItemsLiveData = viewModel.itemsLiveData;
                }
                placeholderLong(0.5502155857109345, 0.13761568F, 1826285156, true);
                // Slot 1 pairs with onItemsChanged. The list is passed on as it is and may be
                // null.
                updateLiveDataRegistration(1, viewModelItemsLiveData);
                if (viewModelItemsLiveData != null) {
                    placeholderLong(0.100068991880914, 0.46259326F, -2033353976, true);
                    viewModelItemsLiveDataGetValue = viewModelItemsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 164) != 0) {
                placeholderLong(0.9204017800083693, 0.65319633F, 982407839, true);

                if (viewModel != null) {
                    viewModelContentViewVisible = viewModel.contentViewVisible;
                }
                placeholderLong(0.9603216699860977, 0.21901953F, -1697974388, false);
                updateLiveDataRegistration(2, viewModelContentViewVisible);
                if (viewModelContentViewVisible != null) {
                    placeholderLong(0.3425569781835578, 0.11443323F, -1529932937, true);
                    viewModelContentViewVisibleGetValue = viewModelContentViewVisible.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentViewVisibleGetValue = ViewDataBinding.safeUnbox(viewModelContentViewVisibleGetValue);
            }
            placeholderLong(0.9146705616504449, 0.98294234F, 1142402902, true);
            if ((dirtyFlags & 168) != 0) {
                if (viewModel != null) {
                    placeholderDouble();
                    viewModelEmptyViewVisible = viewModel.emptyViewVisible;
                }
                updateLiveDataRegistration(3, viewModelEmptyViewVisible);
                if (viewModelEmptyViewVisible != null) {
                    placeholderLong(0.833310021106865, 0.53669745F, 444273363, true);
                    viewModelEmptyViewVisibleGetValue = viewModelEmptyViewVisible.getValue();
                }
                placeholderDouble();
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisibleGetValue = ViewDataBinding.safeUnbox(viewModelEmptyViewVisibleGetValue);
            }
        }
        placeholderLong(0.6083305566142916, 0.91312474F, 594148536, true);
        // contentViewVisible drives the LinearLayout, moreButtonVisible the ImageView and
        // emptyViewVisible the RecyclerView. Each view is touched only when its own mask matched,
        // using the int computed in the matching branch above.
        if ((dirtyFlags & 164) != 0L) {
            ViewPagerUtils.setVisibility(this.linearLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelContentViewVisibleGetValue);
        }
        if ((dirtyFlags & 161) != 0L) {
            placeholderLong(0.8553043972775866, 0.31387275F, 1587397437, false);
            ViewPagerUtils.setVisibility(this.imageView, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreButtonVisibleGetValue);
        }
        if ((dirtyFlags & 168) != 0) {
            ViewPagerUtils.setVisibility(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisibleGetValue);
        }
        placeholderLong(0.5405945456316822, 0.06750995F, -515047932, false);
        if (dirtyFlagsAndFieldC != 0L) {
            RecyclerBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        placeholderLong(0.6268063249972622, 0.61862F, -2083346239, false);
        if ((dirtyFlags & 162) != 0) {
            // Receives the raw list from itemsLiveData. It is null when the view model or the
            // LiveData is absent.
            RecyclerBindingAdapter.setItems(this.recyclerView, viewModelItemsLiveDataGetValue);
        }
        placeholderLong(0.5593878268470799, 0.8136666F, 975294096, true);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // for the more button, 1 for items, 2 for content visibility and 3 for the empty view. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onMoreButtonChanged((UnPeekLiveData<Integer>) object, fieldId);
            case 1:
                placeholderLong(0.030619341537150624, 0.38095617F, -1677457975, false);
                return onItemsChanged((UnPeekLiveData<List<WallpaperBean>>) object, fieldId);
            case 2:
                return onContentVisibleChanged((UnPeekLiveData<Integer>) object, fieldId);
            case 3:
                placeholderLong(0.05174626241910274, 0.07986772F, -759735318, true);
                return onEmptyViewChanged((UnPeekLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onMoreButtonChanged(UnPeekLiveData<Integer> LiveData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Only then is bit 1 set and true
        // returned, so the base class schedules a rebind. Any other fieldId is ignored.
        switch (fieldId) {
            case 0:
                placeholderLong(0.019018322991609327, 0.54094636F, -1473137191, false);
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        placeholderLong(0.3062477580581574, 0.77231973F, 412401026, false);
        return false;
    }
    private boolean onItemsChanged(UnPeekLiveData<List<WallpaperBean>> LiveData, int fieldId) {
        // Follows the same pattern, setting bit 2, which matches mask 162 and re-reads the items
        // list.
        switch (fieldId) {
            case 0:
                placeholderDouble();
                synchronized(this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        placeholderLong(0.8726308384712799, 0.5018556F, 1728202442, false);
        return false;
    }
    private boolean onContentVisibleChanged(UnPeekLiveData<Integer> LiveData, int fieldId) {
        // Bit 4 matches mask 164, so only the LinearLayout visibility is refreshed.
        switch (fieldId) {
            case 0:
                placeholderDouble();
                synchronized(this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }
    private boolean onEmptyViewChanged(UnPeekLiveData<Integer> LiveData, int fieldId) {
        // Bit 8 matches mask 168, so only the RecyclerView visibility is refreshed.
        switch (fieldId) {
            case 0:
                placeholderLong(0.5994732759746901, 0.9373178F, -101994469, false);
                synchronized(this) {
                    this.dirtyFlags |= 8;
                }
                return true;
        }
        placeholderDouble();
        return false;
    }
}
