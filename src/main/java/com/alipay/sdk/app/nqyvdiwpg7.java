package com.alipay.sdk.app;

import ads.fullscreen.AdManager;
import ads.selection.AdSelector;
import android.animation.ValueAnimator;
import android.text.style.ImageSpan;
import app.device.DeviceUtils;
import com.bumptech.glide.Glide;
import app.effects.particle.ScreenUtils;
import app.webview.httpdns.XorStringDecoder;
import a.g.b.device.AdRequestBuilder;
import app.common.codec.StringDecoder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.Nullable;

import com.alipay.sdk.m.ui.icasww8;
import free.wallpaper.more.R;
import com.alipay.sdk.m.permission.BaseRewardPopupActivity;
import com.bytedance.ads.convert.contentprovider.common.PopAdParams;

public class nqyvdiwpg7
extends BaseRewardPopupActivity
implements View.OnClickListener {
    private Context activity;
    private TextView titleView;
    private icasww8 descView;
    private TextView rewardTextView;
    private RelativeLayout adContainer;
    private RelativeLayout topButtonLayout;
    private TextView topButtonText;
    private TextView multipleText;
    private TextView extraButtonText;
    private ImageView videoIcon;
    private ObjectAnimator iconAnimator;

    private void bindContent() {
        this.loadIcon();
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!DeviceUtils.isBlank(this.v.coinDesc)) {
            ImageSpan coinSpan = new ImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.v.coinDesc);
            checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            spannableString.setSpan(coinSpan, 4, 5, 17);
            this.rewardTextView.setText(spannableString);
        } else {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (AdManager.getUser() != null && AdManager.getUser().getExt() != null) {
                checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ImageSpan coinSpan = new ImageSpan(this, R.mipmap.qfq_pop_scoin);
                SpannableString spannableString = new SpannableString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + AdManager.getUser().getExt().getCoin());
                spannableString.setSpan(coinSpan, 4, 5, 17);
                this.rewardTextView.setText(spannableString);
            } else {
                this.rewardTextView.setVisibility(View.GONE);
            }
        }
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        PopAdParams.ExtraButton extraButton = this.v.extraButton;
        if (extraButton != null && !DeviceUtils.isBlank(extraButton.text)) {
            this.rewardTextView.setVisibility(View.GONE);
            this.extraButtonText.setVisibility(View.VISIBLE);
            this.extraButtonText.setText(this.v.extraButton.text);
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.extraButtonText.setOnClickListener(this);
        } else {
            this.extraButtonText.setVisibility(View.GONE);
        }
        if (this.v.topCloseButton != null) {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.r.setVisibility(View.GONE);
            this.s.setOnClickListener(this);
        } else {
            this.s.setVisibility(View.GONE);
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.r.setOnClickListener(this);
        }
        this.titleView.setText(this.v.title);
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.v.hasReward == 1) {
            this.descView.setDuration(1000L);
            this.v.rewardCount = this.v.rewardCount == null ? null : this.v.rewardCount.replaceAll(" ", "");
            if (!DeviceUtils.isBlank(this.v.rewardCount)) {
                checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String rewardText = this.v.rewardCount + " " + this.v.rewardUnit;
                if (rewardText.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    this.descView.setPrefixString(rewardText.subSequence(0, 1).toString());
                }
                checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String unitSuffix = " " + this.v.rewardUnit;
                int suffixLength = unitSuffix.length();
                this.descView.setPostfixString(rewardText.subSequence(rewardText.length() - suffixLength, rewardText.length()).toString());
                String numberText = this.v.rewardCount;
                if (numberText.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    numberText = numberText.substring(1, numberText.length());
                }
                this.descView.setNumberString(numberText);
            }
        } else {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.descView.setTextSize(30.0f);
            this.descView.setTextColor(Color.parseColor(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})));
            this.descView.setText(this.v.desc);
        }
        if (this.v.topButtonInfo != null) {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.topButtonLayout.setVisibility(View.VISIBLE);
            this.topButtonText.setText(this.v.topButtonInfo.text);
            if (this.v.topButtonInfo.multipleCount > 0) {
                this.multipleText.setVisibility(View.VISIBLE);
                this.multipleText.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.v.topButtonInfo.multipleCount + XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.videoIcon.setVisibility(View.VISIBLE);
            } else {
                this.multipleText.setVisibility(View.GONE);
                if (this.v.topButtonInfo.isVideo > 0) {
                    checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    this.videoIcon.setVisibility(View.GONE);
                }
            }
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            int buttonHeight = ScreenUtils.dpToPx(this, 38.0f);
            ViewGroup.LayoutParams layoutParams = this.topButtonLayout.getLayoutParams();
            layoutParams.height = buttonHeight;
            this.topButtonLayout.setLayoutParams(layoutParams);
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.descView.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtils.dpToPx(this.activity, 15.0f), 0, 0);
            this.descView.setLayoutParams(layoutParams);
            checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.topButtonLayout.setVisibility(View.GONE);
        }
        this.o(this.adContainer);
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private CountDownTimer startCountdown(int seconds) {
        this.r.setEnabled(false);
        long millis = 4000L;
        if (seconds > 0) {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            millis = (seconds + 1) * 1000L;
        }
        this.q = new CountDownTimer(millis, 1000L){

            public static String marker(boolean flag, int first, int second, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onFinish() {
                if (nqyvdiwpg7.this.v.topCloseButton == null) {
                    marker(false, 1500902801, 219781134, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    nqyvdiwpg7.this.u.setText("");
                    nqyvdiwpg7.this.t.setVisibility(View.VISIBLE);
                    nqyvdiwpg7.this.r.setEnabled(true);
                    nqyvdiwpg7.this.r.setVisibility(View.VISIBLE);
                } else {
                    marker(true, -49197049, -1640758680, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    nqyvdiwpg7.this.s.setVisibility(View.VISIBLE);
                }
                marker(false, -427919957, -1459690741, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (nqyvdiwpg7.this.v.topCloseButton == null) {
                    marker(true, 380293508, -657058543, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int secondsLeft = (int)millisUntilFinished / 1000;
                    if (secondsLeft > 0) {
                        nqyvdiwpg7.this.u.setText("" + secondsLeft);
                        nqyvdiwpg7.this.t.setVisibility(View.GONE);
                    } else {
                        marker(false, -911444953, -1251203419, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        nqyvdiwpg7.this.u.setText("");
                        nqyvdiwpg7.this.t.setVisibility(View.VISIBLE);
                        nqyvdiwpg7.this.r.setEnabled(true);
                    }
                }
                marker(false, -1899601345, 1315637399, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        return this.q;
    }

    private void scheduleLoad(String action) {
        if (!this.w) {
            checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            new Handler().postDelayed(new Runnable(){

                public static long computeHash(double value, int seed) {
                    return -4518681274843207200L;
                }

                @Override
                public void run() {
                    nqyvdiwpg7.this.r(action);
                    computeHash(0.45458236293836374, 1317886627);
                }
            }, 500L);
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            this.y_2 = action;
            // Measures the ad container; the values are not used further.
            try {
                checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                int width = this.adContainer.getMeasuredWidth();
                int height = this.adContainer.getMeasuredHeight();
                int centerX = width / 2;
                Math.random();
                int centerY = height / 2;
                Math.random();
                checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                int[] location = new int[2];
                this.adContainer.getLocationOnScreen(location);
            }
            catch (Exception exception) {
                checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void parseIntent() {
        Intent intent = this.getIntent();
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.v = (PopAdParams)intent.getSerializableExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (this.v == null) {
            this.finish();
            checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String fromUrl = this.v.fromUrl;
        if (fromUrl != null && !fromUrl.equals("")) {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.n = AdRequestBuilder.hexDigest(this.v.fromUrl);
        }
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76.0f);
        this.B = new AdRequest.Builder().adCode(this.v.adCode).adViewAcceptedSize(adWidth, 0).build();
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.A = AdSelector.loadAd(this.B.getAdCode(), 0);
        if (this.A != null && !DeviceUtils.isBlank(this.A.getAdId())) {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!DeviceUtils.isBlank(this.A.getChannel())) {
                this.C = AdSelector.getOriginalityStyle(this.v.adCode, this.A.getChannel());
            }
            return;
        }
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.r(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void loadIcon() {
        if (!DeviceUtils.isBlank(this.v.iconUrl)) {
            try {
                Glide.with(this).load(this.v.iconUrl).into(this.p_3);
            }
            catch (Exception exception) {
                exception.printStackTrace();
                checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.p_3.setImageDrawable(this.getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    private void bindViews() {
        this.titleView = (TextView)this.findViewById(R.id.qfq_popwindow_title_tv);
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.descView = (icasww8)this.findViewById(R.id.qfq_popwindow_desc_tv);
        this.rewardTextView = (TextView)this.findViewById(R.id.qfq_popwindow_reward_tv);
        this.adContainer = (RelativeLayout)this.findViewById(R.id.qfq_popwindow_ad_container);
        this.r = (RelativeLayout)this.findViewById(R.id.qfq_popwindow_close_rl);
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.r.setEnabled(false);
        this.s = (ImageView)this.findViewById(R.id.qfq_popwindow_top_close_iv);
        this.t = (ImageView)this.findViewById(R.id.qfq_popwindow_close_iv);
        this.u = (TextView)this.findViewById(R.id.qfq_popwindow_count_tv);
        this.o = (ImageView)this.findViewById(R.id.qfq_popwindow_light_iv);
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.p_3 = (ImageView)this.findViewById(R.id.qfq_popwindow_top_icon_iv);
        this.topButtonLayout = (RelativeLayout)this.findViewById(R.id.qfq_popwindow_top_rl);
        this.topButtonText = (TextView)this.findViewById(R.id.qfq_popwindow_top_tv);
        this.multipleText = (TextView)this.findViewById(R.id.qfq_popwindow_mult_tv);
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.extraButtonText = (TextView)this.findViewById(R.id.qfq_popwindow_extra_tv);
        this.videoIcon = (ImageView)this.findViewById(R.id.qfq_popwindow_top_video_iv);
        this.topButtonLayout.setOnClickListener(this);
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.iconAnimator = ObjectAnimator.ofFloat(this.o, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), new float[]{0.0f, 359.0f});
        this.iconAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.iconAnimator.setInterpolator(new LinearInterpolator());
        this.iconAnimator.setDuration(5000L);
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.titleView.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.descView.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.topButtonText.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void m() {
        if (this.v.topCloseButton != null) {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.s.setVisibility(View.INVISIBLE);
            if (this.q != null) {
                this.q.cancel();
            }
            checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            int time = this.v.topCloseButton.time;
            if (time > 0) {
                this.startCountdown(time).start();
            } else {
                this.s.setVisibility(View.VISIBLE);
                checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.r.setEnabled(true);
            }
        } else {
            checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.v.closeButton != null && this.v.closeButton.visible == 1) {
                this.r.setVisibility(View.VISIBLE);
                if (this.q != null) {
                    this.q.cancel();
                }
                checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                int time = this.v.closeButton.time;
                if (time > 0) {
                    this.startCountdown(time).start();
                } else {
                    this.r.setEnabled(true);
                }
            } else {
                checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.r.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (this.v.noIntercept == 1) {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.finishAction();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (viewId == R.id.qfq_popwindow_top_rl) {
            this.r(this.v.topButtonInfo.data);
        } else if (viewId == R.id.qfq_popwindow_close_rl || viewId == R.id.qfq_popwindow_top_close_iv) {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            PopAdParams.TopCloseButton topCloseButton = this.v.topCloseButton;
            String closeAction = null;
            if (topCloseButton != null && !DeviceUtils.isBlank(this.v.topCloseButton.data)) {
                closeAction = this.v.topCloseButton.data;
            } else {
                checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                PopAdParams.CloseButton closeButton = this.v.closeButton;
                if (closeButton != null && !DeviceUtils.isBlank(this.v.closeButton.data)) {
                    closeAction = this.v.closeButton.data;
                }
            }
            checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!DeviceUtils.isBlank(closeAction)) {
                if (closeAction.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (this.x) {
                        this.r(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (this.C == 0) {
                        this.r(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    } else if (!this.z) {
                        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.z = true;
                        this.scheduleLoad(closeAction);
                    } else {
                        this.r(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.r(closeAction);
                }
            }
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.qfq_popwindow_extra_tv) {
            this.r(this.v.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onCreate(bundle);
        this.activity = this;
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.setRequestedOrientation(1);
        this.setContentView(R.layout.qfq_activity_popwindow);
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.parseIntent();
        if (this.v == null) {
            return;
        }
        this.bindViews();
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.q();
        this.bindContent();
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.z) {
            this.r(this.y_2);
        }
    }

    @Override
    public void s() {
        if (this.iconAnimator != null) {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.iconAnimator.start();
        }
    }

    @Override
    public void t() {
        this.r.setVisibility(View.INVISIBLE);
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        PopAdParams.CloseButton closeButton = this.v.closeButton;
        if (closeButton != null) {
            int time = closeButton.time;
            if (time > 0) {
                this.startCountdown(time).start();
            } else {
                checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.r.setVisibility(View.VISIBLE);
                this.r.setEnabled(true);
            }
        } else {
            this.startCountdown(3).start();
        }
    }

    @Override
    public void u() {
        ObjectAnimator objectAnimator = this.iconAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
            checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.iconAnimator = null;
        }
    }

    // Intentionally empty.
    public static void checkpoint(boolean flag, String first, String second) {
    }
}
