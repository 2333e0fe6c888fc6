/*
 * Robolectric tests of the ad facade's placements: reward video, full-screen video, splash,
 * interstitial and feed. Each is checked with no fill, and some also with a fake filled ad. Each
 * test records listener callbacks in AdTestConfig.Events and compares them after draining the main
 * looper, where the loads run. setUp installs the test config and builds a fresh activity, and
 * tearDown clears the limited and paused flags through AdTestConfig.set so one test's state does
 * not reach the next through the singleton facade.
 */
package ads.fullscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AdTestConfig;
import app.ads.manager.AdSdkManager;
import app.ads.splash.AdErrorCode;
import app.ads.receiver.BannerHandler;
import app.ads.view.AdView;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.AdTemplateConfig;
import androidx.core.location.AdInfo;

import com.alipay.sdk.m.binding.oxobkj3;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The placements the screens and bridges ask the facade for, down to the CSJ stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own recorder.
     */
    private final AdTestConfig.Events events = new AdTestConfig.Events();
    private Activity activity;

    @Before
    public void setUp() {
        AdTestConfig.install();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // AdManager is a singleton, so flags a test sets would otherwise carry over to later
        // tests.
        AdTestConfig.set(AdManager.getInstance(), "limited", false);
        AdTestConfig.set(AdManager.getInstance(), "paused", false);
    }

    /**
     * Every placement uses the same code and a 1080 by 1920 accepted size.
     */
    private static AdRequest request() {
        return new AdRequest.Builder().adCode("pos-1").adViewAcceptedSize(1080, 1920).build();
    }

    @Test
    public void rewardVideoAnswersNoFillThroughItsListener() {
        AdManager.getInstance().createDialog(request(), activity).setListener(events);
        shadowOf(getMainLooper()).idle();
        // With no fill, the only callback is the reward-video load error, with no show or close.
        assertEquals(Collections.singletonList("error:" + AdErrorCode.REWARD_VIDEO_LOAD_ERROR.getErrorCode()), events.seen);
    }

    @Test
    public void rewardVideoShowsAFilledAdAndItsReward() {
        TTAdNative.setFill(new AdTestConfig.RewardAd());
        AdDialog dialog = AdManager.getInstance().createDialog(request(), activity);
        // A filled request comes back as a RewardVideoAdapter.
        assertTrue(dialog instanceof app.ad.reward.RewardVideoAdapter);
        dialog.setListener(events);
        shadowOf(getMainLooper()).idle();
        // Expected order for a filled reward ad: show, then reward with a valid flag, then close.
        assertEquals(Arrays.asList("show", "reward:true", "close"), events.seen);
    }

    // With the tips on, an ad that comes not ready answers an error and takes its tips down.
    @Test
    public void rewardVideoNotReadyClosesItsTips() {
        // A template with showRewardVideoTips present is put into the shared ad config.
        AdTestConfig.set(AdSdkManager.getInstance().getAdConfig(), "template",
                new Gson().fromJson("{\"showRewardVideoTips\":\"\"}", AdTemplateConfig.class));
        // The filled ad's mediation manager reports it as not ready.
        TTAdNative.setFill(new AdTestConfig.RewardAd() {
            @Override
            public MediationRewardManager getMediationManager() {
                return new AdTestConfig.ReadyManager() {
                    @Override
                    public boolean isReady() {
                        return false;
                    }
                };
            }
        });
        AdManager.getInstance().createDialog(request(), activity).setListener(events);
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList("error:" + AdErrorCode.REWARD_VIDEO_NOT_READY.getErrorCode()), events.seen);
        // The tips dialog that was shown must now be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fullScreenVideoShowsAFilledAdOrItsNoFill() {
        // The listener is given through onStateRemoved; without a fill, the interaction load error
        // is the only callback.
        AdManager.getInstance().createViewState(request(), activity).onStateRemoved(events);
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList("error:" + AdErrorCode.INTERACTION_LOAD_ERROR.getErrorCode()), events.seen);

        events.seen.clear();
        TTAdNative.setFill(new AdTestConfig.FullScreenAd());
        // The same flow with a filled full-screen ad gives show, skip, then close.
        AdManager.getInstance().createViewState(request(), activity).onStateRemoved(events);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("show", "skip", "close"), events.seen);
    }

    // Each load of a splash that fails is answered, not just the first.
    @Test
    public void splashAnswersEachFailedLoad() {
        // One splash handler is attached twice, each time to a new container.
        BannerHandler splash = AdManager.getInstance().createFullscreen(request(), activity);
        splash.attach(new FrameLayout(activity), events, false);
        shadowOf(getMainLooper()).idle();
        splash.attach(new FrameLayout(activity), events, false);
        shadowOf(getMainLooper()).idle();
        String error = "error:" + AdErrorCode.SPLASH_LOAD_ERROR.getErrorCode();
        assertEquals(Arrays.asList(error, error), events.seen);
    }

    @Test
    public void interstitialAnswersNoFill() {
        AdManager.getInstance().createAware(request(), activity).setListener(events);
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList("error:" + AdErrorCode.INTERACTION_LOAD_ERROR.getErrorCode()), events.seen);
    }

    @Test
    public void feedAdAnswersNoFillInItsContainer() {
        List<Integer> errors = new ArrayList<>();
        // Feed errors arrive through AdView.Listener, and only their codes are kept.
        AdManager.getInstance().createExpressAd(request(), activity).showInContainer(new FrameLayout(activity), new AdView.Listener() {
            @Override
            public void onError(int code, String msg) {
                errors.add(code);
            }

            @Override
            public void onClick(@NonNull AdInfo ad) {
            }

            @Override
            public void onShow(@NonNull AdInfo ad) {
            }

            @Override
            public void onDislike() {
            }
        }, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList(AdErrorCode.FEED_LOAD_ERROR.getErrorCode()), errors);
    }

    @Test
    public void noAdWithoutASignedConfigOrAfterARisk() {
        AdManager manager = AdManager.getInstance();
        // handleRisk starts an oxobkj3 activity and leaves the manager limited.
        manager.handleRisk(false, "display", "too many shows");
        assertEquals(oxobkj3.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName());
        // The risk page keeps its device mask under the hidden (empty) key, which the ad statistics read as a flag.
        MMKV.defaultMMKV().removeValueForKey("");
        assertTrue(manager.isLimited());
        // While the manager is limited, createDialog returns null.
        assertNull(manager.createDialog(request(), activity));

        // With the limit cleared but no ad config, createViewState returns null as well.
        AdTestConfig.set(manager, "limited", false);
        AdTestConfig.set(AdSdkManager.getInstance(), "adConfig", null);
        assertNull(manager.createViewState(request(), activity));
    }
}
