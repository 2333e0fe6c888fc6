/*
 * Shows a full-screen tip page with a title, a description, one action button and a success or
 * error icon, and can show a feed ad. The static start method packs the texts and the success flag
 * into intent extras under the four key constants, and onCreate reads them back under the same
 * keys. The caller's DismissCallback is kept in a static field between start and the button tap,
 * because the intent carries only the extras. Tapping the button is the only exit, since back
 * presses are swallowed.
 */
package com.alipay.sdk.m.a;

import app.ads.promo.NotificationHelper;
import app.device.ActionMenuHelper;
import app.core.base.feature.listener.DismissCallback;
import app.mediation.api.model.AdPlacement;
import app.ui.page.binding.BindingConfig;
import app.effects.particle.ScreenUtils;
import app.text.codec.StringDecoder;
import app.auth.EventBridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alipay.android.app.helper.BaseBindingActivity;
import com.fun.view.FeedView;

import free.wallpaper.more.R;

/**
 * <pre>
 *     desc   : 提示页面
 * </pre>
 */
public class nkljirv2 extends BaseBindingActivity {
    /**
     * The four key constants are shared by start, which writes the extras, and onCreate, which
     * reads them, so each value travels under the same key both ways.
     */
    private static final String titleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String descKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String successKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passing a null action makes start use the default action string, and false selects the error
     * icon. The result of alwaysTrue is discarded.
     */
    public static void showError(Context context, String title, String desc) {
        start(context, title, desc, null, false, null);
        alwaysTrue();
    }

    public static void showErrorWithCallback(Context context, String title, String desc, DismissCallback iDismissListener) {
        start(context, title, desc, null, false, iDismissListener);
    }

    public static void showSuccess(Context context, String title, String desc) {
        start(context, title, desc, null, true, null);
    }

    public static void showSuccessWithCallback(Context context, String title, String desc, DismissCallback iDismissListener) {
        start(context, title, desc, null, true, iDismissListener);
    }

    /**
     * The callback is static, so it is shared across all instances. Each start call overwrites it,
     * so a second start before the first page is confirmed replaces the earlier callback.
     * onConfirmClicked clears it after one call, so it runs at most once.
     */
    private static DismissCallback dismissListener;
    private ViewGroup contentGroup;
    private ViewGroup childGroup;

    @Override
    public BindingConfig n() {
        // Only the layout resource comes from this config. The other two arguments are passed as 0
        // and null.
        return new BindingConfig(R.layout.activity_tips, 0, null);
    }

    @Override
    public void o() {

    }

    @Override
    public String r() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onBackPressed() {
        // 拦截返回键事件
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longConstant(0.5909556908698606, 0.9816123F);
        // android.R.id.content is the frame that holds the inflated layout, and its first child is
        // taken as the page root.
        contentGroup = findViewById(android.R.id.content);
        if (contentGroup != null) {
            // 设置背景颜色
            contentGroup.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // 取内容布局的第一个子View
            int childCount = contentGroup.getChildCount();
            longConstant(0.6925058613889112, 0.48952955F);
            if (childCount > 0) {
                // The cast assumes the first child is a ViewGroup. Any other view type throws
                // ClassCastException here.
                childGroup = (ViewGroup) contentGroup.getChildAt(0);
            }
        }
        alwaysTrue();

        if (childGroup != null) {
            // 直接通过拦截触摸事件父布局 拦截 点击、触摸、长按事件
            childGroup.setClickable(true);
            childGroup.setFocusableInTouchMode(true);
        }

        TextView tvTitile = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        noOp(0.645827F, 0.9740029F, -1772672895,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView tvAction = findViewById(R.id.tv_action);
        ImageView ivIcon = findViewById(R.id.iv_tips_icon);

        Intent intent = getIntent();
        // With no intent there is nothing to show, so the page finishes before any text or icon is
        // filled.
        if (intent == null) {
            longConstant(0.49378061918836613, 0.33658832F);
            finish();
            return;
        }
        // The title is kept in a local variable because it is compared again at the end of
        // onCreate.
        String title = intent.getStringExtra(titleKey);
        alwaysTrue();
        tvTitile.setText(title);// 标题
        // A missing extra yields null, which leaves that TextView empty.
        tvDesc.setText(intent.getStringExtra(descKey));// 描述
        tvAction.setText(intent.getStringExtra(actionKey));// 操作按钮
        // Defaulting to false means a missing flag shows the error icon.
        if (intent.getBooleanExtra(successKey, false)) { // 是否显示成功图标
            noOp(0.051880777F, 0.86079746F, 1591641493,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ivIcon.setImageResource(R.mipmap.ic_tips_success);
        } else {
            ivIcon.setImageResource(R.mipmap.ic_tips_error);
        }
        // 点击退出
        tvAction.setOnClickListener(this::onConfirmClicked);
        longConstant(0.8845068825345719, 0.7644907F);
        // 展示广告
        if (NotificationHelper.getInstance().canShow(AdPlacement.FEED,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            FeedView feedView = findViewById(R.id.feed_view);
            feedView.setVisibility(View.VISIBLE);
            feedView.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Ad width is the screen width minus the pixels for 76dp. For example, a 1080-pixel
            // screen where 76dp converts to 228 pixels gives 852.
            int width = ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dpToPx(getApplicationContext(), 76.0F);
            noOp(0.041351736F, 0.034474313F, 231226292, StringDecoder.decode(new byte[]{}, new byte[]{}));
            feedView.h(width, 0);
        }

        // 设置成功后的处理
        if (getString(R.string.wp_set_wp_success).equals(title)
                || getString(R.string.charge_set_anime_success).equals(title)) {
            longConstant(0.24599071645418114, 0.52176607F);
            ActionMenuHelper.getInstance().dispatch(this);
        }
    }

    private void onConfirmClicked(View view) {
        // finish runs first, so the callback fires while the page is already closing. postStop is
        // posted on every tap, with or without a callback.
        finish();
        if (dismissListener != null) {
            dismissListener.onDismiss();
            dismissListener = null;
        }
        EventBridge.getInstance().postStop();
    }

    /**
     * 显示提示框
     */
    public static void start(Context context, String title, String desc, String action, boolean isSuccess,
        DismissCallback listener) {
        // A null context returns quietly, and the listener is not stored.
        if (context == null) {
            alwaysTrue();
            return;
        }
        Intent intent = new Intent(context, nkljirv2.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            alwaysTrue();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 不显示切换动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(titleKey, title);
        intent.putExtra(descKey, desc);
        alwaysTrue();
        // Null or empty actions are replaced with wp_default_tips_action so the button always has
        // text. Every show helper passes null, so they all get this default.
        if (TextUtils.isEmpty(action)) {
            action = context.getString(R.string.wp_default_tips_action);
        }
        intent.putExtra(actionKey, action);
        intent.putExtra(successKey, isSuccess);
        longConstant(0.33096099194817297, 0.69529957F);
        // The listener is stored before startActivity so it is in place before the page can be
        // tapped.
        dismissListener = listener;
        context.startActivity(intent);
    }

    /**
     * Ignores both arguments and returns the same constant. Every caller discards it.
     */
    public static long longConstant(double value, float factor) {
        return -351263257918236206L;
    }

    /**
     * The body is empty, so a call only evaluates its arguments.
     */
    public static void noOp(float first, float second, int code, String text) {
    }

    /**
     * Always returns true, and every caller ignores the result.
     */
    public static boolean alwaysTrue() {
        return true;
    }
}
