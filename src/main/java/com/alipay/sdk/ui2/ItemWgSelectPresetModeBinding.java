/*
 * Binds one preset-mode row. Variable 25 must be a PresetModeOption: its number goes into
 * tv_wg_preset and its flag sets the whole row's selected state. Every other variable id goes to
 * IdBinding.
 */
package com.alipay.sdk.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;
import com.bytedance.android.live.saas.middleware.applog.PresetModeOption;

import free.wallpaper.more.R;

/**
 * item_wg_select_preset_mode 的绑定：预设样式的序号与选中（变量 25）
 */
public class ItemWgSelectPresetModeBinding extends IdBinding {

    public ItemWgSelectPresetModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 25) {
            return super.setVariable(variableId, variable);
        }
        // A value that is not a PresetModeOption throws ClassCastException here, and null fails at
        // getModeIndex below.
        PresetModeOption item = (PresetModeOption) variable;
        TextView text = view(R.id.tv_wg_preset);
        // The index is passed to the wg_preset_mode format plus one, so mode index 0 is shown as
        // 1.
        text.setText(text.getContext().getString(R.string.wg_preset_mode, item.getModeIndex() + 1));
        getRoot().setSelected(item.isSelected());
        return true;
    }
}
