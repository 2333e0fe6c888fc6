/*
 * Immutable pair of a tab's TabConfig and the Fragment shown for it, set once in the constructor
 * and only read afterwards.
 */
package com.alipay.sdk.web;

import androidx.fragment.app.Fragment;

import app.base.common.data.tab.TabConfig;

/**
 * 下发的首页 Tab：配置与其页面
 */
public class HomeTabPage {

    private final TabConfig config;
    private final Fragment fragment;

    public HomeTabPage(TabConfig config, Fragment fragment) {
        this.config = config;
        this.fragment = fragment;
    }

    public TabConfig getConfig() {
        return config;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
