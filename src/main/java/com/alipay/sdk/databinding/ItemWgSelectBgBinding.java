/*
 * Fills one background-option cell from a WidgetBgOption and leaves other variables to IdBinding.
 */
package com.alipay.sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.WidgetBgOption;
import androidx.databinding.DataBindingComponent;

import free.wallpaper.more.R;

/**
 * item_wg_select_bg 的绑定：背景选项的预览，选图片的一项显示添加图标（变量 25）
 */
public class ItemWgSelectBgBinding extends IdBinding {

    public ItemWgSelectBgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids fall through to IdBinding. It returns false here because this constructor
        // passes no click ids.
        if (variableId != 25) {
            return super.setVariable(variableId, variable);
        }
        WidgetBgOption item = (WidgetBgOption) variable;
        ImageView image = view(R.id.iv_wg_bg);
        // A null item throws at this point. The root's selected state is copied from the option on
        // every call.
        if (item.isPic()) {
            image.setImageResource(R.drawable.ic_wg_add);
        } else {
            image.setImageBitmap(item.getBitmap());
        }
        getRoot().setSelected(item.isSelected());
        return true;
    }
}
