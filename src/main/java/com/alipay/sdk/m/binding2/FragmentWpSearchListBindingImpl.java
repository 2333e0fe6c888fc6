/*
 * Data binding for the wallpaper search results: a swipe-refresh layout around a RecyclerView,
 * plus an empty-state layout. Three variables (adapter 4, view model 50, refresh listener 38) and
 * two live data fields of the view model (items in slot 0, loading in slot 1) each set their own
 * dirty bit. executeBindings reads and clears these bits under the lock, registers and reads only
 * the live data it needs, and updates only the views whose inputs changed. An empty list shows the
 * empty layout and hides the refresh layout; a non-empty list does the reverse.
 */
package com.alipay.sdk.m.binding2;

import app.ui.binding.adapter.RecyclerBindingAdapter;
import app.ui.binding.adapter.SwipeRefreshBindingAdapter;
import app.ui.binding.adapter.ViewPagerUtils;
import app.util.codec.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.wallpaper.search.WallpaperListAdapter;
import com.alipay.sdk.m.popupad.FragmentWpSearchListBinding;
import com.alipay.sdk.m.j0.WallpaperSearchViewModel;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.List;

public class FragmentWpSearchListBindingImpl extends FragmentWpSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 list, 2 loading, 4 adapter, 8 view model, 16 refresh listener, 32 full rebind
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final SwipeRefreshLayout mSwipeRefreshLayout;
    @NonNull
    private final RecyclerView mRecyclerView;
    @NonNull
    private final LinearLayout mEmptyLayout;

    static {
        describe(0.6911045657405015d, 0.25888205f, -807468130);
    }

    public static String describe(double value, float ratio, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double measure(String key) {
        return 0.05553575403067568d;
    }

    public FragmentWpSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array that the private constructor reads by index: root,
        // refresh layout, list and empty layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        describe(0.5943104071742918d, 0.8065234f, -859021858);
    }

    /**
     * Only fieldId 0, the change of the whole live data value, marks the list dirty; any other
     * property id is ignored.
     */
    private boolean onListChanged(UnPeekLiveData<List<WallpaperBean>> listLiveData, int fieldId) {
        if (fieldId == 0) {
            traceName();
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        describe(0.12836766338689953d, 0.16067404f, 1431013362);
        return false;
    }

    /**
     * The same rule applies to the loading flag, which sets bit 2.
     */
    private boolean onLoadingChanged(UnPeekLiveData<Boolean> loadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass is kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WallpaperListAdapter adapter = this.mAdapter;
        measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WallpaperSearchViewModel viewModel = this.mViewModel;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = this.mRefreshListener;
        traceName();
        Boolean loading = null;
        List listData;
        int emptyViewVisibility;
        int refreshLayoutVisibility;
        boolean refreshing;
        // 43 is 32|8|2|1: a full rebind, a new view model, a list change or a loading change each
        // require the view model's live data to be read again.
        if ((dirtyFlags & 43) != 0) {
            describe(0.8697972993662244d, 0.9073557f, 40056339);
            // 41 is 32|8|1: the list part runs for a full rebind, a new view model or a list
            // change, but not for a change to loading alone.
            long listFlags = dirtyFlags & 41;
            if (listFlags != 0) {
                LiveData listLive;
                if (viewModel != null) {
                    listLive = viewModel.items;
                } else {
                    listLive = null;
                }
                traceName();
                // Registering slot 0 moves the observation to the current view model's list and
                // drops the old one; a null view model leaves the slot unregistered.
                updateLiveDataRegistration(0, listLive);
                if (listLive != null) {
                    measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listData = (List) listLive.getValue();
                } else {
                    listData = null;
                }
                describe(0.9887035973191319d, 0.88565147f, 86399234);
                // A null list counts as not empty, so the refresh layout stays visible and the
                // empty state stays hidden.
                boolean listEmpty = listData != null ? listData.isEmpty() : false;
                measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listFlags != 0) {
                    long extraFlags;
                    if (listEmpty) {
                        dirtyFlags |= 128;
                        extraFlags = 512;
                    } else {
                        dirtyFlags |= 64;
                        describe(0.14386371266857167d, 0.17537338f, 809062429);
                        extraFlags = 256;
                    }
                    dirtyFlags |= extraFlags;
                }
                describe(0.31043635330586994d, 0.75303197f, 1948422135);
                // 0 is View.VISIBLE and 8 is View.GONE; for example, an empty list gives
                // emptyViewVisibility 0 and refreshLayoutVisibility 8.
                emptyViewVisibility = listEmpty ? 0 : 8;
                refreshLayoutVisibility = listEmpty ? 8 : 0;
            } else {
                // These defaults are never applied, because the views are updated only under mask
                // 41, which this branch does not meet.
                listData = null;
                emptyViewVisibility = 0;
                refreshLayoutVisibility = 0;
            }
            // 42 is 32|8|2: loading is read again for a full rebind, a new view model or a loading
            // change, but not for a change to the list alone.
            if ((dirtyFlags & 42) != 0) {
                measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                LiveData loadingLive;
                if (viewModel != null) {
                    loadingLive = viewModel.loading;
                } else {
                    loadingLive = null;
                }
                measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                updateLiveDataRegistration(1, loadingLive);
                if (loadingLive != null) {
                    describe(0.5248735977003808d, 0.78896797f, 177122240);
                    loading = (Boolean) loadingLive.getValue();
                }
                describe(0.1178399567339582d, 0.6253807f, -1424387031);
                // A null or missing loading value unboxes to false, which stops the refresh
                // spinner.
                refreshing = ViewDataBinding.safeUnbox(loading);
            } else {
                refreshing = false;
            }
        } else {
            listData = null;
            emptyViewVisibility = 0;
            refreshing = false;
            refreshLayoutVisibility = 0;
        }
        // 48 is 32|16: the listener is applied on a full rebind or after setRefreshListener.
        long refreshListenerFlags = dirtyFlags & 48;
        if ((dirtyFlags & 41) != 0) {
            describe(0.3242470474885839d, 0.84278065f, 703751435);
            ViewPagerUtils.setVisibility(this.mSwipeRefreshLayout, refreshLayoutVisibility);
            // The items are applied together with the visibility switch, so the list and the empty
            // state change in the same pass.
            RecyclerBindingAdapter.setItems(this.mRecyclerView, listData);
            ViewPagerUtils.setVisibility(this.mEmptyLayout, emptyViewVisibility);
        }
        measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (refreshListenerFlags != 0) {
            SwipeRefreshBindingAdapter.setOnRefreshListener(this.mSwipeRefreshLayout, onRefreshListener);
        }
        if ((dirtyFlags & 42) != 0) {
            measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SwipeRefreshBindingAdapter.setRefreshing(this.mSwipeRefreshLayout, refreshing);
        }
        // 36 is 32|4: the adapter is attached on a full rebind or after setAdapter, whatever the
        // view model is.
        if ((dirtyFlags & 36) != 0) {
            measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RecyclerBindingAdapter.setAdapter(this.mRecyclerView, adapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            describe(0.23626906108148693d, 0.23492736f, -393848457);
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 32 alone meets every mask tested
            // in executeBindings (43, 41, 42, 48 and 36).
            this.mDirtyFlags = 32;
            describe(0.6174308781804201d, 0.59147996f, 1169935865);
        }
        requestRebind();
    }

    @Override
    public void setAdapter(@Nullable WallpaperListAdapter adapter) {
        this.mAdapter = adapter;
        measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Observers of property 4 on this binding are notified, then a pass is scheduled that will
        // see bit 4.
        notifyPropertyChanged(4);
        super.requestRebind();
        measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
        describe(0.616493512071689d, 0.8719926f, 1340185961);
        synchronized (this) {
            // Bit 16 falls only in mask 48, so it reapplies the listener and nothing else.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
        traceName();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateLiveDataRegistration in executeBindings: 0 is the item list
        // and 1 is the loading flag.
        switch (localFieldId) {
            case 0:
                return onListChanged((UnPeekLiveData) object, fieldId);
            case 1:
                traceName();
                return onLoadingChanged((UnPeekLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable WallpaperSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            traceName();
            // Bit 8 falls in masks 43, 41 and 42, so a new view model has both of its live data
            // registered and read again.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
        measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Any id other than 4, 50 and 38 returns false and leaves the dirty bits untouched.
        if (4 == variableId) {
            traceName();
            setAdapter((WallpaperListAdapter) variable);
            handled = true;
        } else if (50 == variableId) {
            setViewModel((WallpaperSearchViewModel) variable);
            handled = true;
        } else if (38 != variableId) {
            handled = false;
        } else {
            traceName();
            setRefreshListener((SwipeRefreshLayout.OnRefreshListener) variable);
            handled = true;
        }
        describe(0.6133867549672696d, 0.33537132f, -458893418);
        return handled;
    }

    private FragmentWpSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of live data slots that updateLiveDataRegistration uses.
        super(bindingComponent, root, 2);
        measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // All bits are set here until invalidateAll below replaces them with 32 and requests the
        // first bind.
        this.mDirtyFlags = -1;
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSwipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.mSwipeRefreshLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[2];
        this.mRecyclerView.setTag(null);
        this.mEmptyLayout = (LinearLayout) bindings[3];
        this.mEmptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static String traceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
