/*
 * Shows one ImageType's search results in a three-column grid. The type comes from the arguments
 * that newInstance sets. The query comes from the hosting activity when that activity is an
 * okbtixfnhg7, and is null otherwise. onRefresh searches WallpaperSearchViewModel with both. If
 * loadData has not run, viewModel is null: refreshes then do nothing and the binding receives a
 * null view model.
 */
package com.alipay.sdk.wallpaper.search;

import app.ads.receiver.ImageType;
import app.device.ActionMenuHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.binding2.FragmentWpSearchListBindingImpl;
import com.alipay.sdk.m.j0.WallpaperSearchViewModel;
import com.alipay.sdk.m.z.okbtixfnhg7;
import com.databinding.scaffold.ui.BaseFragment;

import free.wallpaper.more.R;

/**
 * 搜索页里某一图片类型的结果列表：按搜索页当前的关键词搜索，点击壁纸打开它
 */
public class SearchResultFragment extends BaseFragment {
    /**
     * Argument key for the serialized ImageType.
     */
    private static final String KEY_TYPE = "type";

    private WallpaperSearchViewModel viewModel;
    private FragmentWpSearchListBindingImpl binding;

    public static SearchResultFragment newInstance(ImageType type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        viewModel = getViewModel(WallpaperSearchViewModel.class);
    }

    // 绑定类从根视图的 layout/..._0 标签取根，直接创建，不经过映射器（映射器比对的标签已隐去）
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wp_search_list, container, false);
        binding = new FragmentWpSearchListBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        WallpaperListAdapter adapter = new WallpaperListAdapter(requireContext());
        // A tap passes the activity, the current query and the tapped wallpaper to
        // ActionMenuHelper.showMenu.
        adapter.setOnItemClickListener((view, item, position) -> ActionMenuHelper.getInstance()
                .showMenu(getActivity(), query(), item));
        RecyclerView list = root.findViewById(R.id.rv_search_list);
        // Three columns per row.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.setAdapter(adapter);
        binding.setViewModel(viewModel);
        // The refresh listener and the first search both go through onRefresh, so the query is
        // read again from the activity each time.
        binding.setRefreshListener(this::onRefresh);
        onRefresh();
        return root;
    }

    /**
     * 按搜索页当前的关键词重新搜索
     */
    public void onRefresh() {
        if (viewModel != null) {
            // requireArguments throws when the fragment was created without arguments, so
            // instances should come from newInstance.
            viewModel.search((ImageType) requireArguments().getSerializable(KEY_TYPE), query());
        }
    }

    private String query() {
        return getActivity() instanceof okbtixfnhg7 ? ((okbtixfnhg7) getActivity()).getCurrentQuery() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding stops the binding from observing the view model once the view is gone.
        binding.unbind();
    }
}
