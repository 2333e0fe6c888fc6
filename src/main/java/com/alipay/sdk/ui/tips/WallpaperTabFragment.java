/*
 * Shows one image type as category tabs, with one WallpaperListFragment page for each category. B
 * puts the type into the arguments. loadData fetches the view model, which onCreateView and y both
 * use, so loadData must have run by then. onCreateView builds the binding and a pager adapter that
 * reads the categories field for the page count, the pages and the tab titles. It then fills that
 * field from SaveStateHolder's LiveData for the type and refreshes the adapter whenever the
 * LiveData emits.
 */
package com.alipay.sdk.ui.tips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.WpCategory;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.m.n.WallpaperListFragment;
import com.alipay.sdk.m.n.WallpaperListViewModel;
import com.alipay.sdk.m.rewardpopup.FragmentWpTabBindingImpl;
import com.databinding.scaffold.ui.BaseFragment;
import com.fun.view.TabViewPager2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import ads.fullscreen.SaveStateHolder;
import app.ads.receiver.ImageType;
import free.wallpaper.more.R;

/**
 * 一种图片类型（静态、动态、互动）的分类页：顶部分类 Tab，每个分类一页壁纸列表
 */
public class WallpaperTabFragment extends BaseFragment {

    private static final String KEY_TYPE = "type";

    private WallpaperListViewModel viewModel;
    private FragmentWpTabBindingImpl binding;
    private List<WpCategory> categories = new ArrayList<>();

    public static WallpaperTabFragment B(ImageType type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        WallpaperTabFragment fragment = new WallpaperTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ImageType getType() {
        // requireArguments throws if the fragment was not created with arguments, as B creates it.
        return (ImageType) requireArguments().getSerializable(KEY_TYPE);
    }

    /**
     * 当前分类的名称
     */
    public String y() {
        // Returns null while no index is set or the index is out of range; for example, index 3
        // with 3 categories returns null.
        Integer index = viewModel.c.getValue();
        if (index == null || index >= categories.size()) {
            return null;
        }
        return categories.get(index).getName();
    }

    @Override
    public void loadData() {
        viewModel = getViewModel(WallpaperListViewModel.class);
    }

    // 绑定类从根视图的 layout/..._0 标签取根，直接创建，不经过映射器（映射器比对的标签已隐去）
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wp_tab, container, false);
        binding = new FragmentWpTabBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        TabViewPager2.Adapter adapter = new TabViewPager2.Adapter(getChildFragmentManager(),
                getViewLifecycleOwner().getLifecycle()) {
            @Override
            public int getItemCount() {
                // Reads the field when called, so after the list is replaced, notifyDataSetChanged
                // shows the new page count.
                return categories.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                WpCategory category = categories.get(position);
                return WallpaperListFragment.newInstance(getType(), category.getId(), category.getName());
            }

            @Override
            public void configureTab(TabLayout.Tab tab, int position) {
                tab.setText(categories.get(position).getName());
            }
        };
        binding.n(adapter);
        binding.p(viewModel);
        binding.q(viewModel);
        SaveStateHolder holder = SaveStateHolder.getInstance();
        // Uses an already cached list at once, so the tabs show before the observer's first
        // callback.
        if (holder.liveData(getType()).getValue() != null) {
            categories = holder.liveData(getType()).getValue();
        }
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        holder.liveData(getType()).observe(getViewLifecycleOwner(), list -> {
            categories = list;
            adapter.notifyDataSetChanged();
        });
        holder.prepare(getType(), -1).show();
        holder.release();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding's observers along with the destroyed view.
        binding.unbind();
    }
}
