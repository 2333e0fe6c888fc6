/*
 * Data-binding class that adds nothing of its own and leaves every step to IdBinding.
 */
package com.alipay.sdk.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * layout_search_prompt 的绑定
 */
public class LayoutSearchPromptBinding extends IdBinding {
    /**
     * bindingComponent may be null while root may not; both pass unchanged to IdBinding.
     */
    public LayoutSearchPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
