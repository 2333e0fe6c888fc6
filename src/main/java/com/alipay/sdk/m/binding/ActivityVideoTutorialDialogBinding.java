/*
 * Binds the video tutorial dialog layout. It registers the close and action view ids with
 * IdBinding and routes two variable ids to text views.
 */
package com.alipay.sdk.m.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alipay.sdk.databinding.IdBinding;

import free.wallpaper.more.R;

/**
 * 视频教程弹窗 activity_video_tutorial_dialog 的绑定：48 标题，12 说明，点击交给关闭与观看
 */
public class ActivityVideoTutorialDialogBinding extends IdBinding {
    public ActivityVideoTutorialDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, R.id.iv_close, R.id.tv_action);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 48 writes the title and id 12 writes the description. The value must be a
        // CharSequence, or the cast throws ClassCastException. Any other id goes to the base
        // class.
        if (variableId == 48 || variableId == 12) {
            TextView text = view(variableId == 48 ? R.id.tv_title : R.id.tv_desc);
            text.setText((CharSequence) variable);
            return true;
        }
        return super.setVariable(variableId, variable);
    }
}
