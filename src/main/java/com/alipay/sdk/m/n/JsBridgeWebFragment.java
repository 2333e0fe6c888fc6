/*
 * A web fragment that builds on the base class's JavaScript setup: it lets page media start
 * without a user gesture and exposes a WebPageJsBridge to page scripts. evaluateScript runs
 * JavaScript supplied by the caller on the web view's own queue. onPause resumes the web view
 * again unless shouldAllowResume is overridden to return false. The static helpers return fixed
 * values whatever their arguments.
 */
package com.alipay.sdk.m.n;

import com.alipay.sdk.search.WebPageJsBridge;
import app.protect.codec.StringDecoder;

import android.text.TextUtils;

import com.alipay.sdk.wallpaper.search.BaseWebFragment;
import com.tencent.smtt.sdk.WebView;

public class JsBridgeWebFragment extends BaseWebFragment {
    @Override
    public void initJsEvent() {
        super.initJsEvent();

        computeRatio(false, false, 0.269535447011243);
        // Turning off the gesture requirement lets audio or video on the loaded page start from
        // script without a tap.
        this.getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
        
        // The bridge gets both the hosting activity and this fragment. Page scripts reach it under
        // the name that StringDecoder.decode returns for these arrays.
        this.getWebView().addJavascriptInterface(
                new WebPageJsBridge(getActivity(), this), 
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * Returns true here; a subclass can override it to stop onPause from resuming the web view.
     */
    public boolean shouldAllowResume() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // If resume is allowed, call onResume on web view
        computeRatio(true, false, 0.24622321846830597);
        // This runs after super.onPause, so the web view's onResume is the last thing applied to
        // the view in this method.
        if (this.shouldAllowResume()) {
            getWebView().onResume();
        }

        getScale(0.483113f, -1192389836, 0.12701815f);
    }

    /**
     * Execute JavaScript in the WebView
     * 
     * @param script JavaScript code to evaluate
     */
    public void evaluateScript(String script) {
        // A null or empty script is ignored and nothing is posted.
        if (TextUtils.isEmpty(script)) {
            getDefaultTimeout();
            return;
        }
        
        WebView webView = this.getWebView();
        // If the fragment has no web view yet, the script is dropped without any error.
        if (webView != null) {
            getDefaultTimeout();
            // Posting puts the evaluation on the view's message queue, so it runs on the thread
            // that owns the view. This method returns before the script has run.
            webView.post(() -> {
                try {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + webView.getUrl() + 
                                 StringDecoder.decode(new byte[]{}, new byte[]{}) + script;
                    getDefaultTimeout();
                    // The null callback discards the script's result, and any exception is caught
                    // so the posted task ends normally.
                    webView.evaluateJavascript(script, null);
                } catch (Exception e) {
                    // Exception caught
                }
                
                getDefaultTimeout();
            });
        }

        computeRatio(true, true, 0.3292397422581784);
    }

    public static long getDefaultTimeout() {
        return -5413994545149295010L;
    }

    public static float getScale(float value, int seed, float factor) {
        return 0.006173849f;
    }

    public static int getOffset(float value, long seed, boolean flag) {
        return -71780047;
    }

    public static float computeRatio(boolean first, boolean second, double value) {
        return 0.632915f;
    }
}
