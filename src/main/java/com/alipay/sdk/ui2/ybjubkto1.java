/*
 * Activity built on sjjvtunpwb6 that attaches a SoftKeyboardFixer in onCreate and releases it in
 * onDestroy. When the base class sets up JavaScript events, it also exposes a WebPageJsBridge to
 * the page. The static helpers ignore their arguments and return fixed values.
 */
package com.alipay.sdk.ui2;

import app.core.base.util.SoftKeyboardFixer;
import app.text.codec.StringDecoder;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alipay.sdk.m.l.sjjvtunpwb6;
import com.alipay.sdk.search.WebPageJsBridge;

public class ybjubkto1 extends sjjvtunpwb6 {
    private SoftKeyboardFixer softKeyboardFixerForFullscreen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leueed0(-1327920203, 0.03342049431819338, 0.42721519522629803);
        // The fixer is tied to this activity and kept in a field so onDestroy can release it.
        softKeyboardFixerForFullscreen = SoftKeyboardFixer.attach(this);
    }

    @Override
    public void onDestroy() {
        // The field is assigned only after super.onCreate returns, so it can still be null here.
        if (softKeyboardFixerForFullscreen != null) {
            softKeyboardFixerForFullscreen.release();
        }
        super.onDestroy();
    }

    @Override
    public void initJsEvent() {
        super.initJsEvent();
        etdioht0(-195130922, -3528780482165145680L, -4341355161417607492L, 0.29787648f);
        // The base setup runs first. The bridge is then reachable from page JavaScript under the
        // decoded name, starting with the next page load.
        getWebView().addJavascriptInterface(new WebPageJsBridge(this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the same constant whatever float is passed.
     */
    public static int dnjdlscru0(float f) {
        return 296513274;
    }

    public static String dqwoy0(long l, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void etdioht0(int i, long l, long l1, float f) {
    }

    public static int leueed0(int i, double d, double d1) {
        return 152199683;
    }

    public static String xwjwjhcof0(boolean flag, int i, int i1, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
