/*
 * Hand-written data binding for the search screen. Views are looked up by id once, in the
 * constructor. setVariable stores one of five variables and invalidates. executeBindings first
 * applies the click listener, the two list adapters and the pager adapter. If a view model is set,
 * it then observes the model's five live data fields and copies their values into the hot and
 * history lists, the history section visibility, the switch between prompt and pager, and the
 * search box. Any live data change only marks the binding dirty, and the next pass redoes the
 * whole bind.
 */
package com.alipay.sdk.m.binding2;

import app.ui.binding.adapter.RecyclerBindingAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.k0.SearchViewModel;
import com.databinding.scaffold.ui.BaseMultiTypeAdapter;
import com.fun.view.TabViewPager2;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页 activity_wp_search 的绑定：控件按 id 取得；
 * 变量 50 ViewModel，10 点击，33 结果分页，19 热门词，18 历史词
 */
public class ActivityWpSearchBinding extends ViewDataBinding {
    private final EditText input;
    private final RecyclerView hotList;
    private final RecyclerView historyList;
    private final View historyLayout;
    private final View promptLayout;
    private final TabViewPager2 pager;
    /**
     * The back, cancel and delete-history views share the single click listener variable.
     */
    private final View[] clickViews;

    private SearchViewModel viewModel;
    private View.OnClickListener clickListener;
    private TabViewPager2.Adapter pagerAdapter;
    private BaseMultiTypeAdapter<String> hotAdapter;
    private BaseMultiTypeAdapter<String> historyAdapter;
    /**
     * One flag stands for all pending work. It starts true, so hasPendingBindings reports work
     * before the first bind.
     */
    private boolean dirty = true;

    public ActivityWpSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        input = root.findViewById(R.id.et_search);
        hotList = root.findViewById(R.id.rv_hot);
        historyList = root.findViewById(R.id.rv_history);
        historyLayout = root.findViewById(R.id.ll_history);
        promptLayout = root.findViewById(R.id.ll_search_prompt);
        pager = root.findViewById(R.id.vp_search);
        clickViews = new View[]{root.findViewById(R.id.iv_back), root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.ll_delete_record)};
        setRootTag(root);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 50) {
            viewModel = (SearchViewModel) variable;
        } else if (variableId == 10) {
            clickListener = (View.OnClickListener) variable;
        } else if (variableId == 33) {
            pagerAdapter = (TabViewPager2.Adapter) variable;
        } else if (variableId == 19) {
            hotAdapter = (BaseMultiTypeAdapter<String>) variable;
        } else if (variableId == 18) {
            historyAdapter = (BaseMultiTypeAdapter<String>) variable;
        } else {
            // An unknown id is reported as not handled and does not cause a rebind.
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before binding, so a live data change that arrives during the
            // bind marks it dirty again instead of being lost.
            dirty = false;
        }
        for (View view : clickViews) {
            view.setOnClickListener(clickListener);
        }
        RecyclerBindingAdapter.setAdapter(hotList, hotAdapter);
        RecyclerBindingAdapter.setAdapter(historyList, historyAdapter);
        // The pager's tag remembers the adapter already set, so repeated binds do not reset the
        // pager with the same adapter.
        if (pagerAdapter != null && pager.getTag() != pagerAdapter) {
            pager.setTag(pagerAdapter);
            pager.setAdapter(pagerAdapter);
        }
        if (viewModel == null) {
            return;
        }
        // Slots 0 to 4 must stay below the 5 local fields given to the super constructor.
        updateLiveDataRegistration(0, viewModel.hotWords);
        updateLiveDataRegistration(1, viewModel.historyWords);
        updateLiveDataRegistration(2, viewModel.historyVisibility);
        updateLiveDataRegistration(3, viewModel.searchingState);
        updateLiveDataRegistration(4, viewModel.keywordQuery);
        RecyclerBindingAdapter.setItems(hotList, copy(viewModel.hotWords.getValue()));
        RecyclerBindingAdapter.setItems(historyList, copy(viewModel.historyWords.getValue()));
        // historyVisibility holds a View visibility constant; a null value unboxes to 0, which is
        // View.VISIBLE.
        historyLayout.setVisibility(safeUnbox(viewModel.historyVisibility.getValue()));
        // A null searching state counts as false, which shows the pager and hides the prompt.
        boolean searching = safeUnbox(viewModel.searchingState.getValue());
        promptLayout.setVisibility(searching ? View.VISIBLE : View.GONE);
        pager.setVisibility(searching ? View.GONE : View.VISIBLE);
        String query = viewModel.keywordQuery.getValue();
        // The text is set only when it differs, because calling setText on every pass would reset
        // the cursor while the user types.
        if (!TextUtils.equals(query, input.getText())) {
            input.setText(query);
        }
    }

    // 列表适配器按引用比较新旧列表，ViewModel 改的是同一个列表，交出副本
    private static List<String> copy(List<String> list) {
        return list == null ? null : new ArrayList<>(list);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Every field change is accepted, whichever of the five live data fired, so a rebind
        // always follows.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }
}
