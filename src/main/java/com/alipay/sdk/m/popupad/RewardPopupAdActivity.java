/*
 * Shows one selected ad in a popup activity, with a close button held back by a short countdown.
 * onCreate reads the ad code and options from the intent, builds the request sized for the current
 * orientation and picks an ad, finishing when none is usable. It then binds the views and installs
 * the close handler, creates the ad view and starts a 3-second countdown. The ad listener restarts
 * that countdown once the ad is ready. isAdReady, isAdExposed, closeRequested and pendingState are
 * shared between the listener and the close handler and decide whether a tap on close ends the
 * page.
 */
package com.alipay.sdk.m.popupad;

import ads.selection.AdSelector;
import app.device.DeviceUtils;
import app.sdk.lib.core.view.AdView;
import app.sdk.lib.core.factory.AdViewFactory;
import app.effects.particle.ScreenUtils;
import app.webview.httpdns.XorStringDecoder;
import app.support.strings.StringDecoder;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.location.AdInfo;
import androidx.databinding.AdSource;
import free.wallpaper.more.R;

public class RewardPopupAdActivity extends AppCompatActivity {
    private RelativeLayout rootLayout;
    // 容器
    private RelativeLayout adContainer;
    //广告
    private AdView adView;
    // 倒计时
    private CountDownTimer countDownTimer;
    // 广告Code
    private String adCode;
    // 广告数据
    private AdSource adData;
    /**
     * Built once from adCode, adWidth and orientationMode; used both to select the ad and to
     * create its view.
     */
    private AdRequest adConfig;

    // 为0时点击关闭直接结束页面
    private int pendingState = 0;


    private ImageView closeImage;
    private TextView countdownText;
    private RelativeLayout closeLayout;

    /**
     * Set by onAdReady; while false, tryCloseAd finishes at once.
     */
    private boolean isAdReady = false;
    /**
     * Set by onAdExposed; once true, any close tap finishes the page.
     */
    private boolean isAdExposed = false;
    // 关闭按钮是否被点击
    private boolean closeRequested = false;

    /**
     * Stays vertical until updateLayoutForOrientation runs.
     */
    private int orientationMode = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    /**
     * Pixel width that goes into adConfig and is later applied to the ad container.
     */
    private int adWidth;
    /**
     * Read from an intent extra; chooses the root background color and the close-button drawable.
     */
    private boolean isTranslucent;

    public RewardPopupAdActivity() {
        placeholderString(false, false, -292358312, true);
    }

