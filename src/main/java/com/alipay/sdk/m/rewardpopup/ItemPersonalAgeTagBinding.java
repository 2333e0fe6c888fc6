/*
 * Binds item_personal_age_tag, whose root view is itself the TextView, by showing a ProfileTag's
 * display text for variable 25.
 */
package com.alipay.sdk.m.rewardpopup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.net.ProfileTag;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

/**
 * item_personal_age_tag 的绑定：标签文字
 */
public class ItemPersonalAgeTagBinding extends IdBinding {
    public ItemPersonalAgeTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false without touching the view; for 25 a null variable clears the text
        // instead of reaching the cast.
        if (variableId != 25) {
            return false;
        }
        ((TextView) getRoot()).setText(variable == null ? null : ((ProfileTag) variable).display);
        return true;
    }
}
