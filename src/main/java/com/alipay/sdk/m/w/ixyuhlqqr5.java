package com.alipay.sdk.m.w;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * activity_privacy 的绑定：点击变量交给四个按钮
 */
public class ixyuhlqqr5 extends IdBinding {
    @NonNull
    public final LinearLayout llContent1;
    @NonNull
    public final LinearLayout llContent2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContent2;

    public ixyuhlqqr5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, R.id.tv_ok, R.id.tv_negative, R.id.tv_positive, R.id.tv_exit_app);
        llContent1 = view(R.id.ll_content_1);
        llContent2 = view(R.id.ll_content_2);
        tvTitle = view(R.id.tv_title);
        tvContent = view(R.id.tv_content);
        tvContent2 = view(R.id.tv_content_2);
    }
}
