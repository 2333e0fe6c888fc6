/*
 * Shows one category's wallpapers in a three-column grid backed by WallpaperListViewModel.
 * newInstance stores the type, category id and title as arguments. loadData uses the first two to
 * initialise and refresh the view model. onCreateView binds the adapter, the view model and a
 * refresh callback, loads the next page when a downward scroll reaches the bottom, and opens a
 * menu titled from the arguments on item clicks. onCreateView dereferences viewModel, so loadData
 * must run first.
 */
package com.alipay.sdk.m.n;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.splash.FragmentWpListBindingImpl;
import com.alipay.sdk.wallpaper.search.WallpaperListAdapter;
import com.databinding.scaffold.ui.BaseFragment;

import app.ads.receiver.ImageType;
import app.device.ActionMenuHelper;
import free.wallpaper.more.R;

/**
 * 某一分类下的壁纸列表：下拉刷新、滑到底加载下一页，点击壁纸打开详情
 */
public class WallpaperListFragment extends BaseFragment {

    /**
     * newInstance and the readers below share these argument keys, so a change must be made on
     * both sides.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_TITLE = "title";

    private WallpaperListViewModel viewModel;
    private FragmentWpListBindingImpl binding;

    public static WallpaperListFragment newInstance(ImageType type, int categoryId, String title) {
        Bundle args = new Bundle();
        // The type is stored as Serializable and cast back to ImageType in loadData.
        args.putSerializable(KEY_TYPE, type);
        args.putInt(KEY_CATEGORY, categoryId);
        args.putString(KEY_TITLE, title);
        WallpaperListFragment fragment = new WallpaperListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        viewModel = getViewModel(WallpaperListViewModel.class);
        // requireArguments throws if no arguments were set, so create the fragment through
        // newInstance.
        Bundle args = requireArguments();
        viewModel.init((ImageType) args.getSerializable(KEY_TYPE), args.getInt(KEY_CATEGORY));
        viewModel.refresh();
    }

    // 绑定类从根视图的 layout/..._0 标签取根，直接创建，不经过映射器（映射器比对的标签已隐去）
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wp_list, container, false);
        binding = new FragmentWpListBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        WallpaperListAdapter adapter = new WallpaperListAdapter(requireContext());
        // The title is read from the arguments at click time, not captured when the view is built.
        adapter.setOnItemClickListener((view, item, position) -> ActionMenuHelper.getInstance()
                .showMenu(getActivity(), requireArguments().getString(KEY_TITLE), item));
        RecyclerView list = root.findViewById(R.id.rv_wp_list);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls. canScrollVertically(1) returns false
                // once the last row is fully reached.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore();
                }
            }
        });
        binding.setAdapter(adapter);
        binding.setViewState(viewModel);
        // Pull-to-refresh calls the same refresh as the first load.
        binding.setRefreshListener(viewModel::refresh);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding detaches the binding from the destroyed view hierarchy; the next onCreateView
        // creates a new binding.
        binding.unbind();
    }
}
