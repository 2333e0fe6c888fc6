/*
 * Container that loads a native ad for the configured ad code at a given size through AdFactory
 * and lets the returned handler attach the ad to this view. It hides itself when no handler comes
 * back, when the ad reports an error or when the ad is closed, and it destroys the handler once it
 * leaves the window.
 */
package com.fun.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

import ad.provider.AdFactory;
import app.ad.store.AdListener;
import app.ads.receiver.BannerHandler;

/**
 * 信息流广告位：按广告位代码和宽高加载原生广告放进自身，加载失败时隐藏
 */
public class FeedView extends FrameLayout {

    private String adCode;
    private BannerHandler ad;

    public FeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * setAdCode must come first because the request is built from adCode; the context is cast to
     * Activity, so the view must sit in an activity.
     */
    public void h(int width, int height) {
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(width, height).build();
        ad = AdFactory.loadNativeAdDefault(request, (Activity) getContext());
        if (ad == null) {
            setVisibility(GONE);
            return;
        }
        // Only the close and error callbacks change this view; the others do nothing.
        ad.attach(this, new AdListener() {
            @Override
            public void onAdShow(@NonNull AdInfo info) {
            }

            @Override
            public void onAdClick(@NonNull AdInfo info) {
            }

            @Override
            public void onAdReady(@NonNull AdInfo info) {
            }

            @Override
            public void onAdClose(boolean valid, @NonNull AdInfo info) {
                setVisibility(GONE);
            }

            @Override
            public void onAdReward(boolean valid, @NonNull AdInfo info) {
            }

            @Override
            public void onError(int code, String msg) {
                setVisibility(GONE);
            }
        }, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is cleared so a later detach does not destroy the handler twice; h must be
        // called again after reattaching to show an ad.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
