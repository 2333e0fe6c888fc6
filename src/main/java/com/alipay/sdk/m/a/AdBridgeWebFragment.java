/*
 * Web page fragment that exposes an ad JS bridge to the page and sends ad and captcha results back
 * by running script. initJsEvent creates the bridge, registers this fragment as its refresh host
 * and adds it to the web view. Each result callback builds a call with AdPageCallback.script and
 * loads it on the web view through post. pullVideoWithDialog uses the bridge, so initJsEvent must
 * have run first.
 */
package com.alipay.sdk.m.a;

import ads.webview.bridge.AdJsBridge;
import app.remote.config.AdPageCallback;

import android.app.Activity;

import com.alipay.sdk.wallpaper.search.BaseWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带广告 JS 桥的 X5 网页 Fragment：桥的结果以同名函数交回页面
 */
public class AdBridgeWebFragment extends BaseWebFragment implements AdPageCallback {
    /**
     * Name under which the page's JavaScript reaches the bridge object.
     */
    public static final String BRIDGE_NAME = "qfq";

    private AdJsBridge bridge;

    @Override
    public void initJsEvent() {
        super.initJsEvent();
        bridge = new AdJsBridge(this);
        bridge.setRefreshHost(this);
        getWebView().addJavascriptInterface(bridge, BRIDGE_NAME);
    }

    private void runScript(String script) {
        // Calls from JavaScript into a bridge can arrive off the UI thread, so the script load is
        // posted to the web view.
        getWebView().post(() -> getWebView().loadUrl(script));
    }

    @Override
    public Activity getWebViewModuleActivity() {
        return getActivity();
    }

    @Override
    public void onCaptchaResult(boolean success, String message) {
        runScript(AdPageCallback.script("onCaptchaResult", success, message));
    }

    @Override
    public void onVideoAdClose(String codeId, String ecpm) {
        runScript(AdPageCallback.script("onVideoAdClose", codeId, ecpm));
    }

    @Override
    public void onVideoAdError() {
        runScript(AdPageCallback.script("onVideoAdError"));
    }

    @Override
    public void rewardVideoCloseCallback() {
        runScript(AdPageCallback.script("rewardVideoCloseCallback"));
    }

    // 页面配置里的 refresh 决定能否下拉刷新
    @Override
    public void updatePageState(String config) {
        try {
            // A missing refresh key defaults to true, so only an explicit {"refresh":false} turns
            // pull-to-refresh off. Malformed JSON is ignored and leaves the refresh state
            // unchanged.
            boolean refresh = new JSONObject(config).optBoolean("refresh", true);
            getWebView().post(() -> getWebView().setSwipeRefreshLayout(getSwipeRefreshLayout(), refresh));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void onQfqReady() {
        // Stops the refresh spinner once the page reports that it is ready.
        getWebView().post(() -> getSwipeRefreshLayout().setRefreshing(false));
    }

    @Override
    public void pullVideoWithDialog(int type, String placementId) {
        bridge.showVideoAdWithType(type, placementId, null);
    }
}
