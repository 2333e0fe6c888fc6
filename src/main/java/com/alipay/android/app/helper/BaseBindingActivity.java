/*
 * Maps the base activity's hooks onto overridable defaults: getBindingConfig goes through n() to
 * createBinding, initViewModel goes through o() to initParams, r() returns getPageName, and k()
 * fetches a ViewModel by class. Unless a subclass overrides them, the config and page name are
 * null and parameter setup does nothing.
 */
package com.alipay.android.app.helper;

import androidx.lifecycle.ViewModel;

import app.ui.page.binding.BindingConfig;

import com.databinding.scaffold.ui.BaseTranslucentActivity;

/**
 * 带页面名的 DataBinding 页面基类：o() 取 ViewModel，n() 给出绑定配置，r() 页面名
 */
public abstract class BaseBindingActivity extends BaseTranslucentActivity {

    @Override
    public BindingConfig getBindingConfig() {
        return n();
    }

    public BindingConfig n() {
        return createBinding();
    }

    public BindingConfig createBinding() {
        return null;
    }

    @Override
    public void initViewModel() {
        o();
    }

    public void o() {
        initParams();
    }

    public void initParams() {
    }

    public String r() {
        return getPageName();
    }

    public String getPageName() {
        return null;
    }

    public <T extends ViewModel> T k(Class<T> modelClass) {
        return getViewModel(modelClass);
    }
}
