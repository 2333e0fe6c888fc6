package com.alipay.sdk.databinding;

import ads.fullscreen.AdManager;
import ads.selection.AdSelector;
import android.text.style.ImageSpan;
import app.sdk.common.ads.bounce.BounceTag;
import app.device.DeviceUtils;
import com.bumptech.glide.Glide;
import app.effects.particle.ScreenUtils;
import app.webview.httpdns.XorStringDecoder;
import a.g.b.device.AdRequestBuilder;
import app.sdk.common.ads.nativead.AdView;
import app.sdk.common.ads.factory.AdFactory;
import app.protect.strings.StringDecoder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.AdInfo;

import com.alipay.sdk.m.ui.icasww8;
import free.wallpaper.more.R;
import com.alipay.sdk.m.permission.BaseRewardPopupActivity;
import com.bytedance.ads.convert.contentprovider.common.PopAdParams;

public class ciposnmq9 extends BaseRewardPopupActivity implements View.OnClickListener {

    private LinearLayout mainLayout;            // 最外层
    private TextView extraTv;                // 底部按钮
    private ObjectAnimator iconAnimator;        // 动画
    private icasww8 descView;         // 滚动数字
    private RelativeLayout topLayout;           // 红包按钮布局
    private TextView rewardTv;                  // 底部提示文案
    private RelativeLayout adContainer;         // 广告容器
    private TextView topTv;                     // 红包按钮文案
    private TextView titleTv;                   // 标题文案
    private TextView multipleTv;                // 红包倍率
    private Context context;                    // 上下文

