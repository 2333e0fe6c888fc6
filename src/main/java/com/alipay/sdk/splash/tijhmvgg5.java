/*
 * Runs the splash screen: it waits for app initialisation, loads a splash ad into a container, and
 * drives a progress bar until the page closes itself. onCreate either starts initialisation
 * directly or first launches another activity and continues only on RESULT_OK. startInit observes
 * AppState, and onInitStateChanged moves through the login, SDK and success states, which call
 * initSdkConfig, preloadAds and requestAd in turn. Progress runs on a single ValueAnimator shared
 * by beginProgress, cancelProgress, onRetryClick and onDestroy. The ad callbacks switch it to a
 * short run to 100, and the end of that run finishes the activity.
 */
package com.alipay.sdk.splash;

import app.ad.store.MainThreadRunner;
import app.main.core.ad.util.TextFormatter;
import app.ads.interstitial.AdSwitch;
import app.ads.loader.AdManager;
import app.ads.promo.NotificationHelper;
import app.ads.receiver.ImageType;
import app.auth.EventBridge;
import app.device.ActionMenuHelper;
import ads.fullscreen.SaveStateHolder;
import ads.rewardvideo.adapter.AdHelper;
import ad.reward.AppState;
import a.g.b.device.EventReporter;
import app.mediation.api.model.AdPlacement;
import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;
import app.mediation.api.model.FeedAdListener;
import app.mediation.api.show.AdShower;
import app.base.util.Log2;
import app.text.codec.StringDecoder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.m.rewardpopup.ibob0;
import com.databinding.scaffold.ui.BaseTranslucentActivity;
import com.fun.view.CustomHorProgress;

import free.wallpaper.more.R;

import java.util.Map;

/**
 * 开屏页Activity
 */
public class tijhmvgg5 extends BaseTranslucentActivity {

    /**
     * Retry link, shown by showRetry when a failure state arrives; tapping it restarts the
     * progress and clears the session.
     */
    private TextView retryView;
    private CustomHorProgress progressBar;

    /**
     * Static bridges that let the anonymous ad listener reach the private progress methods of the
     * enclosing activity.
     */
    public static void beginProgressOf(tijhmvgg5 it, boolean z) {
        it.beginProgress(z);
    }

    public static void stopProgressOf(tijhmvgg5 it) {
        it.cancelProgress();
    }

    /**
     * The only live progress animation; beginProgress replaces it only after cancelProgress has
     * detached its listeners.
     */
    private ValueAnimator progressAnimator;

    /**
     * Last value written by updateProgress, so the ad run can continue from where the slow run
     * stopped instead of jumping back.
     */
    private int progress;
    /**
     * Set in startInit; the elapsed time reported in onInitStateChanged is measured from here.
     */
    private long startTime;
    /**
     * Guards requestAd so that repeated SUCCESS states load the ad only once.
     */
    private boolean adRequested;

    private FrameLayout splashContainer;
    private int entryType;
    /**
     * Read from the launching intent; isSourceEmpty on this value decides between progress and no
     * progress, and between the menu and the start event at the end.
     */
    private String sourceTag;


    public static double markStep(float f) {
        return 0.8605573735413125;
    }

    public static int logEvent(long j, boolean z, int i, long j2) {
        return -1765021865;
    }

    public static boolean checkDefaultSource(tijhmvgg5 splashActivity) {
        return splashActivity.isSourceEmpty();
    }

    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.activity_splash, 0, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Immersive sticky with the navigation bar hidden is applied before super.onCreate, so the
        // layout is inflated already full screen.
        View decor = getWindow().getDecorView();
        markStep(0.35009772f);
        int flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decor.setSystemUiVisibility(flag);

