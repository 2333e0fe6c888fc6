/*
 * Robolectric tests that build ad loaders from ServiceRegistry's params source and record every
 * listener callback in a list, so each test compares the exact callback order.
 * AdTestConfig.install runs before each test, and TTAdNative.setFill gives the fake reward ad that
 * the next load receives.
 */
package ad.mix.loader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.mix.core.listener.MixAdListener;
import app.ads.interstitial.AdAdapter;
import app.ads.AdTestConfig;
import app.ads.ServiceRegistry;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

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

/** The mixed loader: it preloads its slots, shows the best one, else falls back to the preset reward slot. */
@RunWith(RobolectricTestRunner.class)
public class MixAdLoaderTest {
    /**
     * Callbacks are recorded as strings in arrival order; the reward and error entries carry their
     * argument.
     */
    private final List<String> seen = new ArrayList<>();
    private final MixAdListener listener = new MixAdListener() {
        @Override
        public void onAdLoaded(@NonNull AdInfo ad) {
            seen.add("loaded");
        }

        @Override
        public void onAdShow(@NonNull AdInfo ad) {
            seen.add("show");
        }

        @Override
        public void onAdClick(@NonNull AdInfo ad) {
            seen.add("click");
        }

        @Override
        public void onRewardVerify(boolean isRewardValid, @NonNull AdInfo ad) {
            seen.add("reward:" + isRewardValid);
        }

        @Override
        public void onAdComplete(boolean isSuccess, @NonNull AdInfo ad) {
            seen.add("complete");
        }

        @Override
        public void onError(int code, String msg) {
            seen.add("error:" + code);
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        AdTestConfig.install();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theInteractionLoaderShowsItsPreloadedRewardSlot() {
        TTAdNative.setFill(new AdTestConfig.RewardAd());
        AdAdapter loader = ServiceRegistry.getParamsSource().createInteractionAdapter(activity, "", "pos-1", "st");
        loader.loadAd(listener);
        // Idling the main looper runs the posted load and show steps before the assertion.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "show", "reward:true"), seen);

        // the same loader loads once more
        seen.clear();
        // The fill is given again before the second load of the same loader.
        TTAdNative.setFill(new AdTestConfig.RewardAd());
        loader.loadAd(listener);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "show", "reward:true"), seen);
    }

    @Test
    public void withNoFillAnywhereItFailsAfterThePresetFallback() {
        // No fill is set here, so the loader reports a single error with code -1 and no loaded or
        // show events.
        ServiceRegistry.getParamsSource().createRewardAdapter(activity, "pos-1", "st").loadAd(listener);
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList("error:-1"), seen);
    }
}
