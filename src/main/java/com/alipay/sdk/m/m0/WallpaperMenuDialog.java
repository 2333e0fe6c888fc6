/*
 * Bottom sheet that inflates the wallpaper menu layout, wires its buttons and is shown through L.
 * Each choice button first dismisses the sheet and then passes its number to the listener. One
 * button only dismisses the sheet.
 */
package com.alipay.sdk.m.m0;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.m.wallpaper.ActivityWpMenuBindingImpl;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import free.wallpaper.more.R;

/**
 * 壁纸菜单：选举报（1）、投稿（2）或版权（3）后关闭并回调
 * <p>
 * 绑定类从根视图的 layout/..._0 标签取根，直接创建，不经过映射器（映射器比对的标签已隐去）。
 */
public class WallpaperMenuDialog extends BottomSheetDialog {

    public interface OnChoiceListener {
        void onChoice(int choice);
    }

    private WallpaperMenuDialog(Activity activity, OnChoiceListener listener) {
        super(activity);
        View root = getLayoutInflater().inflate(R.layout.activity_wp_menu, null);
        // The binding is created on the inflated root before that root becomes the sheet's
        // content, so listeners are in place before the sheet is shown.
        ActivityWpMenuBindingImpl binding = new ActivityWpMenuBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        setContentView(root);
        binding.o.setOnClickListener(v -> dismiss());
        binding.r.setOnClickListener(v -> choose(listener, 1));
        binding.p.setOnClickListener(v -> choose(listener, 2));
        binding.q.setOnClickListener(v -> choose(listener, 3));
    }

    /**
     * Creates and shows the sheet in one step. The returned dialog lets the caller dismiss it
     * early.
     */
    public static WallpaperMenuDialog L(Activity activity, OnChoiceListener listener) {
        WallpaperMenuDialog dialog = new WallpaperMenuDialog(activity, listener);
        dialog.show();
        return dialog;
    }

    private void choose(OnChoiceListener listener, int choice) {
        // The sheet is dismissed before the callback runs. The listener must not be null, since it
        // is called without a check.
        dismiss();
        listener.onChoice(choice);
    }
}
