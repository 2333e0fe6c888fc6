/*
 * Calls AdManager.loadAd for the splash position and records the listener's callbacks as strings
 * in seen. One test loads with no fill; the other first gives TTAdNative an AdTestConfig.SplashAd
 * to return. setUp installs the test config, sets a FrameLayout as the content and shows the
 * window, so a filled ad has an attached container. Each load is settled by idling the main looper
 * before the asserts.
 */
package app.ads.loader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AdTestConfig;
import app.ads.splash.AdErrorCode;
import app.mediation.api.model.FeedAdListener;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The splash position, from the splash screen's call down to the CSJ stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Callbacks in arrival order; a failure carries its code so the exact error code can be
     * compared.
     */
    private final List<String> seen = new ArrayList<>();
    private final FeedAdListener listener = new FeedAdListener() {
        @Override
        public void onLoaded(@NonNull Map<String, String> info) {
            seen.add("loaded");
        }

        @Override
        public void onFailed(int code, String message) {
            seen.add("failed:" + code);
        }

        @Override
        public void onClosed(@NonNull Map<String, String> info) {
            seen.add("closed");
        }
    };
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        AdTestConfig.install();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // The window is shown before any load, so the container that receives the ad view is in a
        // visible window.
        AdTestConfig.showWindow(activity);
    }

    @Test
    public void splashAnswersNoFill() {
        AdManager.getInstance().loadAd(activity, container, 1, "pos-1", listener);
        shadowOf(getMainLooper()).idle();
        // With no fill set, the only callback is onFailed with SPLASH_LOAD_ERROR's code; neither
        // loaded nor closed arrives.
        assertEquals(Collections.singletonList("failed:" + AdErrorCode.SPLASH_LOAD_ERROR.getErrorCode()), seen);
    }

    @Test
    public void splashShowsAFilledAdInTheContainerUntilItCloses() {
        AdTestConfig.SplashAd ad = new AdTestConfig.SplashAd();
        // Sets the ad the next splash load receives; its view and listener fields are read after
        // the load.
        TTAdNative.setFill(ad);
        AdManager.getInstance().loadAd(activity, container, 1, "pos-1", listener);
        shadowOf(getMainLooper()).idle();
        assertSame(container, ad.view.getParent());

        // The test fires show and close itself through the listener the loader registered, and
        // these reach the test listener as loaded and then closed.
        ad.listener.onSplashAdShow(ad);
        ad.listener.onSplashAdClose(ad, 0);
        assertEquals(Arrays.asList("loaded", "closed"), seen);
    }
}
