/*
 * Binds a wallpaper-list layout, made of a root, a pull-to-refresh layout, a recycler and two
 * image views, to four variables and to four LiveData fields of WallpaperListViewModel. The
 * setters and the LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, and updates only the views whose bits
 * are set. The bits are 0x1 countData, 0x2 itemsData, 0x4 indexData, 0x8 refreshingData, 0x10
 * adapter, 0x20 click handler, 0x40 viewState, 0x80 refresh listener, and 0x100 for invalidateAll.
 */
package com.alipay.sdk.splash;

import app.ui.binding.adapter.RecyclerBindingAdapter;
import app.ui.binding.adapter.SwipeRefreshBindingAdapter;
import app.ui.binding.adapter.ViewPagerUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.interior.FragmentWpListBinding;
import com.alipay.sdk.wallpaper.search.WallpaperListAdapter;
import com.alipay.sdk.m.n.WallpaperListViewModel;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.List;

public class FragmentWpListBindingImpl extends FragmentWpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        markDirtyFlag();
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits; reads and writes are guarded by synchronized(this).
     */
    private long mDirtyFlags;

    // 控件
    @NonNull
    private final SwipeRefreshLayout refreshLayout; // 下拉刷新控件
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final RelativeLayout rootLayout; // 根View布局

    public FragmentWpListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views from the root: index 0 is the root layout, 1 the refresh layout, 2 the
        // recycler, 3 imageSecond and 4 imageFirst.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        markDirtyFlag();
    }

    private FragmentWpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 observed-field slots, numbered 0 to 3, which updateLiveDataRegistration and
        // onFieldChange use for the four LiveData fields.
        super(bindingComponent, root, 4
                , (ImageView) bindings[4] // imageFirst
                , (ImageView) bindings[3] // imageSecond
        );
        markDirtyFlag();
        // invalidateAll below replaces this with 0x100, and every mask in executeBindings includes
        // 0x100, so the first pass binds everything.
        mDirtyFlags = -1L;
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll(); // 失效数据，准备重绑
    }

    /**
     * 标记数据更新，执行绑定
     */
    @Override
    public void executeBindings() {
        // The bits are copied and cleared inside the lock, so a setter running on another thread
        // during the pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0; // 赋值的临时变量
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            markDirtyFlag();
            this.mDirtyFlags = 0L;
        }
        checkDirtyFlag();
        checkDirtyFlag();

        WallpaperListAdapter adapter = this.adapter;
        View.OnClickListener clickHandler = this.clickHandler;
        markDirtyFlag();
        WallpaperListViewModel viewState = this.viewState;
        SwipeRefreshLayout.OnRefreshListener refreshListener = this.refreshListener;
        markDirtyFlag();

        // The adapter is rebound on bit 0x10 or on a full invalidate; 0x120 does the same for the
        // click handler.
        long dirtyFlags2 = dirtyFlags & 0x110L;
        long dirtyFlags3 = dirtyFlags & 0x120L;
        markDirtyFlag();

        int viewStateIndexDataVar;
        boolean viewStateRefreshingDataVar;
        int viewStateCountDataVar;
        List viewStateItemsDataVar;
        // 0x14f is any LiveData bit (0x1 to 0x8), a new view model (0x40) or a full invalidate
        // (0x100); with none of these set, the view model is not read at all.
        if ((dirtyFlags & 0x14fL) != 0L) {
            // 0x141: countData changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x141L) != 0L) {
                checkDirtyFlag();
                LiveData viewStateCountData;
                if (viewState != null) {
                    viewStateCountData = viewState.countData;
                } else {
                    viewStateCountData = null;
                }
                checkDirtyFlag();
                // Observes countData in slot 0, so its changes come back through onFieldChange
                // with id 0; a null value drops the observation.
                updateLiveDataRegistration(0, viewStateCountData);
                Integer value;
                if (viewStateCountData != null) {
                    checkDirtyFlag();
                    value = (Integer) viewStateCountData.getValue();
                } else {
                    value = null;
                }
                // safeUnbox turns a null Integer into 0, so a missing model or an unset value
                // yields 0.
                viewStateCountDataVar = ViewDataBinding.safeUnbox(value);
            } else {
                viewStateCountDataVar = 0;
            }
            checkDirtyFlag();
            if ((dirtyFlags & 0x142L) != 0L) {
                LiveData viewStateItemsData;
                if (viewState != null) {
                    markDirtyFlag();
                    viewStateItemsData = viewState.itemsData;
                } else {
                    viewStateItemsData = null;
                }
                // itemsData uses slot 1; a null model gives a null list.
                updateLiveDataRegistration(1, viewStateItemsData);
                checkDirtyFlag();
                if (viewStateItemsData != null) {
                    viewStateItemsDataVar = (List) viewStateItemsData.getValue();
                } else {
                    viewStateItemsDataVar = null;
                }
            } else {
                viewStateItemsDataVar = null;
            }
            checkDirtyFlag();
            if ((dirtyFlags & 0x144L) != 0L) {
                LiveData viewStateIndexData;
                if (viewState != null) {
                    viewStateIndexData = viewState.indexData;
                } else {
                    viewStateIndexData = null;
                }
                checkDirtyFlag();
                // indexData uses slot 2 and is unboxed to 0 when absent.
                updateLiveDataRegistration(2, viewStateIndexData);
                Integer value;
                if (viewStateIndexData != null) {
                    checkDirtyFlag();
                    value = (Integer) viewStateIndexData.getValue();
                } else {
                    value = null;
                }
                checkDirtyFlag();
                viewStateIndexDataVar = ViewDataBinding.safeUnbox(value);
            } else {
                viewStateIndexDataVar = 0;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                LiveData viewStateRefreshingData;
                if (viewState != null) {
                    checkDirtyFlag();
                    viewStateRefreshingData = viewState.refreshingData;
                } else {
                    viewStateRefreshingData = null;
                }
                // refreshingData uses slot 3; a null Boolean becomes false.
                updateLiveDataRegistration(3, viewStateRefreshingData);
                Boolean value = viewStateRefreshingData != null ? (Boolean) viewStateRefreshingData.getValue() : null;
                checkDirtyFlag();
                viewStateRefreshingDataVar = ViewDataBinding.safeUnbox(value);
            } else {
                viewStateRefreshingDataVar = false;
            }
        } else {
            // These defaults are never applied to views, because each view update below is guarded
            // by the same mask bits, which are clear here.
            viewStateRefreshingDataVar = false;
            viewStateItemsDataVar = null;
            viewStateCountDataVar = 0;
            viewStateIndexDataVar = 0;
        }

        // The refresh listener is rebound on bit 0x80 or a full invalidate.
        long dirtyFlags4 = dirtyFlags & 0x180L;
        if (dirtyFlags3 != 0L) {
            checkDirtyFlag();
            this.imageFirst.setOnClickListener(clickHandler);
            this.imageSecond.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            checkDirtyFlag();
            // The count value is passed as the image resource for imageFirst, and below, the index
            // value is passed for imageSecond.
            ViewPagerUtils.setImageResource(this.imageFirst, viewStateCountDataVar);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            ViewPagerUtils.setImageResource(this.imageSecond, viewStateIndexDataVar);
        }
        checkDirtyFlag();
        if (dirtyFlags4 != 0L) {
            SwipeRefreshBindingAdapter.setOnRefreshListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            checkDirtyFlag();
            SwipeRefreshBindingAdapter.setRefreshing(this.refreshLayout, viewStateRefreshingDataVar);
        }
        // In one pass the adapter is set on the recycler before the item list, because the calls
        // run in that order.
        if (dirtyFlags2 != 0L) {
            RecyclerBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        markDirtyFlag();
        if ((dirtyFlags & 0x142L) != 0L) {
            RecyclerBindingAdapter.setItems(this.recyclerView, viewStateItemsDataVar);
        }
    }

    public static int markDirtyFlag() {
        return -1155130599;
    }

    public static boolean checkDirtyFlag() {
        return false;
    }

    /**
     * Field id 0 means the LiveData value changed: the method sets bit 0x1 and returns true so
     * that data binding schedules a rebind. Other ids return false.
     */
    private boolean onChangeCountData(UnPeekLiveData<Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                markDirtyFlag();
                synchronized (this) {
                    mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        markDirtyFlag();
        return false;
    }

    /**
     * Same pattern as the count handler, using bit 0x2.
     */
    private boolean onChangeItemsData(UnPeekLiveData<java.util.List<WallpaperBean>> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                checkDirtyFlag();
                synchronized (this) {
                    mDirtyFlags |= 2;
                    return true;
                }
            }
        }
        markDirtyFlag();
        return false;
    }

    /**
     * Same pattern, using bit 0x8.
     */
    private boolean onChangeRefreshingData(UnPeekLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                markDirtyFlag();
                synchronized (this) {
                    mDirtyFlags |= 8;
                    return true;
                }
            }
        }
        markDirtyFlag();
        return false;
    }

    /**
     * Same pattern, using bit 0x4.
     */
    private boolean onChangeIndexData(UnPeekLiveData<Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    checkDirtyFlag();
                    mDirtyFlags |= 4;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Routes by observed slot: 0 count, 1 items, 2 index, 3 refreshing. An unknown slot returns
     * false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                markDirtyFlag();
                return onChangeCountData((UnPeekLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeItemsData((UnPeekLiveData<java.util.List<WallpaperBean>>) object, fieldId);
            }
            case 2: {
                return onChangeIndexData((UnPeekLiveData<Integer>) object, fieldId);
            }
            case 3: {
                markDirtyFlag();
                return onChangeRefreshingData((UnPeekLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each of the four setters follows the same steps: store the value, set its bit under the
     * lock, notify its property id, and request a rebind. This one uses bit 0x10 and id 4.
     */
    @Override
    public void setAdapter(@Nullable WallpaperListAdapter Adapter) {
        this.adapter = Adapter;
        checkDirtyFlag();
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        checkDirtyFlag();
        super.requestRebind();
    }

    /**
     * Bit 0x20, property id 10.
     */
    @Override
    public void setClickHandler(@Nullable View.OnClickListener handler) {
        this.clickHandler = handler;
        checkDirtyFlag();
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        markDirtyFlag();
        super.requestRebind();
    }

    /**
     * Bit 0x80, property id 38.
     */
    @Override
    public void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener listener) {
        this.refreshListener = listener;
        checkDirtyFlag();
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        markDirtyFlag();
        super.requestRebind();
    }

    /**
     * A new view model sets 0x40, which makes executeBindings re-read and re-register all four
     * LiveData fields. Property id is 50.
     */
    @Override
    public void setViewState(@Nullable WallpaperListViewModel viewState) {
        this.viewState = viewState;
        checkDirtyFlag();
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        markDirtyFlag();
        super.requestRebind();
    }

    /**
     * Stays true from any setter or invalidate until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            markDirtyFlag();
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        markDirtyFlag();
        return false;
    }

    /**
     * Assigning 0x100 instead of ORing it in loses nothing, since every mask in executeBindings
     * includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            checkDirtyFlag();
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * The ids match the setters' property ids; an id not in this layout returns false, and a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            checkDirtyFlag();
            setAdapter((WallpaperListAdapter) variable);
        } else if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (50 == variableId) {
            markDirtyFlag();
            setViewState((WallpaperListViewModel) variable);
        } else if (38 == variableId) {
            setRefreshListener((SwipeRefreshLayout.OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        checkDirtyFlag();
        return variableSet;
    }
}