    /**
     * 绑定数据
     */
    private void bindData() {
        // 加载左侧红包图标
        loadIcon();

        track(-4908097968499295611L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AdManager.getUser() != null && AdManager.getUser().getExt() != null) {
            track(6701189306022913143L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 展示S币数量
            ImageSpan sCoinSpan = new ImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString sStr = new SpannableString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + AdManager.getUser().getExt().getCoin());
            sStr.setSpan(sCoinSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(sStr);
        } else {
            // 隐藏底部提示
            rewardTv.setVisibility(View.GONE);
        }

        // 判断是否展示底部文案
        track(-5292960088259807609L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (v.extraButton != null && !DeviceUtils.isBlank(v.extraButton.text)) {
            // 隐藏提示，文案展示下面
            rewardTv.setVisibility(View.GONE);
            extraTv.setVisibility(View.VISIBLE);
            extraTv.setText(this.v.extraButton.text);
            track(7544366260845238504L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            extraTv.setOnClickListener(this);
        } else {
            extraTv.setVisibility(View.GONE);
        }

        // 设置标题
        titleTv.setText(v.title);
        track(638543062087337974L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (v.hasReward == 1) {
            // 设置数字动画参数
            descView.setDuration(1000);

            // 去除空格
            v.rewardCount = v.rewardCount == null ? null : v.rewardCount.replaceAll(" ", "");

            if (!DeviceUtils.isBlank(v.rewardCount)) {
                // 展示奖励带动画
                String rewardStr = v.rewardCount + " " + v.rewardUnit;
                // 以指定字符开头时，取首字符作为前缀
                track(872409715105696472L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (rewardStr.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    descView.setPrefixString(rewardStr.subSequence(0, 1).toString());

                int postfixLen = (" " + v.rewardUnit).length();
                track(-6919140048555179870L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                descView.setPostfixString(rewardStr.subSequence(rewardStr.length() - postfixLen, rewardStr.length()).toString());

                String numberStr = v.rewardCount;
                if (numberStr.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    numberStr = numberStr.substring(1, numberStr.length());
                }

                track(5908313097203023554L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                descView.setNumberString(numberStr);
            }
        } else {
            track(-925495787614083728L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})));
            descView.setText(v.desc);
        }

        if (v.topButtonInfo != null) {
            track(5624274196054686531L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            topLayout.setVisibility(View.VISIBLE);

            // 红包按钮文案
            topTv.setText(v.topButtonInfo.text);
            if (v.topButtonInfo.multipleCount > 0) {
                multipleTv.setVisibility(View.VISIBLE);
                // 红包按钮文案显示倍率
                track(7848240384094451047L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                multipleTv.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + v.topButtonInfo.multipleCount + XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // 添加视频小图标
                addVideoIcon(topTv);
            } else {
                // 隐藏倍率
                track(6968690294889313868L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                multipleTv.setVisibility(View.GONE);
                // 视频类型时添加视频图标
                if (v.topButtonInfo.isVideo == 1)
                    addVideoIcon(topTv);
            }

            // 红包按钮容器高度
            track(9097962569118374399L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            int topTvHeight = ScreenUtils.dpToPx(this, 38);
            ViewGroup.LayoutParams topLayoutParams = topLayout.getLayoutParams();
            topLayoutParams.height = topTvHeight;
            track(2859018369942702825L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            topLayout.setLayoutParams(topLayoutParams);
        } else {
            // 没有红包按钮时，设置间距
            RelativeLayout.LayoutParams descLayoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            descLayoutParams.setMargins(0, ScreenUtils.dpToPx(context, 15), 0, 0);
            descView.setLayoutParams(descLayoutParams);
            // 隐藏红包按钮
            topLayout.setVisibility(View.GONE);
        }

        track(-5578417484368945463L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (v.bounceAdInfo != null) {
            if (this.v.bounceAdInfo.noCode == 0) {
                // 广告加载前底部按钮不可点击
                extraTv.setEnabled(false);
                track(2485956631806965712L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                BounceTag tag = new BounceTag();
                tag.delay = this.v.bounceAdInfo.delay;
                adContainer.setTag(tag);
                o(adContainer);
            } else {
                track(7814992646758945910L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extraTv.setEnabled(true);
            }
            s();
        }
        track(4490772698886777628L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 延迟跳转
    private void redirectLater(String openUrl) {
        if (!w) {
            // 广告未展示时，延迟500ms跳转
            track(4681546124468514696L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    r(openUrl);
                    decodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }

                public static String decodeLabel(String text, boolean flag) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }, 500);
            track(-6592671829274403954L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            y_2 = openUrl;
            // 广告已展示，计算广告容器位置
            try {
                track(-1061284825003468827L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                int width = adContainer.getMeasuredWidth();
                int height = adContainer.getMeasuredHeight();
                int centerX = width / 2;
                Math.random();
                int centerY = height / 2;
                Math.random();
                track(-5799308628212386929L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            track(-2421914760495900221L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        track(-8180491847139890605L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        v = (PopAdParams) intent.getSerializableExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (v == null) {
            finish();
            return;
        }

        if (v.fromUrl != null && !v.fromUrl.equals("")) {
            track(4059218667170689330L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            n = AdRequestBuilder.hexDigest(v.fromUrl);
        }

        int adViewWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76);

        track(-5341784701929066137L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdRequest.Builder builder = new AdRequest.Builder().adCode(v.adCode).adViewAcceptedSize(adViewWidth, 0).actionId(v.actionId).taskId(v.taskId);

        track(7894273511920440570L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        B = builder.build();
        // 获取广告
        A = AdSelector.loadAd(B.getAdCode(), 0);
        if (A == null || DeviceUtils.isBlank(A.getAdId())) {
            track(3302268516846733962L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 未拿到广告，直接跳转
            r(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        track(-6957787244107207283L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 渠道有值的话
        if (!DeviceUtils.isBlank(A.getChannel())) {
            // 获取广告样式
            C = AdSelector.getOriginalityStyle(v.adCode, A.getChannel());
        }
    }

    @Override
    public void t() {
    }

    /**
     * 结束动画
     */
    @Override
    public void u() {
        if (iconAnimator != null) {
            track(1066035702041638346L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            iconAnimator.cancel();
            iconAnimator = null;
        }
        track(889943738439202749L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void m() {
        mainLayout.setPadding(0, ScreenUtils.dpToPx(this, 90), 0, 0);
        track(2885254120118782463L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void o(RelativeLayout adContainer) {
        D = AdFactory.create(A, B, this);
        track(5768362380797493485L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (D == null) {
            // 无广告时底部按钮可点击
            extraTv.setEnabled(true);
            return;
        }

        track(4865127971802524641L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        D.show(adContainer, new AdView.Listener() {
            @Override
            public void onAdShown(@NonNull AdInfo adEntity) {
                w = true;
                isActive();
                // 底部按钮可点击
                extraTv.setEnabled(true);
                ciposnmq9.this.m();
            }

            @Override
            public void onAdDismissed(@NonNull AdInfo adEntity) {
            }

            @Override
            public void onDislike() {
            }

            @Override
            public void onError(int code, String message) {
                extraTv.setEnabled(true);
                checksum(-1401452633, true);
            }

            @Override
            public void onAdClicked(@NonNull AdInfo adEntity) {
                // 记录广告已被点击
                x = true;
                ratio(StringDecoder.decode(new byte[]{}, new byte[]{}), 1068989663348025624L, 0.0144841075F);
            }

            @Override
            public void onVideoStateChanged(boolean playing, @NonNull AdInfo adEntity) {
            }

            @Override
            public void onRewardVerify(boolean valid, @NonNull AdInfo adEntity) {
            }

            public static String label() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long seed(int value, float factor, String text, int count) {
                return 5351263921379316822L;
            }

            public static long checksum(int value, boolean flag) {
                return -7670368794599300959L;
            }

            public static double ratio(String text, long value, float factor) {
                return 0.7545772745494801;
            }

            public static boolean isActive() {
                return true;
            }
        });
        s();
        track(-4811257040424641667L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        t();
    }

    @Override
    public void onBackPressed() {
        // 点击返回键拦截逻辑
        if (v.noIntercept == 1) {
            track(-921317625453870966L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishAction();
        }
    }

    /**
     * 加载图标
     */
    private void loadIcon() {
        if (!DeviceUtils.isBlank(v.iconUrl)) {
            try {
                track(-6620662823820570127L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Glide.with(this).load(v.iconUrl).into(p_3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            track(-6378862255933251887L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 设置默认图片
            p_3.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        mainLayout = findViewById(R.id.mainLL);
        track(8866692271584928097L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 主标题
        titleTv = findViewById(R.id.qfq_popwindow_title_tv);
        // 主描述
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        // 底部提示
        rewardTv = findViewById(R.id.qfq_popwindow_reward_tv);
        // 广告容器
        adContainer = findViewById(R.id.qfq_popwindow_ad_container);
        // 右上角关闭按钮
        r = findViewById(R.id.qfq_popwindow_close_rl);
        r.setVisibility(View.GONE);
        track(-2522647025784735108L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 红包部分关闭按钮
        s = findViewById(R.id.qfq_popwindow_top_close_iv);
        // 关闭按钮右上
        t = findViewById(R.id.qfq_popwindow_close_iv);
        // 关闭按钮倒计时
        u = findViewById(R.id.qfq_popwindow_count_tv);
        // 红包背景光圈转盘
        o = findViewById(R.id.qfq_popwindow_light_iv);
        track(7839661383842186356L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 红包icon
        p_3 = findViewById(R.id.qfq_popwindow_top_icon_iv);
        // 红包按钮
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        // 红包按钮文案
        topTv = findViewById(R.id.qfq_popwindow_top_tv);
        // 倍率文案
        multipleTv = findViewById(R.id.qfq_popwindow_mult_tv);
        track(939683507447528031L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 底部按钮文案
        extraTv = findViewById(R.id.qfq_popwindow_extra_tv);
        topLayout.setOnClickListener(this);
        track(-2804564733415526896L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 光圈属性动画，循环播放
        iconAnimator = ObjectAnimator.ofFloat(o, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.0f, 359f);
        iconAnimator.setRepeatCount(ValueAnimator.INFINITE);
        iconAnimator.setInterpolator(new LinearInterpolator());
        iconAnimator.setDuration(5000);

        track(-5955190522873226683L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 文案初始化
        titleTv.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        descView.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        topTv.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void addVideoIcon(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        track(3607157983520979984L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        drawable.setBounds(0, ScreenUtils.dpToPx(getBaseContext(), 1), ScreenUtils.dpToPx(getBaseContext(), 16), ScreenUtils.dpToPx(getBaseContext(), 16));//必须设置图片大小，否则不显示
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(getBaseContext(), 8));
    }

    @Override
    public void s() {
        iconAnimator.start();
        track(-2780619894671648629L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        track(3069851319452971454L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (i == R.id.qfq_popwindow_top_rl) {
            // 点击红包按钮
            r(v.topButtonInfo.data);
        } else if (i == R.id.qfq_popwindow_close_rl || i == R.id.qfq_popwindow_top_close_iv) {
            // 点击关闭按钮
            track(642491416378209800L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String toUrl = null;
            if (v.topCloseButton != null && !DeviceUtils.isBlank(v.topCloseButton.data)) {
                // 小红包上的关闭按钮
                toUrl = v.topCloseButton.data;
            } else {
                track(-8748778056160642607L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 关闭按钮（只有topbutton为空才取这个）
                if (v.closeButton != null && !DeviceUtils.isBlank(v.closeButton.data)) {
                    toUrl = v.closeButton.data;
                }
            }

            track(3041690524222051397L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!DeviceUtils.isBlank(toUrl)) {
                // 有关闭按钮链接时跳转
                if (toUrl.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    if (x) {
                        // 广告已被点击过
                        r(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        track(-7838960725689685158L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (C == 0) {
                            r(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            track(7377055105009535374L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (!z) {
                                z = true;
                                redirectLater(toUrl);
                            } else {
                                track(-4979145093337072532L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                r(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    r(toUrl);
                }
            }
            track(-1541928714615531658L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (i == R.id.qfq_popwindow_extra_tv) {
            // 点击底部按钮
            r(v.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 转场动画
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        track(-2951883698519857598L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 保存上下文
        context = this;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        track(5695690253079056642L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.qfq_activity_pop);
        readIntent();
        // 没有弹窗数据时页面已结束
        if (v == null) {
            return;
        }
        findViews();
        track(1276750493763157103L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        q();
        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        track(4915860788488893389L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        track(-9136536354596100827L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 跳转待处理链接
        if (z) {
            r(y_2);
        }
    }

    public static void track(long adKey, String adType, String adPackage) {
    }

}
