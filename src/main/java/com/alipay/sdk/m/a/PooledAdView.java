/*
 * Reusable frame that loads and shows an express feed ad. A caller marks it in use and passes a
 * lifecycle owner to w, so the frame returns to NativeAdViewPool when that owner is destroyed. E
 * builds an ad request from a config, shows the ad inside this frame and forwards the ad's events
 * to an AdListener. destroy releases the current ad and clears the child views so the frame can be
 * reused.
 */
package com.alipay.sdk.m.a;

import ad.provider.NativeAdViewPool;
import ads.fullscreen.AdManager;
import app.ads.view.AdView;
import app.feature.wallpaper.module.ad.AdListener;
import app.feature.wallpaper.module.dislike.DislikeListener;
import app.webview.httpdns.XorStringDecoder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONObject;

import java.util.UUID;

/**
 * A pooled ad view: shows the feed ad of its config's ad code; back to the pool when its owner is destroyed.
 */
public class PooledAdView extends FrameLayout {
    /**
     * Random id chosen once per instance and fixed for the view's life, so separate instances can
     * be told apart.
     */
    private final String flag = UUID.randomUUID().toString();
    /**
     * Changes only through setInUse; nothing in this class sets it by itself.
     */
    private boolean inUse;
    private AdView ad;
    private DislikeListener dislikeListener;

    public PooledAdView(Context context) {
        super(context);
    }

    public String getFlag() {
        return flag;
    }

    public boolean z() {
        return inUse;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public void setBackgroundTransparent() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setDislikeListener(DislikeListener listener) {
        this.dislikeListener = listener;
    }

    // Returns to the pool when the owner is destroyed.
    public void w(LifecycleOwner owner) {
        // Only ON_DESTROY acts; every other lifecycle event is ignored.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                NativeAdViewPool.getInstance().recycle(this);
            }
        });
    }

    public void E(JSONObject config, AdListener listener) {
        AdRequest request = new AdRequest.Builder()
                .adCode(config.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .build();
        // An ad is created only when the view's context is an Activity. Otherwise ad stays null
        // and the listener gets error -1 with the ad code.
        ad = getContext() instanceof Activity ? AdManager.getInstance().createExpressAd(request, (Activity) getContext()) : null;
        if (ad == null) {
            listener.onAdError(-1, request.getAdCode());
            return;
        }
        // Errors, clicks and shows pass straight through to the AdListener.
        ad.show(this, new AdView.Listener() {
            @Override
            public void onError(int code, String msg) {
                listener.onAdError(code, msg);
            }

            @Override
            public void onClick(@NonNull AdInfo info) {
                listener.onAdClick();
            }

            @Override
            public void onShow(@NonNull AdInfo info) {
                listener.onAdShow();
            }

            @Override
            public void onDislike() {
                // A dislike notifies the optional dislike listener first, then reports a close to
                // the AdListener.
                if (dislikeListener != null) {
                    dislikeListener.onDislike();
                }
                listener.onAdClose();
            }
        });
    }

    public void destroy() {
        // The null check and the reset let destroy run more than once; a second call only removes
        // the child views.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        removeAllViews();
    }
}
