/*
 * Shows a splash ad over the whole window of an activity. A request sized 1080 by 1920 is built
 * for the code id, the current user and the show type, and a native ad is loaded for it. The ad is
 * attached into a new FrameLayout added to the window's decor view. A wrapping listener forwards
 * the load, show, click, reward, completion and error callbacks to the caller, and on completion
 * or error it first removes that container, so the overlay lasts only until the ad ends or fails.
 */
package com.alipay.sdk.m.binding;

import ad.mix.core.listener.MixAdListener;
import ad.mix.core.user.UserInfo;
import ad.provider.AdFactory;
import app.ads.receiver.BannerHandler;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

/**
 * The splash slot (type 1) of the mixed loader, shown over the whole activity until it closes.
 */
public class MixSplashSlot {
    public static void o(Activity activity, String showType, String codeId, boolean enablePolling, MixAdListener listener) {
        AdRequest request = new AdRequest.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920)
                .userId(UserInfo.getUserId()).showType(showType).build();
        BannerHandler ad = AdFactory.loadNativeAdDefault(request, activity);
        // A null ad means nothing was loaded; the caller gets error code -1 and nothing is added
        // to the window.
        if (ad == null) {
            listener.onError(-1, "no splash ad for " + codeId);
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout container = new FrameLayout(activity);
        // The container goes on the decor view rather than the content view, and is added last, so
        // it covers the whole window above the activity's own layout.
        decor.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ad.attach(container, MixAdListener.of(new MixAdListener() {
            @Override
            public void onAdLoaded(@NonNull AdInfo info) {
                listener.onAdLoaded(info);
            }

            @Override
            public void onAdShow(@NonNull AdInfo info) {
                listener.onAdShow(info);
            }

            @Override
            public void onAdClick(@NonNull AdInfo info) {
                listener.onAdClick(info);
            }

            @Override
            public void onRewardVerify(boolean isRewardValid, @NonNull AdInfo info) {
                listener.onRewardVerify(isRewardValid, info);
            }

            @Override
            public void onAdComplete(boolean isSuccess, @NonNull AdInfo info) {
                // The container is removed before the caller is told, so the overlay is already
                // gone when onAdComplete reaches the caller.
                decor.removeView(container);
                listener.onAdComplete(isSuccess, info);
            }

            @Override
            public void onError(int code, String msg) {
                decor.removeView(container);
                listener.onError(code, msg);
            }
        }), true);
    }
}
