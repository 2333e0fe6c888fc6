/*
 * Drives the AnyThink reward video adapter twice through listener registration. The first round
 * has nothing filled and expects a single error event. The second round comes after the
 * reward-video SDK is given a fill, and expects show, reward and close in that order. Each round
 * idles the main looper so that posted callbacks reach the recorder before the assertion.
 */
package ads.rewardvideo.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AdTestConfig;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.databinding.AdSource;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The AnyThink reward video: no fill reaches the listener; a filled one plays with its reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdapterTest {
    @Test
    public void answersNoFillOrPlaysAFilledAd() {
        AdTestConfig.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("pos-1").build();
        RewardVideoAdapter ad = new RewardVideoAdapter(request, new AdSource("at-reward-1", "", 0), activity);
        AdTestConfig.Events events = new AdTestConfig.Events();

        ad.setListener(events);
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList("error:12400"), events.seen);

        // The same recorder is reused, so it is cleared first; otherwise the earlier error entry
        // would lead the second list.
        events.seen.clear();
        // setFill gives the next load this ad info, and registering the listener again is what
        // starts that second load here.
        ATRewardVideoAd.setFill(new ATAdInfo(15, "net-1", "show-1", 1.5));
        ad.setListener(events);
        shadowOf(getMainLooper()).idle();
        // The reward is reported as valid, and it falls between the show and close events.
        assertEquals(Arrays.asList("show", "reward:true", "close"), events.seen);
    }
}
