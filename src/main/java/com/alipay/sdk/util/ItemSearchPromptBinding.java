/*
 * Binding for item_search_prompt that declares no variables; view lookup and variable handling
 * come entirely from IdBinding.
 */
package com.alipay.sdk.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_search_prompt 的绑定
 */
public class ItemSearchPromptBinding extends IdBinding {
    public ItemSearchPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