        super.onCreate(savedInstanceState);
        Log2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + isTaskRoot());
        logEvent(-1319218746189824054L, false, 919619909, 5230408046602706512L);

        // With no intent, sourceTag stays null and entryType stays 0; otherwise a missing int
        // extra gives entryType 1.
        Intent intent = getIntent();
        if (intent != null) {
            sourceTag = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            entryType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }

        //不是任务栈根且没有来源时直接结束当前页面
        markStep(0.015231788f);
        // A splash opened on top of an existing task without a source has no work to do, so it
        // closes before any view or init setup.
        if (!isTaskRoot() && isSourceEmpty()) {
            finish();
            return;
        }

        initViews();
        logEvent(-636031444118202084L, false, -824031944, 3777605925191773748L);
        progressBar = findViewById(R.id.init_progress);
        retryView = findViewById(R.id.tv_retry);
        retryView.setOnClickListener(new ClickListener(this::onRetryClick));

        markStep(0.40706128f);
        if (AppState.isReady()) {
            markStep(0.24308509f);
            startInit();
        } else {
            // The launcher is registered inside onCreate because AndroidX requires registration
            // before the activity reaches STARTED; the outcome arrives in onActivityResult.
            ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
            logEvent(-2414564071252487533L, true, -678927840, 8499293864400715247L);
            launcher.launch(new Intent(this, ibob0.class));
        }
    }

    @Override
    public void onDestroy() {
        // Detaching and cancelling the animator here stops a pending end callback from calling
        // finish or touching views after destruction.
        cancelProgress();
        logEvent(2391613298771521465L, true, -1653367215, 420102741610275986L);

        super.onDestroy();
    }

    /**
     * RESULT_OK resets and re-initialises AppState and then continues as if it had been ready; any
     * other result closes the splash.
     */
    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            markStep(0.8929561f);
            AppState.reset();
            AppState.init(getApplication());
            startInit();
        } else {
            finish();
        }
        logEvent(34217345178006825L, false, 1061939995, -6725618996221309594L);
    }

    /**
     * Back presses are ignored, so the page leaves only through its own finish calls.
     */
    @Override
    public void onBackPressed() {
    }

    private void startInit() {
        startTime = System.currentTimeMillis();
        AppState.load();
        markStep(0.7647869f);

        // Observing with this activity as owner ties the callbacks to its lifecycle, so
        // onInitStateChanged runs only while it is active.
        AppState.observe(this, this::onInitStateChanged);

        markStep(0.13140553f);
        // Without a source the bar creeps from 10 to 99 over 5 s while init runs; with a source
        // the bar is hidden.
        if (isSourceEmpty()) {
            beginProgress(false);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        markStep(0.8430424f);
    }

    /**
     * isAd false gives a fixed 10→99 over 5000 ms. isAd true runs from the current progress to 100
     * in 500 ms, for example 40→100 after an ad loads at 40.
     */
    private void beginProgress(boolean isAd) {
        int start, end, duration;
        if (isAd) {
            logEvent(7152441426438983394L, true, 1072180984, 664867224313588658L);
            start = progress;
            end = 100;
            duration = 500;
        } else {
            markStep(0.7590678f);
            start = 10;
            end = 99;
            duration = 5000;
        }
        logEvent(-2052906529849548707L, true, -1138341939, 1246840678137718905L);
        // The old animator is detached first, so its end listener cannot finish the activity while
        // the new run starts.
        cancelProgress();
        progressAnimator = ValueAnimator.ofInt(start, end);
        progressAnimator.setDuration(duration);
        if (isAd) {
            // Only the ad run carries an end listener. Reaching 100 opens the menu when there is
            // no source, or otherwise posts the start event 500 ms later, and then closes the
            // splash.
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    stepTag(0.13601726f);
                    if (checkDefaultSource(tijhmvgg5.this)) {
                        ActionMenuHelper.getInstance().show(tijhmvgg5.this, null);
                    } else {
                        endTag();
                        MainThreadRunner.postDelayed(500, () -> EventBridge.getInstance().postStart());
                    }
                    tijhmvgg5.this.finish();
                }

                public static String stepTag(float f) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static String endTag() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        progressAnimator.addUpdateListener(animation -> updateProgress(animation));
        logEvent(4544285518470364666L, false, 756321821, 5357670594255485381L);
        progressBar.setVisibility(View.VISIBLE);
        progressAnimator.start();
    }

    private void updateProgress(@NonNull ValueAnimator animation) {
        progress = (int) animation.getAnimatedValue();
        markStep(0.42254245f);
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel still calls onAnimationEnd
     * on attached listeners, which would run the finish path.
     */
    private void cancelProgress() {
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
            markStep(0.81173587f);
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
    }

    /**
     * Hands the container, entry type and source to AdManager. Load, failure and close all end in
     * the 500 ms run to 100, so the splash closes whatever the ad result.
     */
    private void requestAd() {
        if (adRequested) {
            logEvent(-6532848680674536595L, false, -1251101411, 6596180541594284214L);
            return;
        }
        adRequested = true;

        showUserName();
        AdManager.getInstance().loadAd(this, splashContainer, entryType, sourceTag, new FeedAdListener() {
            @Override
            public void onLoaded(@NonNull Map<String, String> extras) {
                showUserName();
                beginProgressOf(tijhmvgg5.this, true);
                resetTag();
            }

            @Override
            public void onFailed(int adType, String adName) {
                showUserName();
                resetTag();
                // The running animation is stopped first so the ad run begins from the stored
                // progress.
                stopProgressOf(tijhmvgg5.this);

                beginProgressOf(tijhmvgg5.this, true);
            }

            @Override
            public void onClosed(@NonNull Map<String, String> extras) {
                stopProgressOf(tijhmvgg5.this);
                // When the activity is already finishing, no new run is started and no second
                // finish is triggered.
                if (!isFinishing()) {
                    beginProgressOf(tijhmvgg5.this, true);
                }
                resetTag();
            }

            public static long nextId(String str, String str2, int i) {
                return 7709438393211021973L;
            }

            public static int resetTag() {
                return 181871294;
            }
        });
        logEvent(1133773954778488994L, false, 36832139, -5795150092011064708L);
    }

    private boolean isSourceEmpty() {
        // Null, empty and one fixed decoded value all count as having no source.
        boolean empty = TextUtils.isEmpty(sourceTag)
            || TextUtils.equals(sourceTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return empty;
    }

    private void onRetryClick(View v) {
        retryView.setVisibility(View.INVISIBLE);
        markStep(0.48408514f);
        // cancel followed by start replays the current animator from its start value, so a retry
        // begins the bar again.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.start();
        }
        markStep(0.7757444f);

        EventReporter.reportWithTime(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 0);
        AppState.clearSession();
    }

    private void initViews() {
        splashContainer = findViewById(R.id.fl_splash_container);
        logEvent(-8737029499282053089L, false, -1576994422, -4832182180360815930L);

        // An empty source is replaced by a fixed decoded tag; a real source removes the container
        // padding so the ad fills it.
        if (isSourceEmpty()) {
            sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            markStep(0.40812194f);
            splashContainer.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Shows the version name with the AdSwitch count for 500 ms; an empty version name leaves the
     * view untouched.
     */
    public void showUserName() {
        String versionName = AdHelper.getVersionName();
        logEvent(-8129609834294205250L, true, -2025479412, 2437912732187020724L);
        if (TextUtils.isEmpty(versionName)) {
            return;
        }

        TextView view = findViewById(R.id.tv_user);
        markStep(0.8047902f);
        view.setVisibility(View.VISIBLE);
        view.setText(TextFormatter.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                versionName,
                AdSwitch.getCount()));
        MainThreadRunner.postDelayed(500, () -> view.setVisibility(View.GONE));
    }

    private void onInitStateChanged(AppState.InitState state) {
        if (state != null) {
            markStep(0.74242246f);
            // Timing is reported only for states past NONE and INITIALIZING, and only when there
            // is no source.
            if (state != AppState.InitState.NONE &&
                state != AppState.InitState.INITIALIZING && isSourceEmpty()) {
                EventReporter.reportWithTime(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        state.name(), System.currentTimeMillis() - startTime);
            }
            // The states lead in sequence: LOGIN_SUCCESS prepares config, SDK_INIT_SUCCESS
            // preloads ads, SUCCESS requests the splash ad, and either failure offers retry.
            switch (state) {
                case SUCCESS:
                    requestAd();
                    markStep(0.052853584f);
                    break;
                case SDK_INIT_SUCCESS:
                    markStep(0.70715445f);
                    preloadAds();
                    break;
                case LOGIN_SUCCESS:
                    markStep(0.2463752f);
                    initSdkConfig();
                    break;
                case INIT_FAILED:
                case LOGIN_FAILED:
                    showRetry();
                    logEvent(-4556417674536795643L, true, 1202214820, 8723144197105783311L);
                    break;
                default:
                    break;
            }
        }
        logEvent(-8176823666028029175L, false, -195643468, -9079962390530834225L);
    }

    private void showRetry() {
        retryView.setVisibility(View.VISIBLE);
        markStep(0.013480067f);
    }

    private void initSdkConfig() {
        // The type is set on the shared holder before prepare, and the holder is released right
        // after show.
        SaveStateHolder.getInstance().setType(ImageType.STATIC);
        SaveStateHolder.getInstance().prepare(ImageType.STATIC, -1).show();

        logEvent(-479027403898355655L, true, 831489199, -300443854726194083L);
        SaveStateHolder.getInstance().release();
    }

    private void preloadAds() {
        // The four placements are requested only once NotificationHelper reports consent; without
        // it nothing is requested.
        if (NotificationHelper.getInstance().hasConsent()) {
            logEvent(-1190418191574363192L, false, 1733834387, 7211760015104445384L);
            AdShower.show(this, AdPlacement.INTERSTITIAL, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            AdShower.show(this, AdPlacement.FULLSCREEN, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            AdShower.show(this, AdPlacement.REWARD_VIDEO, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            AdShower.show(this, AdPlacement.FEED, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    @Override
    public void initViewModel() {
    }
}
