/*
 * A popup that shows one native ad and only lets the user close it after a countdown. The
 * four-argument constructor is the entry point, and its steps run in order: store the context,
 * choose an ad through AdSelector for the code and screen size, inflate and theme the layout, then
 * create the ad view and attach it to the container. Attaching starts a 3-second countdown. The ad
 * listener restarts the countdown on load and records dismissals. Depending on closeCount, those
 * flags and clicked, the close button removes the view from its parent at once or on a second tap.
 */
package com.alipay.sdk.m.n;

import app.core.base.biz.nativead.AdView;
import app.protect.codec.StringDecoder;
import app.device.DeviceUtils;
import app.effects.particle.ScreenUtils;
import app.webview.httpdns.XorStringDecoder;
import ads.selection.AdSelector;
import app.core.base.biz.info.AdViewFactory;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;
import androidx.databinding.AdSource;

import free.wallpaper.more.R;

/**
 * 弹窗广告视图.
 */
public class PopupAdView extends FrameLayout {
    /**
     * Set by onAdLoaded; it decides whether dismiss removes the view or keeps it.
     */
    private boolean adLoaded;
    private AdView nativeAd;
    private int adWidth;
    private int orientation;
    /**
     * Built in loadAd and read later by loadNativeAd. Both stay null when the ad code is blank.
     */
    private AdRequest adConfig;
    private AdSource adInfo;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countText;
    /**
     * Only the four-argument constructor assigns this; the two-argument one leaves it null.
     * updateSize, initViews and loadNativeAd all read it.
     */
    private Context context;
    private String adCode;
    /**
     * At the default 0, any tap on the enabled close button removes the popup. It changes only
     * when the selected ad has a non-blank channel.
     */
    private int closeCount;
    private boolean translucentTheme;
    /**
     * Holds the latest timer from createCountDown, which is the one resetCountdown cancels.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set when the ad reports a dismissal; after that, the next close tap removes the popup at
     * once.
     */
    private boolean finishOnClose;
    /**
     * Records the first close tap when closeCount is non-zero, so the next tap removes the popup.
     */
    private boolean clicked;

    public PopupAdView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        trace();
        this.adLoaded = false;
        this.finishOnClose = false;
        report(-6456581656782073647L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4867025f);
        // Vertical stays the default until updateSize chooses an orientation from the
        // configuration.
        this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        track(-7290010542517738101L, true, 0.28225845f,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only the width changes; the height keeps whatever the layout gave the container.
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = this.adContainer.getLayoutParams();
        layoutParams.width = this.adWidth;
        report(7591523653698737190L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.396057f);
        this.adContainer.setLayoutParams(layoutParams);
    }

    /**
     * The width is applied after the ad is attached to the container.
     */
    private void setupAdView() {
        this.loadNativeAd(this.adContainer);
        this.updateContainerWidth();

        report(1965834472779461866L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6361314f);
    }

