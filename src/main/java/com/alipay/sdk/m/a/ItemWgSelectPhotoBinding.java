/*
 * Binding for one cell of the widget photo picker. Variable 25 sets the cell's image, and every
 * other variable id goes to IdBinding.
 */
package com.alipay.sdk.m.a;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * item_wg_select_photo 的绑定：已选照片，空项显示添加图标（变量 25）
 */
public class ItemWgSelectPhotoBinding extends IdBinding {

    public ItemWgSelectPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 25) {
            return super.setVariable(variableId, variable);
        }
        ImageView image = view(R.id.iv_wg_photo);
        // Null means an empty slot, shown as the add icon; any other value must be a Uri, or the
        // cast throws.
        if (variable == null) {
            image.setImageResource(R.drawable.ic_wg_add);
        } else {
            image.setImageURI((Uri) variable);
        }
        // Returning true tells the caller that variable 25 was handled here.
        return true;
    }
}
