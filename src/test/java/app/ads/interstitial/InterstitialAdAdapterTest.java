/*
 * Runs the AnyThink interstitial adapter three times on one slot. With no fill, registering a
 * listener expects a single error event. After setFill, an adapter given only a callback loads the
 * ad and reports success. A third adapter then registers the listener and expects show followed by
 * close, for the ad the second adapter loaded.
 */
package app.ads.interstitial;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AdTestConfig;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.databinding.AdSource;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The AnyThink interstitial: no fill, or a preloaded ad shown from the cache. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdAdapterTest {
    @Test
    public void answersNoFillOrShowsThePreloadedAd() {
        AdTestConfig.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("pos-1").build();
        AdSource slot = new AdSource("at-inter-1", "", 0);
        AdTestConfig.Events events = new AdTestConfig.Events();

        new InterstitialAdAdapter(request, slot, activity).setListener(events);
        shadowOf(getMainLooper()).idle();
        // Without a fill, only this error code reaches the listener.
        assertEquals(Collections.singletonList("error:12300"), events.seen);

        events.seen.clear();
        ATInterstitial.setFill(new ATAdInfo(15, "net-1", "show-1", 2.0));
        // A one-element array lets the anonymous callback set the flag.
        boolean[] preloaded = new boolean[1];
        // setCallback, not setListener: this adapter only loads, and onSuccess marks the load done
        // while errors are ignored.
        new InterstitialAdAdapter(request, slot, activity).setCallback(new app.ads.sdk.core.config.AdConfig() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess() {
                preloaded[0] = true;
            }
        });
        shadowOf(getMainLooper()).idle();
        // A fresh adapter on the same slot shows the ad that the previous adapter preloaded.
        new InterstitialAdAdapter(request, slot, activity).setListener(events);
        shadowOf(getMainLooper()).idle();
        assertEquals(true, preloaded[0]);
        // Only show and close are reported: no click, skip or reward.
        assertEquals(Arrays.asList("show", "close"), events.seen);
    }
}
