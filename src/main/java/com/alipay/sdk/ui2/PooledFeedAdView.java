/*
 * A RelativeLayout that holds an ad view taken from NativeAdViewPool and relays that view's ad
 * events. h stores the caller's AdListener and then hands the config to the pooled view, together
 * with this view, which is itself an AdListener. Each of the seven callbacks forwards to the
 * stored listener, or is dropped while none is set. f, setBackgroundTransparent and
 * setDislikeListener pass their arguments straight to the pooled view, and the callbacks are
 * marked for the main thread.
 */
package com.alipay.sdk.ui2;

import app.feature.wallpaper.module.ad.AdListener;
import app.feature.wallpaper.module.dislike.DislikeListener;
import ad.provider.NativeAdViewPool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.alipay.sdk.m.a.PooledAdView;
import com.anythink.vad.R;

import org.json.JSONObject;

public class PooledFeedAdView extends RelativeLayout implements AdListener {
    /**
     * The ad view is taken from the pool once, during construction, and kept for this layout's
     * life. Every public non-callback method delegates to it.
     */
    private final PooledAdView n;
    /**
     * The caller's listener is assigned only in h. It stays null until then, so events that arrive
     * earlier are dropped by the null checks below.
     */
    private AdListener o;

    /**
     * Each shorter constructor chains to the next, passing null attrs and zero styles. Only the
     * four-argument one inflates and adds views.
     */
    public PooledFeedAdView(Context context) {
        this(context, null);
        g(0.16052155517952738, -3952259004999635835L, 0.47186082165287924, -3501366382377610444L);
    }

    public PooledFeedAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        i(0.07189733f, 0.08384204f, 0.7747506432221224);
    }

    public PooledFeedAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        i(0.6645046f, 0.3020714f, 0.14052027048391236);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21.
     */
    public PooledFeedAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // view_vad is inflated straight into this layout. The pooled view is added after it, so it
        // is the last child and is drawn above the inflated content.
        LayoutInflater.from(context).inflate(R.layout.view_vad, this);
        i(0.642421f, 0.44937348f, 0.3063578064047948);
        n = NativeAdViewPool.getInstance().obtain(context);
        // MATCH_PARENT in both directions makes the ad view cover the whole layout.
        addView(n, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void f(LifecycleOwner owner) {
        n.w(owner);
        i(0.37926078f, 0.36474234f, 0.9974314161790683);
    }

    /**
     * o is set before this view is handed to n.E, so any callback made from inside that call
     * already finds the listener.
     */
    public void h(@NonNull JSONObject config, AdListener listener) {
        this.o = listener;
        g(0.9363662449210493, -1716554136882217326L, 0.8697189880818472, -8184079594645054061L);
        n.E(config, this);
    }

    /**
     * All seven callbacks follow one pattern: forward to o only when it is set.
     */
    @Override
    @MainThread
    public void onAdClick() {
        if (o != null) {
            o.onAdClick();
        }
    }

    @Override
    @MainThread
    public void onAdClose() {
        if (o != null) {
            g(0.16552915584952044, 1617963763241316824L, 0.831011848374446, -4623897150103885807L);
            o.onAdClose();
        }
    }

    @Override
    @MainThread
    public void onAdError(int code, String message) {
        if (o != null) {
            g(0.23240591099464003, -2427136937121349145L, 0.5809230879250719, -3129905505665077230L);
            o.onAdError(code, message);
        }
    }

    @Override
    @MainThread
    public void onAdReward(boolean rewarded) {
        if (o != null) {
            i(0.7368501f, 0.59362507f, 0.9805059648703474);
            o.onAdReward(rewarded);
        }
    }

    @Override
    @MainThread
    public void onAdShow() {
        if (o != null) {
            i(0.2884454f, 0.8094262f, 0.6475714324432912);
            o.onAdShow();
        }
    }

    @Override
    @MainThread
    public void onAdSkip() {
        if (o != null) {
            i(0.15721059f, 0.066612124f, 0.2835447218098821);
            o.onAdSkip();
        }
    }

    @Override
    @MainThread
    public void onPageReady() {
        if (o != null) {
            i(0.96650934f, 0.82017106f, 0.3482665612910222);
            o.onPageReady();
        }
    }

    public void setBackgroundTransparent() {
        n.setBackgroundTransparent();
        i(0.9001489f, 0.105347276f, 0.578399400068246);
    }

    public void setDislikeListener(DislikeListener listener) {
        n.setDislikeListener(listener);
        g(0.7107805831075836, -1952165769719633119L, 0.5789261602604558, 9163116443438208455L);
    }

    public static void i(float ratio, float value, double hash) {
    }

    public static String g(double step, long plus, double cycle, long origin) {
        return "";
    }
}
