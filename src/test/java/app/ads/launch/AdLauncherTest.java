/*
 * Drives AdLauncher.load with a task number and JSON content, then checks three things through the
 * Robolectric main looper: when a page activity starts, when the callback reports close or error,
 * and when the page finishes. The callback writes each outcome into events as a string, so each
 * test asserts the exact order of outcomes. setUp installs the test ad config before building the
 * activity, so every load in these tests runs against that config.
 */
package app.ads.launch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.ads.AdTestConfig;
import app.ads.manager.AdSdkManager;
import app.ads.sdk.core.controller.AdController;

import com.alipay.sdk.m.r0.iarhs7;
import com.alipay.sdk.tid.jaycrco4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {
    /**
     * Outcomes in the order the launcher reported them; a new test instance starts with an empty
     * list.
     */
    private final List<String> events = new ArrayList<>();
    private final AdController.AdCallback callback = new AdController.AdCallback() {
        @Override
        public void onDialogClose() {
            events.add("close");
        }

        @Override
        public void onError(String msg) {
            events.add("error");
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        AdTestConfig.install();
        // setup() drives the activity to resumed, so the activities it starts are recorded by its
        // shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private String started() {
        // Pops the next recorded start intent; if nothing was started since the last call,
        // getComponent() is reached on null and throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // The task's page opens at once; its interstitial comes after the task's delay (here no fill).
    @Test
    public void pageThenAdAfterItsDelay() {
        // Task 1 with adType 4 and a time of 2, which the asserts treat as 2000 ms: after 1900 ms
        // nothing has happened, and one more second passes the delay.
        new AdLauncher().load(activity, 1, "{\"adConfig\":{\"adType\":4,\"adCode\":\"pos-1\",\"time\":2}}", callback);
        // Builds the page from the recorded intent so that its finishing state can be checked
        // later.
        jaycrco4 page = Robolectric.buildActivity(jaycrco4.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(events.isEmpty());
        assertFalse(page.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("error"), events);
        // the page closes when the ad is due
        assertTrue(page.isFinishing());
    }

    // The second kind waits the default 3 s; with ads switched off the task just ends.
    @Test
    public void defaultDelayAndAdsOff() {
        // With the manager's adConfig field cleared, the due ad ends in close rather than error.
        AdTestConfig.set(AdSdkManager.getInstance(), "adConfig", null);
        new AdLauncher().load(activity, 2, "{\"adConfig\":{\"adType\":5,\"adCode\":\"pos-1\"}}", callback);
        assertEquals(iarhs7.class.getName(), started());
        // 2900 ms is just under the 3 s default; the next 200 ms crosses it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(events.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("close"), events);
        // an unknown kind is refused to the caller at once
        new AdLauncher().load(activity, 3, "", callback);
        // No looper idling happens here, so the error for task 3 is appended synchronously inside
        // load.
        assertEquals(List.of("close", "error"), events);
    }

    // Content without its ad config is refused; released before its delay, the task shows no ad.
    @Test
    public void releaseCancelsTheAdAndBadContentIsAnError() {
        // Both loads fail without any idling: valid JSON that lacks adConfig, and text that is not
        // JSON, each give one error.
        new AdLauncher().load(activity, 1, "{}", callback);
        new AdLauncher().load(activity, 2, "not json", callback);
        assertEquals(List.of("error", "error"), events);

        AdLauncher launcher = new AdLauncher();
        launcher.load(activity, 1, "{\"adConfig\":{\"adType\":4,\"adCode\":\"pos-1\",\"time\":2}}", callback);
        // release right after load must remove the delayed ad; Duration.ZERO is what the paused
        // looper reports when no task is pending.
        launcher.release();
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }
}
