/*
 * Hosts an H5Window for the URL passed in the EXTRA_URL intent extra, and closes at once when that
 * extra is missing or empty. Back presses go to the window. Results from activities started from
 * this screen go to ActivityResultHandler together with the event context captured at creation.
 * The window is released in onDestroy.
 */
package com.alipay.sdk.m.binding;

import app.auth.ActivityResultHandler;
import app.tracking.EventContext;
import app.webview.httpdns.XorStringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alipay.sdk.m.b0.BaseActivity;
import com.alipay.sdk.m.x.BaseH5Window;
import com.alipay.sdk.m.x.H5Window;

/**
 * H5 窗口的宿主：打开地址、返回交给窗口，外部页面（支付、授权）的结果交给 ActivityResultHandler
 */
public class ghrmpkq8 extends BaseActivity {
    public static final String EXTRA_URL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

    private BaseH5Window window;
    private EventContext eventContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Finishing here, before the window is made, leaves window null, which is why onDestroy
        // checks it.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        eventContext = EventContext.getCurrent();
        window = new H5Window(this, eventContext, url);
        setContentView(window);
        window.k(url);
    }

    @Override
    public void onBackPressed() {
        window.n();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The eventContext captured in onCreate is passed along, so each result is handled against
        // the same context the window was built with.
        ActivityResultHandler.handleResult(eventContext, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (window != null) {
            window.o();
        }
        super.onDestroy();
    }
}