    /**
     * The close button is disabled before timing starts, so it can't be tapped until the count
     * reaches zero or the timer finishes.
     */
    private CountDownTimer createCountDown(int seconds) {
        closeLayout.setEnabled(false);
        report(-6667689108806019136L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22025913f);

        long duration = 4000;
        // One extra second lets the first tick show the full count. Input 3 gives 4000 ms, and the
        // first tick sees about 3999 ms and shows 3. Zero or negative input falls back to 4000 ms.
        if (seconds > 0) {
            duration = (seconds + 1) * 1000;
        }
        trace();
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before dividing, so 2500 ms gives 2.
                // Below 1000 ms the result is 0 and the close button is enabled again.
                int secondsLeft = (int) millisUntilFinished / 1000;
                ratio(3266263571063897348L);
                
                if (secondsLeft > 0) {
                    countText.setText("" + secondsLeft);
                    closeIcon.setVisibility(GONE);
                } else {
                    ratio(2321627377993992158L);
                    countText.setText("");
                    closeIcon.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
                ratio(-1756393098558773537L);
            }

            public static void noop(float f, double d, boolean z, long j) {}
            public static double ratio(long j) {
                return 0.37366810030664355d;
            }

            @Override
            public void onFinish() {
                // Repeats the zero-second state, since the timer can finish without a tick at
                // zero. It also makes the close layout visible, which showCountdown had hidden.
                countText.setText("");
                closeIcon.setVisibility(VISIBLE);
                ratio(2634016515756210275L);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }

    private boolean isPortrait() {
        Configuration configuration = this.getResources().getConfiguration();
        trace();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * With no ad loaded, the popup removes itself from its parent, so getParent must be non-null
     * there. With an ad loaded, the view stays and only the container's screen position is read.
     */
    private void dismiss() {
        if (!this.adLoaded) {
            track(-8979132014814098701L, false, 0.80516475f, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                report(5915737370237386488L, 
                               StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4191031f);
                Math.random();
                Math.random();

                int[] location = new int[2];
                trace();
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                // Empty catch block
            }
        }

        track(-8108311175866434348L, false, 0.09282452f,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Portrait width is the screen width minus 76 dp: on a 1080 px screen where 76 dp is 228 px,
     * that gives 852 px. Landscape width is half the screen width minus 47 dp, with horizontal
     * orientation.
     */
    private void updateSize() {
        if (this.isPortrait()) {
            this.adWidth = ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dpToPx(this.context, 76.0f);
            report(547474878578165824L, 
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.40992653f);
            this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            this.adWidth = ScreenUtils.getScreenWidth(this.context) / 2 - ScreenUtils.dpToPx(this.context, 47.0f);
            this.orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * The constructor calls this before initViews. The view has no parent yet at that point, so
     * the removal branches only act if it has already been added somewhere.
     */
    private void loadAd(String adCode, boolean translucent) {
        this.adCode = adCode;
        report(5238320874074133798L, 
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7998381f);
        this.translucentTheme = translucent;
        
        if (DeviceUtils.isBlank(this.adCode)) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            track(3477279243335930916L, true, 0.2667582f,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            updateSize();
            trace();

            // The request carries the width and orientation that updateSize just chose.
            adConfig = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adWidth, 0)
                    .orientation(orientation)
                    .build();
            adInfo = AdSelector.loadAd(this.adConfig.getAdCode(), 0);

            report(-2662236168727935978L, 
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8173593f);
            // An ad counts as selected only if its id is non-blank. closeCount comes from the
            // channel's style only when the channel is also non-blank; otherwise it stays 0.
            if (adInfo != null && !DeviceUtils.isBlank(adInfo.getAdId())) {
                trace();
                if (!DeviceUtils.isBlank(adInfo.getChannel())) {
                    closeCount = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
                }
                track(-425364770865840288L, false, 0.48355412f,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(this);
                }
            }
        }
    }

    /**
     * init views
     */
    private void initViews() {
        // Inflating with this view as root makes the layout's views children of the popup, so they
        // can be found through the returned view.
        View rootView = LayoutInflater.from(this.context).inflate(
            R.layout.qfq_activity_pop_ad, this);

        report(7896009468335355796L, 
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.93880934f);

        this.rootLayout = rootView.findViewById(R.id.qfq_pop_ad_root_rl);
        this.adContainer = rootView.findViewById(R.id.qfq_pop_ad_container);
        this.closeLayout = rootView.findViewById(R.id.qfq_pop_ad_close_rl);
        // Close stays disabled until a countdown enables it.
        this.closeLayout.setEnabled(false);

        report(5231414647236382101L, 
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7392179f);

        this.closeIcon = rootView.findViewById(R.id.qfq_pop_ad_close_iv);
        this.countText = rootView.findViewById(R.id.qfq_pop_ad_count_tv);

        this.closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With closeCount 0, any tap removes the popup. Otherwise a dismissed ad removes
                // it at once, the first tap goes to dismiss, and a later tap removes it.
                if (closeCount == 0) {
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                } else {
                    labelFor(true, true, 1445414012);
                    if (finishOnClose) {
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                        return;
                    }
                    if (clicked == false) {
                        labelFor(true, true, 1047946997);
                        clicked = true;
                        PopupAdView.this.dismiss();
                    } else {
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    }
                }
                labelFor(false, false, 1183359867);
            }

            public static int codeFor(double val1, long val2, double val3, int val4) {
                return 1291714581;
            }

            public static String labelFor(boolean flag1, boolean flag2, int val) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });

        trace();
        // This runs after the views are found, because applyTheme styles rootLayout and
        // closeLayout.
        applyTheme(this.translucentTheme);
    }

    private void applyTheme(boolean translucent) {
        // Only the translucent case changes anything: it sets the root background from the
        // decrypted color string, the context theme and the close drawable. Otherwise the inflated
        // look stays.
        if (translucent) {
            this.rootLayout.setBackgroundColor(
                Color.parseColor(XorStringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
                )));
            
            report(8285264446052167746L, 
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8301793f);

            this.context.setTheme(R.style.QFQFullTranslucentTheme);
            this.closeLayout.setBackground(
                this.context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }

        track(8046356408385545528L, true, 0.3406189f,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showCountdown() {
        // INVISIBLE hides the close area but keeps its space in the layout; onFinish shows it
        // again.
        closeLayout.setVisibility(INVISIBLE);
        report(1829222273557637978L, 
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.572682f);
        CountDownTimer timer = createCountDown(3);
        timer.start();
    }

    /**
     * Cancelling first stops the old timer from also updating the shared views. Unlike
     * showCountdown, this keeps the close area visible, though disabled, while it counts.
     */
    public void resetCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        track(-6523164438668280657L, false, 0.7546441f,
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            CountDownTimer timer = createCountDown(3);
            timer.start();
        }

        track(-7733499553847297750L, false, 0.22258502f,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void loadNativeAd(RelativeLayout container) {
        // The cast requires the context to be an Activity. If no ad view is created, the popup
        // removes itself when attached, and no countdown starts.
        nativeAd = AdViewFactory.createAdView(adInfo, adConfig, (Activity) context);
        if (nativeAd == null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            trace();
            return;
        }

        // The listener changes state only on dismissal, load and error; the other callbacks do
        // nothing.
        nativeAd.attach(container, new AdView.Listener() {
            @Override
            public void onAdShown(@NonNull AdInfo adData) {
                // Empty method
            }

            @Override
            public void onAdDismissed(@NonNull AdInfo adData) {
                finishOnClose = true;
                scoreFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7442123f,
                    -817407210, 0.05223642438890563);
            }

            public static float scoreFor(String context, float factor1, int factor2, double seed) {
                return 0.3019212f;
            }

            @Override
            public void onAdSkipped(boolean completed, @NonNull AdInfo adData) {
                // Empty method
            }

            @Override
            public void onAdLoaded(@NonNull AdInfo adData) {
                // A load restarts the countdown from 3, so the wait counts from when the ad
                // arrives.
                adLoaded = true;
                scoreFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47340298f,
                    1438631406, 0.19886646503058025);
                resetCountdown();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // This changes only visibility; whether close can be tapped still depends on the
                // countdown.
                closeLayout.setVisibility(VISIBLE);
                scoreFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41159576f,
                    -19025789, 0.6317271785042954);
            }

            @Override
            public void onAdChanged(boolean success, @NonNull AdInfo adData) {
                // Empty method
            }

            @Override
            public void onDislike() {
                // Empty method
            }
        });

        // The countdown starts right after attaching, before the ad reports that it loaded.
        showCountdown();
        trace();
    }

    /**
     * The order matters. The context must be set before loadAd, because updateSize reads it.
     * loadAd and initViews must both run before setupAdView, which needs adInfo, adConfig and
     * adContainer.
     */
    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean translucentTheme) {
        this(context, attrs);
        this.context = context;
        report(-2467143231805650497L, 
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.10762638f);
        isPortrait();
        loadAd(adCode, translucentTheme);

        trace();
        initViews();
        setupAdView();
        trace();
    }

    /**
     * No-op.
     */
    public static void track(long sessionTime, boolean fileFlag, float seed, String str) {}

    /**
     * No-op.
     */
    public static void trace() {}

    /**
     * Returns a constant.
     */
    public static float report(long value, String text, float seed) {
        return 0.89922374f;
    }
}
