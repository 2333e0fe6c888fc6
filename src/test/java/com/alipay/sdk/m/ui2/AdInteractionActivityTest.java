/*
 * Checks the interstitial path from the web bridge. AdTestConfig.install prepares the ad setup,
 * and AdJsBridge.openInteractionDialog starts AdInteractionActivity from a host activity. After
 * the main looper drains, the page has finished because no ad was filled.
 */
package com.alipay.sdk.m.ui2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdTestConfig;
import ads.webview.bridge.AdJsBridge;

import com.alipay.sdk.app.nqyvdiwpg7Test;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdInteractionActivityTest {

    // The bridge opens the interaction page, which shows its ad and closes when the ad fails (no fill).
    @Test
    public void closesWhenTheAdEnds() {
        AdTestConfig.install();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The Page wrapper from nqyvdiwpg7Test hands the bridge the host activity; "pos-1" is the
        // position passed for the ad.
        new AdJsBridge(new nqyvdiwpg7Test.Page(host)).openInteractionDialog("pos-1", 1, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AdInteractionActivity.class.getName(), intent.getComponent().getClassName());
        AdInteractionActivity page = Robolectric.buildActivity(AdInteractionActivity.class, intent).setup().get();
        // Idling runs the posted ad callbacks; without it, the no-fill outcome would not yet have
        // closed the page.
        shadowOf(getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
