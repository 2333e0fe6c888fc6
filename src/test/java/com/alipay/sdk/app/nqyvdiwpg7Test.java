package com.alipay.sdk.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import a.g.b.device.AdRequestBuilder;
import ad.reward.RewardAdManager;
import app.cache.download.EventTracker;
import app.ads.AdTestConfig;
import app.remote.config.AdPageCallback;
import app.remote.config.Storage;
import ads.webview.bridge.AdJsBridge;

import com.alipay.sdk.databinding.ciposnmq9;
import free.wallpaper.more.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class nqyvdiwpg7Test {
    private static final String PARAMS = "{\"fromUrl\":\"https://page.invalid/task\",\"adCode\":\"pos-1\",\"title\":\"Coins\",\"hasReward\":1,"
            + "\"rewardCount\":\"100\",\"rewardUnit\":\"coins\",\"closeButton\":{\"data\":\"closed\",\"time\":2,\"visible\":1},\"extraButton\":{\"text\":\"More\",\"data\":\"more\"}}";

    private Activity host;
    private final List<String> answers = new ArrayList<>();
    private final Storage.Callback callback = new Storage.Callback() {
        @Override
        public void onSuccess(String result, String url) {
            answers.add(result + " " + url);
        }

        @Override
        public void onError(String msg) {
            answers.add("error");
        }
    };

    @Before
    public void setUp() {
        // the close countdowns run on the real timer
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        AdTestConfig.install();
        EventTracker.getInstance().cancel("");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealCountDownTimer");
    }

    // The pop-ups size their ad by the window service, whose name is a hidden string (empty): the real
    // page stops there; these map that name to the window service so the rest of the page runs.
    public static class Popup extends nqyvdiwpg7 {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? WINDOW_SERVICE : name);
        }
    }

    public static class BridgePopup extends ciposnmq9 {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? WINDOW_SERVICE : name);
        }
    }

    private <T extends Activity> ActivityController<T> open(Class<? extends Activity> type, Class<T> runnable) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        try {
            Robolectric.buildActivity(type, intent).create();
            fail("the window service has a name now");
        } catch (NullPointerException expected) {
        }
        return Robolectric.buildActivity(runnable, intent.setClass(host, runnable)).create();
    }

    // The reward page opens the pop-up with its params; the close button waits out its countdown, and its
    // action is the pop-up's answer, kept under the key of the page's address. That key is a digest whose
    // algorithm name is a hidden string, so it is empty, and the reward page, finding it blank, does not wait
    // for the answer.
    @Test
    public void rewardPopupAnswersThePage() {
        new RewardAdManager().openRewardPage(host, PARAMS, callback);
        nqyvdiwpg7 popup = open(nqyvdiwpg7.class, Popup.class).get();
        assertEquals("Coins", ((TextView) popup.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
        View close = popup.findViewById(R.id.qfq_popwindow_close_rl);
        assertFalse(close.isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(popup.isFinishing());
        assertEquals(List.of(), answers);
        EventTracker.getInstance().getStatus(AdRequestBuilder.hexDigest("https://page.invalid/task"), answers::add);
        assertEquals(List.of("closed"), answers);
    }

    // Without a page address there is nothing to open.
    @Test
    public void rewardPageNeedsAnAddress() {
        new RewardAdManager().openRewardPage(host, "{\"adCode\":\"pos-1\"}", callback);
        assertEquals(List.of("error"), answers);
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    // The bridge's pop-up shows the params and answers with its bottom button's action.
    @Test
    public void bridgePopupAnswersWithItsButton() {
        new AdJsBridge(new Page(host)).openExpPopDialog("https://page.invalid/task", PARAMS);
        ciposnmq9 popup = open(ciposnmq9.class, BridgePopup.class).get();
        TextView extra = popup.findViewById(R.id.qfq_popwindow_extra_tv);
        assertEquals("More", extra.getText().toString());
        extra.performClick();
        assertTrue(popup.isFinishing());
        EventTracker.getInstance().getStatus(AdRequestBuilder.hexDigest("https://page.invalid/task"), answers::add);
        assertEquals(List.of("more"), answers);
    }

    // A reward flag without its count shows the pop-up without the count.
    @Test
    public void rewardWithoutACountStillShows() {
        String params = PARAMS.replace("\"rewardCount\":\"100\",", "");
        new RewardAdManager().openRewardPage(host, params, callback);
        assertFalse(open(nqyvdiwpg7.class, Popup.class).get().isFinishing());
        new AdJsBridge(new Page(host)).openExpPopDialog("https://page.invalid/task", params);
        assertFalse(open(ciposnmq9.class, BridgePopup.class).get().isFinishing());
    }

    public static class Page implements AdPageCallback {
        private final Activity activity;

        public Page(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getWebViewModuleActivity() {
            return activity;
        }

        @Override
        public void onCaptchaResult(boolean success, String message) {
        }

        @Override
        public void onVideoAdClose(String codeId, String ecpm) {
        }

        @Override
        public void onVideoAdError() {
        }

        @Override
        public void rewardVideoCloseCallback() {
        }

        @Override
        public void updatePageState(String config) {
        }

        @Override
        public void onQfqReady() {
        }

        @Override
        public void pullVideoWithDialog(int type, String placementId) {
        }
    }
}
