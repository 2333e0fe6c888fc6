/*
 * Binds the activity_feedback_dialog layout: the constructor hands the binding component and root
 * view to IdBinding, passing no view ids, and adds nothing else.
 */
package com.alipay.sdk.m.rewardpopup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * activity_feedback_dialog 的绑定
 */
public class ActivityFeedbackDialogBinding extends IdBinding {
    public ActivityFeedbackDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
