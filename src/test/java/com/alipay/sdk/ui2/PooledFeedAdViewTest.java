/*
 * Checks that a PooledFeedAdView takes a PooledAdView as its last child and passes its ad's
 * outcome on to an AdListener. It also checks that once f has been called with the owner and the
 * owner is destroyed, the next PooledFeedAdView takes the same PooledAdView. z() on the pooled
 * view is expected to be true while it is held and false after it is given back.
 */
package com.alipay.sdk.ui2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;

import app.ads.AdTestConfig;
import app.feature.wallpaper.module.ad.AdListener;

import com.alipay.sdk.m.a.PooledAdView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PooledFeedAdViewTest {

    // The ad view takes a pooled view, passes on its ad's events (here no fill), and gives the pooled view
    // back when its owner goes, for the next ad view to reuse.
    @Test
    public void pooledAdViewPassesOnItsEvents() {
        AdTestConfig.install();
        ActivityController<ComponentActivity> owner = Robolectric.buildActivity(ComponentActivity.class).setup();
        PooledFeedAdView view = new PooledFeedAdView(owner.get());
        // The pooled view is taken as the last child, which is also where the check at the end
        // looks in the next view.
        PooledAdView pooled = (PooledAdView) view.getChildAt(view.getChildCount() - 1);
        assertTrue(pooled.z());

        List<String> events = new ArrayList<>();
        view.h(new JSONObject(), new AdListener() {
            @Override
            public void onAdClick() {
                events.add("click");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onAdReward(boolean rewarded) {
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdSkip() {
            }

            @Override
            public void onPageReady() {
            }
        });
        // Robolectric's main looper holds posted work until it is idled, so this runs any event
        // the ad posted before the list is checked.
        shadowOf(getMainLooper()).idle();
        // Exactly one error and nothing else: no show or click may be passed on when there is no
        // fill.
        assertEquals(List.of("error"), events);

        view.f(owner.get());
        owner.destroy();
        assertFalse(pooled.z());
        PooledFeedAdView next = new PooledFeedAdView(Robolectric.buildActivity(ComponentActivity.class).setup().get());
        // assertSame checks identity, so a fresh view of the same class would fail here.
        assertSame(pooled, next.getChildAt(next.getChildCount() - 1));
    }
}
