/*
 * Tests the splash activity tijhmvgg5, which follows the app-wide start state held in AppState's
 * static LiveData. setUp initialises MMKV and resets that state to NONE by reflection. launch
 * keeps the controller so tearDown can destroy the activity. The tests cover refusing the privacy
 * popup ibob0, accepting it and retrying a failed start, and the end of a splash ad through no
 * fill or an immediate close, leading on to NewGuideActivity and MainActivity.
 */
package com.alipay.sdk.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ad.reward.AppState;
import app.ads.AdTestConfig;
import app.ads.manager.AdSdkManager;

import com.alipay.sdk.m.i.MainActivity;
import com.alipay.sdk.m.n.NewGuideActivity;
import com.alipay.sdk.m.rewardpopup.ibob0;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import free.wallpaper.more.R;

import org.robolectric.util.ReflectionHelpers;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class tijhmvgg5Test {

    /**
     * The controller is held between launch and tearDown; tearDown destroys it, so every test must
     * call launch.
     */
    private ActivityController<tijhmvgg5> controller;

    @Before
    public void setUp() throws Exception {
        // The state reset makes each test start from NONE, whatever an earlier test left in the
        // static LiveData.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        state().setValue(AppState.InitState.NONE);
    }

    // 开屏页观察的是全局的启动状态：测试结束时关掉，免得它接着响应下一个测试
    @After
    public void tearDown() {
        controller.destroy();
    }

    private tijhmvgg5 launch() {
        // setup drives create, start and resume, so anything the splash starts on launch is
        // already queued on its shadow when this returns.
        controller = Robolectric.buildActivity(tijhmvgg5.class).setup();
        return controller.get();
    }

    private static MutableLiveData<AppState.InitState> state() {
        // Reads the private static LiveData by reflection so tests can set the start state
        // directly.
        return ReflectionHelpers.getStaticField(AppState.class, "state");
    }

    // 首次启动先开隐私弹窗；不同意则开屏页关闭
    @Test
    public void declinedPrivacyFinishesTheSplash() {
        tijhmvgg5 splash = launch();
        ShadowActivity shadow = shadowOf(splash);
        // The popup is started for result, so its answer comes back through receiveResult.
        Intent privacy = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ibob0.class.getName(), privacy.getComponent().getClassName());

        // RESULT_CANCELED with no data matches the exit case in ibob0Test.
        shadow.receiveResult(privacy, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertFalse(AppState.isReady());
    }

    // 同意后记下并开始启动流程；启动失败时出现重试，点重试再来一遍（这里再次失败）
    @Test
    public void acceptedPrivacyStartsTheAppAndOffersARetryOnFailure() {
        tijhmvgg5 splash = launch();
        ShadowActivity shadow = shadowOf(splash);
        // RESULT_OK makes AppState.isReady true and begins the start flow, while the splash stays
        // open.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(AppState.isReady());
        assertFalse(splash.isFinishing());

        View retry = splash.findViewById(R.id.tv_retry);
        // Polls for up to 50 steps of 100 ms, 5 seconds of looper time, until the retry text
        // appears after the start fails.
        for (int i = 0; i < 50 && retry.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, retry.getVisibility());

        retry.performClick();
        // Clicking hides retry at once with INVISIBLE; the second poll then waits for the repeated
        // start to fail as well.
        assertEquals(View.INVISIBLE, retry.getVisibility());
        for (int i = 0; i < 50 && retry.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, retry.getVisibility());
    }

    // 启动成功后请求开屏广告；广告结束（这里无填充）后进入首页（首次进入时新手引导在其上），开屏页关闭
    @Test
    public void afterTheStartTheSplashAdEndsOnTheMainScreen() throws Exception {
        // Calling init and setting SUCCESS before launch means the splash finds the start already
        // finished and moves straight on to the ad.
        AppState.init(RuntimeEnvironment.getApplication());
        state().setValue(AppState.InitState.SUCCESS);
        tijhmvgg5 splash = launch();
        ShadowActivity shadow = shadowOf(splash);
        // Allows up to 100 steps of 100 ms, 10 seconds of looper time, for the ad to end and the
        // splash to finish.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(splash.isFinishing());
        // Intents come out in start order: NewGuideActivity first, then MainActivity.
        assertEquals(NewGuideActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    // 广告刚出现就被关掉，开屏页照样进入首页
    @Test
    public void aSplashAdClosedAtOnceStillEndsTheSplash() {
        AppState.init(RuntimeEnvironment.getApplication());
        // 开屏页的广告位码是隐藏字符串（空）
        AdTestConfig.set(AdTestConfig.install().getPosition().get(0), "code", "");
        // The test ad is placed as TTAdNative's fill; the test fires its show and close events
        // through the listener field it exposes.
        AdTestConfig.SplashAd ad = new AdTestConfig.SplashAd();
        TTAdNative.setFill(ad);
        tijhmvgg5 splash = launch();
        AdTestConfig.showWindow(splash);
        // Here SUCCESS is set after launch, so the splash reacts to a change in state rather than
        // finding it at start.
        state().setValue(AppState.InitState.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        ad.listener.onSplashAdShow(ad);
        // The ad is closed right after it shows, with 0 passed as the second argument.
        ad.listener.onSplashAdClose(ad, 0);
        // Two seconds of looper time let the close lead on to the splash finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Clears adConfig on the shared AdSdkManager so the config installed above does not carry
        // into later tests.
        AdTestConfig.set(AdSdkManager.getInstance(), "adConfig", null);
        assertTrue(splash.isFinishing());
    }
}
