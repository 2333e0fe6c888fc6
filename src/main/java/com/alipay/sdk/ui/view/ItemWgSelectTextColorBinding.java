/*
 * Binds one text color option to its row. For variable 25 it tints the row's color ImageView with
 * the option's hex color and sets the row's selected state; other ids fall through to IdBinding.
 */
package com.alipay.sdk.ui.view;

import app.net.probe.ColorParser;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;
import com.bytedance.android.live.base.TextColorOption;

import free.wallpaper.more.R;

/**
 * item_wg_select_text_color 的绑定：文字颜色的色块与选中（变量 25）
 */
public class ItemWgSelectTextColorBinding extends IdBinding {

    public ItemWgSelectTextColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 25 is handled here; any other id keeps the base class's behavior and result.
        if (variableId != 25) {
            return super.setVariable(variableId, variable);
        }
        // The option must be non-null, because its getters are called on it directly.
        TextColorOption item = (TextColorOption) variable;
        ((ImageView) view(R.id.iv_wg_text_color)).setColorFilter(ColorParser.parseColor(item.getTextHex()));
        getRoot().setSelected(item.isSelected());
        return true;
    }
}