    //更新横竖屏状态
    private void updateLayoutForOrientation() {
        // Portrait uses the full screen width less 76 dp; landscape uses half the width less 47
        // dp. On a 1080-pixel portrait screen, adWidth is 1080 minus 76 dp converted to pixels.
        if (isPortrait()) {
            placeholderString(true, true, -662374818, true);
            adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 76.0F);
            orientationMode = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtils.getScreenWidth(this) / 2 - ScreenUtils.dp2px(this, 47.0F);
            placeholderString(false, false, 1390053610, false);
            orientationMode = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAdFromIntent() {
        // getExtras() must be non-null here; an intent started without extras throws
        // NullPointerException.
        adCode = getIntent().getExtras().getString(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderDouble(475455746, -1712639530, -109698629, 0.29070216F);
        isTranslucent =
                getIntent().getBooleanExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // finish only marks the activity to close, so onCreate still goes on to bindViews and
        // initAdView after this return.
        if (DeviceUtils.isBlank(adCode)) {
            finish();
            placeholderString(true, false, 242793599, false);
            return;
        }
        // Width and orientation must be set before the request is built, since the builder reads
        // them.
        updateLayoutForOrientation();

        placeholderDouble(2133978117, -923172711, -469246990, 0.28457576F);
        adConfig =
                new AdRequest.Builder().adCode(adCode)
                        .adViewAcceptedSize(adWidth, 0)
                        .orientation(orientationMode)
                        .build();
        adData = AdSelector.loadAd(adConfig.getAdCode(), 0);
        placeholderString(true, true, 180509438, true);
        // A missing ad or one with a blank id ends the page.
        if (adData == null || DeviceUtils.isBlank(adData.getAdId())) {
            finish();
            return;
        }
        placeholderString(true, false, 1172299754, false);
        // pendingState changes only when the ad has a non-blank channel; otherwise it stays 0 and
        // the first close tap finishes.
        if (!DeviceUtils.isBlank(adData.getChannel())) {
            pendingState = AdSelector.getOriginalityStyle(adCode, adData.getChannel());
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        placeholderDouble(-1227332142, -367759345, -419179978, 0.2432301F);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Kept disabled until the countdown reaches zero.
        closeLayout.setEnabled(false);

        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        placeholderDouble(-1098905420, 1217251926, 179672242, 0.9085372F);
        countdownText = findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With pendingState 0, a tap always closes. Otherwise an exposed ad closes at
                // once. For an unexposed ad, the first tap sets closeRequested and calls
                // tryCloseAd, and the second tap closes with a fade.
                if (pendingState == 0) {
                    finish();
                } else {
                    clickFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (isAdExposed) {
                        finish();
                    } else {
                        if (!closeRequested) {
                            clickInt(2012703142314413457L, 0.09963795183634316,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            closeRequested = true;
                            tryCloseAd();
                        } else {
                            finish();
                            clickDouble(-144661772, false, 0.7132762F);
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }
            }

            public static float clickFloat(boolean flag, int number, String text, float ratio) {
                return 0.10659516F;
            }

            public static double clickDouble(int number, boolean flag, float ratio) {
                return 0.6157127304250275;
            }

            public static float clickFloatFromLongs(long first, long second, String text) {
                return 0.36910093F;
            }

            public static int clickInt(long number, double ratio, String text) {
                return 614792637;
            }

            public static boolean clickFlag(String text) {
                return false;
            }
        });

        placeholderDouble(1054628385, 502812493, 1544893333, 0.65100956F);
        // Runs after the findViewById calls because it changes rootLayout and closeLayout.
        applyTranslucentTheme(isTranslucent);
    }

    private void applyTranslucentTheme(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(XorStringDecoder.decode(new byte[]{}, new byte[]{})));
            placeholderString(false, false, -1614116184, true);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));

        }
    }

    private void resetCountdown() {
        // Hides the close area during the first countdown; onFinish makes it visible again.
        closeLayout.setVisibility(View.INVISIBLE);
        placeholderDouble(1912918334, -681550834, -500644474, 0.31489712F);
        startCountdown(3).start();
    }

    private void applyAdWidth() {
        // The params are changed in place and then set again so the container is laid out with the
        // new width.
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adWidth;
        placeholderString(true, false, 2133791719, false);
        adContainer.setLayoutParams(lp);
    }

    // 初始化广告
    private void initAdView() {
        // loadAdInto may finish the page when no ad view can be created; the width is applied to
        // the container afterwards either way.
        loadAdInto(adContainer);
        placeholderString(true, true, -1320284968, true);
        applyAdWidth();
    }

    private CountDownTimer startCountdown(int countdownSeconds) {
        closeLayout.setEnabled(false);
        placeholderString(true, true, 1689716244, false);
        // One second is added so the first tick shows the full count: 3 gives 4000 ms, ticking
        // once per second. Zero or a negative count also gives 4000 ms.
        long millisInFuture =
                ((countdownSeconds > 0) ? (countdownSeconds + 1) : 4) * 1000L;
        countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, which is fine while the remaining time
                // fits in an int.
                int secondsRemaining = (int) millisUntilFinished / 1000;
                timerFlag(1025512790, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1193954352);
                // Ticks for 3, 2 and 1 show the number and hide the close image; a tick for 0
                // shows the image and enables the button.
                if (secondsRemaining > 0) {
                    countdownText.setText("" + secondsRemaining);
                    closeImage.setVisibility(View.GONE);
                } else {
                    timerFlag(1122527460, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1359181911);
                    countdownText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                timerFlag(667112496, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 766248643);
            }

            @Override
            public void onFinish() {
                // Also covers the case where no tick reports 0. It restores the visibility removed
                // by resetCountdown, so the button always ends up visible and enabled.
                countdownText.setText("");
                timerString(0.23678207F);
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                timerString(0.47266138F);
            }

            public static String timerString(float ratio) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean timerFlag(int number, String text, boolean flag, int other) {
                return true;
            }

            public static String timerStringAlt(float ratio) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
        // Kept in the field so restartCountdown can cancel it.
        return countDownTimer;
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        placeholderString(false, true, 1700660365, false);
        int ori = configuration.orientation;
        // Any orientation other than portrait, including undefined, takes the landscape sizing.
        return (ori == Configuration.ORIENTATION_PORTRAIT);
    }


    private void tryCloseAd() {
        // When the ad is not ready, a close request simply ends the page.
        if (!isAdReady) {
            placeholderDouble(-1081699829, 1475289483, -1070528727, 0.98162776F);
            finish();
            return;
        }

        // When the ad is ready, this only reads the container's screen position and leaves the
        // page open; any exception thrown here is swallowed.
        try {
            placeholderString(true, true, -283267454, false);
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            placeholderString(false, false, 26234062, true);
        }
    }

    public void restartCountdown() {
        // Cancelling first stops two timers from updating the same views.
        if (countDownTimer != null) {
            placeholderDouble(-1366846018, -1010823989, -1605308366, 0.43744314F);
            countDownTimer.cancel();
        }
        // Visible but still disabled, since startCountdown disables it until zero.
        closeLayout.setVisibility(View.VISIBLE);
        placeholderDouble(-33363390, 38462438, -826147500, 0.937997F);
        startCountdown(3).start();
    }

    public void loadAdInto(final RelativeLayout adContainer) {
        // A null view ends the page and skips the listener and countdown below.
        adView = AdViewFactory.createAdView(adData, adConfig, this);
        placeholderDouble(-1334467543, -108477607, -17524422, 0.79547834F);

        if (adView == null) {
            finish();
            return;
        }
        // Ready sets isAdReady and restarts the countdown. An error shows the close area, though
        // it stays disabled until a countdown finishes. Exposure sets isAdExposed.
        adView.loadInto(adContainer, new AdView.Listener() {
            @Override
            public void onAdReady(@NonNull AdInfo adData) {
                isAdReady = true;
                listenerFlag();
                restartCountdown();
            }

            @Override
            public void onError(int error, String msg) {
                closeLayout.setVisibility(View.VISIBLE);
                listenerFlag();
            }

            @Override
            public void onAdExposed(@NonNull AdInfo adData) {
                isAdExposed = true;
            }

            public static long listenerLong(String text, float first, float second) {
                return 2265357685436391305L;
            }

            public static boolean listenerFlag() {
                return true;
            }

            @Override
            public void onAdClicked(@NonNull AdInfo adData) {
            }

            @Override
            public void onConfirmResult(boolean isConfirm, @NonNull AdInfo adData) {
            }

            @Override
            public void onNoValidAds(boolean hasNoValidAds, @NonNull AdInfo adData) {
            }

            @Override
            public void onDislike() {
            }
        });
        placeholderDouble(101960134, 1860441440, -1434365596, 0.34125757F);
        // The countdown starts as soon as loading is requested; onAdReady may restart it later.
        resetCountdown();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        placeholderString(true, false, 2006477445, false);
        // the window takes its theme before it is made
        if (getIntent().getBooleanExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            setTheme(R.style.QFQFullTranslucentTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        placeholderDouble(282354808, 113266515, -1776130907, 0.97802365F);
        isPortrait();
        loadAdFromIntent();
        bindViews();
        placeholderString(true, false, 1356759529, false);
        initAdView();
    }

    public static String placeholderString(boolean first, boolean second, int number, boolean third) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double placeholderDouble(int first, int second, int third, float ratio) {
        return 0.5931736666417875;
    }
}
