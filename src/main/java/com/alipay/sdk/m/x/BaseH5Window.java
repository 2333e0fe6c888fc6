/*
 * Base frame for a web window tied to an Activity and a url; subclasses supply n, o and k. l
 * stores a non-empty cookie for a domain, syncing the legacy CookieSyncManager before and after. m
 * compares the url with p_3, and j resumes a WebView's timers, ignoring any failure.
 */
package com.alipay.sdk.m.x;

import app.strings.codec.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class BaseH5Window extends FrameLayout {

    public static final String p_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String q = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Activity n;

    public final String o;

    public BaseH5Window(Activity context,String url) {
        super(context);

        n = context;
        this.o = url;
    }

    public abstract boolean n();

    public abstract void o();

    public abstract void k(String url);

    public void l(String domain,String cookie){

        // Null or empty cookies are skipped entirely, with no sync.
        if(!TextUtils.isEmpty(cookie)){
            CookieSyncManager.createInstance(n.getApplicationContext()).sync();
            CookieManager.getInstance().setCookie(domain,cookie);
            CookieSyncManager.getInstance().sync();

        }
    }

    public boolean m(){
        return p_3.equals(o);
    }

    public static void j(WebView webView) {
        if (webView == null){
            return;
        }
        try {
            webView.resumeTimers();
        } catch (Throwable t) {
        }
    }
}
