/*
 * Exercises two native ad paths inside a container that is set as the activity content:
 * NativeAdProvider over the AnyThink native SDK, and NativeAdView over the template SDK. Each test
 * first runs with no fill and expects exactly one error event. It then sets a fill on the SDK's
 * static hook, builds a fresh provider or view, and expects the ad in the container plus one show
 * event. Main-looper idles let posted callbacks run before each assertion.
 */
package app.ads.internal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AdTestConfig;
import app.ads.promo.NativeAdView;
import app.ads.view.AdView;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;
import androidx.databinding.AdSource;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The AnyThink native feed ad and the template-SDK ad, each in the caller's container. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    private Activity activity;
    private FrameLayout container;
    private final AdRequest request = new AdRequest.Builder().adCode("pos-1").build();

    @Before
    public void setUp() {
        AdTestConfig.install();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Making the container the content view attaches it to the window before any ad is added.
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void anyThinkFeedAnswersNoFillOrShowsInTheContainer() {
        List<String> seen = new ArrayList<>();
        // Only error, click and show are recorded; a dislike leaves no trace.
        AdView.Listener listener = new AdView.Listener() {
            @Override
            public void onError(int code, String msg) {
                seen.add("error:" + code);
            }

            @Override
            public void onClick(@NonNull AdInfo ad) {
                seen.add("click");
            }

            @Override
            public void onShow(@NonNull AdInfo ad) {
                seen.add("show");
            }

            @Override
            public void onDislike() {
            }
        };
        AdSource slot = new AdSource("at-native-1", "", 0);
        new NativeAdProvider(request, slot, activity).show(container, listener);
        shadowOf(getMainLooper()).idle();
        // No fill is set yet, so the load fails and only this error code reaches the listener.
        assertEquals(Collections.singletonList("error:12000"), seen);

        seen.clear();
        // setFill gives the next load a native ad with this info, and a new provider is built to
        // load it.
        ATNative.setFill(new NativeAd(new ATAdInfo(15, "net-1", "show-1", 0.8)));
        new NativeAdProvider(request, slot, activity).show(container, listener);
        shadowOf(getMainLooper()).idle();
        // The filled ad ends up as the container's only child.
        assertEquals(1, container.getChildCount());
        assertEquals(Collections.singletonList("show"), seen);
    }

    @Test
    public void templateAdAnswersNoFillOrShowsItsView() {
        AdSource slot = new AdSource("kit-1", "", 0);
        AdTestConfig.Events events = new AdTestConfig.Events();
        new NativeAdView(request, slot, activity).bind(container, events);
        shadowOf(getMainLooper()).idle();
        // The template SDK's own NO_FILL code passes through to the listener unchanged.
        assertEquals(Collections.singletonList("error:" + adkit.template.fetch.AdError2.NO_FILL), events.seen);

        events.seen.clear();
        View ad = new View(activity);
        // Fills the template SDK with this view at a price of 3.5.
        adkit.template.layout.AdView.setFill(ad, 3.5);
        new NativeAdView(request, slot, activity).bind(container, events);
        shadowOf(getMainLooper()).idle();
        // The ad's own view, not a wrapper, must be the one placed in the container.
        assertSame(container, ad.getParent());
        assertEquals(Arrays.asList("show"), events.seen);
    }
}
