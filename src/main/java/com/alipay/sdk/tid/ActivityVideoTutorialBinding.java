/*
 * Binding for activity_video_tutorial; it adds nothing to IdBinding and only forwards the
 * component and root view to it.
 */
package com.alipay.sdk.tid;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * activity_video_tutorial 的绑定
 */
public class ActivityVideoTutorialBinding extends IdBinding {
    public ActivityVideoTutorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
