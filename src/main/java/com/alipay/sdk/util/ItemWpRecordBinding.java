/*
 * Binds a wallpaper record row. Each known variable id sets one property of the record image or of
 * the delete button. Unknown ids return false without touching any view.
 */
package com.alipay.sdk.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;
import com.fun.view.RemoteImageView;

import free.wallpaper.more.R;

/**
 * 壁纸记录条目 item_wp_record 的绑定：25 壁纸，23 宽，21 高，26 间距，16 删除键显隐
 */
public class ItemWpRecordBinding extends IdBinding {
    public ItemWpRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        RemoteImageView image = view(R.id.iv_record);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) image.getLayoutParams();
        // Width, height and bottom margin all edit the same params object. That object is
        // reapplied after every handled id, even for 25 and 16, which leave it unchanged.
        if (variableId == 25) {
            image.setRemoteUrl(((WallpaperBean) variable).getFullWebpShowPath());
        } else if (variableId == 23) {
            params.width = (Integer) variable;
        } else if (variableId == 21) {
            params.height = (Integer) variable;
        } else if (variableId == 26) {
            params.bottomMargin = (Integer) variable;
        } else if (variableId == 16) {
            // The value must be a View visibility constant such as View.GONE, because it is passed
            // to setVisibility as is.
            view(R.id.iv_delete).setVisibility((Integer) variable);
        } else {
            return false;
        }
        image.setLayoutParams(params);
        return true;
    }
}
