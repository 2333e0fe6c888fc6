/*
 * Data binding for the main screen. It caches seven views by fixed slot and takes a view model and
 * a click listener as variables. From the model's LiveData it fills the title, tips, search hint
 * and top padding, and sets the visibility of the top area and the tab bar. A single dirty flag
 * stands for all bindings, so any variable set or LiveData change leads to a full rebind through
 * requestRebind and executeBindings.
 */
package com.alipay.sdk.m.m0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.m.i.MainViewModel;
import com.bytedance.android.openliveplugin.stub.activity.TagLibraryItem;

import java.util.List;

import free.wallpaper.more.R;

/**
 * activity_main 的绑定：标题、搜索框热词、提示语、顶部区域的留白与显隐、底部 Tab 栏显隐
 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * Maps each layout id to the slot of the bindings array that mapBindings fills. Slots 0–6
     * match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_main, 0);
        sViewsWithIds.put(R.id.ll_main_top, 1);
        sViewsWithIds.put(R.id.tv_main_title, 2);
        sViewsWithIds.put(R.id.tv_main_search, 3);
        sViewsWithIds.put(R.id.tv_main_tips, 4);
        sViewsWithIds.put(R.id.vp_main, 5);
        sViewsWithIds.put(R.id.ll_main_tabs, 6);
    }

    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final LinearLayout llMainTop;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvMainSearch;
    @NonNull
    public final TextView tvMainTips;
    @NonNull
    public final ViewPager2 vpMain;
    @NonNull
    public final LinearLayout llMainTabs;

    @Nullable
    private MainViewModel viewModel;
    @Nullable
    private View.OnClickListener clickListener;
    private boolean dirty = true;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 gives one slot for each entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves local field ids 0–5, which are the ids value() registers LiveData under.
        super(bindingComponent, root, 6);
        rlMain = (RelativeLayout) bindings[0];
        llMainTop = (LinearLayout) bindings[1];
        tvMainTitle = (TextView) bindings[2];
        tvMainSearch = (TextView) bindings[3];
        tvMainTips = (TextView) bindings[4];
        vpMain = (ViewPager2) bindings[5];
        llMainTabs = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 50 is the view model and 10 is the click listener. Any other id is refused
        // with false.
        if (variableId == 50) {
            viewModel = (MainViewModel) variable;
        } else if (variableId == 10) {
            clickListener = (View.OnClickListener) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true tells the base class that an observed LiveData changed, so it schedules a
        // rebind. Which field changed does not matter, because every rebind redoes all views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before values are read, so a change that arrives during this
            // pass marks the binding dirty again instead of being lost.
            dirty = false;
        }
        MainViewModel vm = viewModel;
        // The listener is attached even without a view model. With a null model the method returns
        // here and the views keep whatever they showed before.
        tvMainSearch.setOnClickListener(clickListener);
        if (vm == null) {
            return;
        }
        // Each value call also registers its LiveData under a fixed id, so later changes reach
        // onFieldChange. Ids 0–5 stay within the six reserved in the constructor.
        String title = value(0, vm.title);
        String subtitle = value(1, vm.subtitle);
        Integer topPadding = value(2, vm.topPadding);
        Integer tabVisibility = value(3, vm.tabVisibility);
        Boolean visible = value(4, vm.visible);
        List<TagLibraryItem> words = value(5, vm.wallpapers);
        tvMainTitle.setText(title);
        tvMainTips.setText(subtitle);
        // safeUnbox turns an unset topPadding into 0, which removes the top padding while the
        // other three sides are kept.
        llMainTop.setPadding(llMainTop.getPaddingLeft(), safeUnbox(topPadding),
                llMainTop.getPaddingRight(), llMainTop.getPaddingBottom());
        // tabVisibility is used directly as a View visibility constant for the top area. An unset
        // value unboxes to 0, which is View.VISIBLE.
        llMainTop.setVisibility(safeUnbox(tabVisibility));
        llMainTabs.setVisibility(safeUnbox(visible) ? View.VISIBLE : View.GONE);
        // Only the first item's name is shown. A null or empty list leaves the previous search
        // text in place.
        if (words != null && !words.isEmpty()) {
            tvMainSearch.setText(words.get(0).getName());
        }
    }

    private <T> T value(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        // Registering a null LiveData drops any earlier observation under that id, and the value
        // then reads as null.
        return liveData == null ? null : liveData.getValue();
    }
}
