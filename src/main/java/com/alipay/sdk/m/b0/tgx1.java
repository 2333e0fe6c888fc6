package com.alipay.sdk.m.b0;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;
import com.fun.view.CustomHorProgress;

import free.wallpaper.more.R;

/**
 * activity_splash 的绑定
 */
public class tgx1 extends IdBinding {
    @NonNull
    public final FrameLayout flSplashContainer;
    @NonNull
    public final CustomHorProgress initProgress;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final TextView tvUser;

    public tgx1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        flSplashContainer = view(R.id.fl_splash_container);
        initProgress = view(R.id.init_progress);
        tvRetry = view(R.id.tv_retry);
        tvUser = view(R.id.tv_user);
    }
}
