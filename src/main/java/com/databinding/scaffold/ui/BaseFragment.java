/*
 * Base fragment that fetches view models when it is created, then inflates a data-binding layout
 * from the BindingConfig a subclass returns when its view is built. onCreate runs initViewModel,
 * which by default runs loadData, before onCreateView asks for the config, so view models obtained
 * there can be placed in the config. The state view model and each extra binding variable are then
 * set on the binding. onResume and onPause report visibility to onVisibilityChanged, and
 * onDestroyView unbinds and drops the binding so it does not outlive the view.
 */
package com.databinding.scaffold.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.page.binding.BindingConfig;

/**
 * DataBinding 页面碎片基类：onCreate 取 ViewModel，onCreateView 按 BindingConfig 绑定布局
 */
public abstract class BaseFragment extends Fragment {

    private ViewDataBinding binding;
    private ViewModelProvider viewModelProvider;

    /**
     * createPageConfig delegates to createBindingConfig, which returns null unless overridden;
     * onCreateView uses the config without a null check, so a subclass must override one of the
     * two.
     */
    public BindingConfig createPageConfig() {
        return createBindingConfig();
    }

    public BindingConfig createBindingConfig() {
        return null;
    }

    /**
     * Runs from onCreate, before the view exists; a subclass overriding it skips loadData unless
     * it calls super.
     */
    public void initViewModel() {
        loadData();
    }

    public void loadData() {
    }

    /**
     * 页面可见性变化（onResume 可见，onPause 不可见）
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * The provider is created on first use and scoped to this fragment, so repeated calls for the
     * same class return the same instance.
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        BindingConfig config = createPageConfig();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, config.getLayout(), container, false);
        // The view's lifecycle owner is used rather than the fragment, so LiveData observed by the
        // layout stops at onDestroyView.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        // Each key is a binding variable id; these are set after the view model, so a parameter
        // with the same id replaces it.
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibilityChanged(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
