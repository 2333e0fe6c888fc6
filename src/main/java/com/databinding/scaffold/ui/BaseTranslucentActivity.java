/*
 * Base activity that lays its content out under a transparent status bar, then builds a
 * data-binding content view from the BindingConfig a subclass returns. In onCreate, initViewModel
 * (which by default calls onPrepared) runs before getBindingConfig, so view models fetched there
 * can go into the config. The state view model and each extra parameter are then set as binding
 * variables. The binding is exposed through getBinding and is unbound and dropped in onDestroy.
 */
package com.databinding.scaffold.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.page.binding.BindingConfig;

/**
 * 沉浸状态栏的 DataBinding 页面基类：先取 ViewModel，再按 BindingConfig 绑定布局
 */
public abstract class BaseTranslucentActivity extends AppCompatActivity {

    private ViewDataBinding binding;
    private ViewModelProvider viewModelProvider;

    /**
     * Calls createPageConfig, which returns null unless overridden; onCreate uses the config
     * without a check.
     */
    public BindingConfig getBindingConfig() {
        return createPageConfig();
    }

    public BindingConfig createPageConfig() {
        return null;
    }

    public void initViewModel() {
        onPrepared();
    }

    public void onPrepared() {
    }

    /**
     * The provider is created on first use and scoped to this activity, so each class gets one
     * instance that survives configuration changes.
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decor = getWindow().getDecorView();
        // Keeps the existing flags and adds layout-fullscreen and layout-stable, so the content
        // draws behind the status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        initViewModel();
        BindingConfig config = getBindingConfig();
        binding = DataBindingUtil.setContentView(this, config.getLayout());
        // The activity is the lifecycle owner, so LiveData bindings follow its lifecycle.
        binding.setLifecycleOwner(this);
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
