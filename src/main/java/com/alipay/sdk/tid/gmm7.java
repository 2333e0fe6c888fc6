package com.alipay.sdk.tid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;
import com.fun.view.FeedView;

import free.wallpaper.more.R;

/**
 * activity_tips 的绑定
 */
public class gmm7 extends IdBinding {
    @NonNull
    public final ImageView ivTipsIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final FeedView feedView;

    public gmm7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        ivTipsIcon = view(R.id.iv_tips_icon);
        tvTitle = view(R.id.tv_title);
        tvDesc = view(R.id.tv_desc);
        tvAction = view(R.id.tv_action);
        feedView = view(R.id.feed_view);
    }
}
