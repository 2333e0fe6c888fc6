/*
 * Checks how AdSelector picks a slot from the config that AdTestConfig installs into the SDK
 * singleton. For ids, each later setting wins over the earlier one: the position's own id, then
 * the platform id once switchTo is set, then preset ids from the app config once media is loaded.
 * The other tests cover the per-type priority rotation kept in ConfigStore, weighted channel
 * picking and the fallback channel.
 */
package ads.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ads.AdTestConfig;
import app.ads.manager.AdSdkManager;
import app.sdk.config.AppConfig;

import androidx.appcompat.text.SplashAdConfig;
import androidx.core.util.AdConfigResponse;

import device.info.ConfigStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** How a slot is picked from the ad config: preset ids, switch, position, priority rotation, weights, fallback channel. */
@RunWith(RobolectricTestRunner.class)
public class AdSelectorTest {
    @After
    public void tearDown() {
        // The manager is a process-wide singleton, so an app config set in one test would
        // otherwise carry into the next.
        AdSdkManager.getInstance().setAppConfig(null);
    }

    @Test
    public void presetIdsComeFirstThenTheSwitchedPlatformThenThePosition() {
        AdConfigResponse.AdConfigModel model = AdTestConfig.install();
        // With only the installed config, type 4 at pos-1 resolves to the position's own csj id.
        assertEquals("csj-1", AdSelector.loadAd("pos-1", 4).getAdId());

        // Setting switchTo to 1 overrides the position, and type 4 then takes the platform's
        // reward id.
        AdTestConfig.set(model, "switchTo", 1);
        assertEquals("reward-1", AdSelector.loadAd("pos-1", 4).getAdId());

        // An app config with preset ids, together with mediaLoaded set to true, wins over both
        // earlier sources; type 4 takes the last SplashAdConfig argument.
        AdSdkManager.getInstance().setAppConfig(new AppConfig("app", "1.0", "test", "aid", "", null, false,
                new SplashAdConfig("", "media-1", "preset-splash", "preset-reward")));
        AdTestConfig.set(AdSdkManager.getInstance(), "mediaLoaded", true);
        assertEquals("preset-reward", AdSelector.loadAd("pos-1", 4).getAdId());
    }

    @Test
    public void priorityRotationAdvancesPerTypeUntilItsListEndsAndANewConfigRestartsIt() {
        AdConfigResponse.AdConfigModel model = AdTestConfig.install();
        // As the end of this test shows, saving a model with a changed ftSign resets the counter
        // to 0, so a sign unique to this run starts the rotation fresh.
        AdTestConfig.set(model, "ftSign", "rotation-" + System.nanoTime());
        ConfigStore.save(model);
        for (AdConfigResponse.PriorityBean bean : model.getPriority()) {
            // Only the type-4 bean gets the two-entry list, so the counter stored under key "4" is
            // the one that moves.
            if (bean.getType() == 4) AdTestConfig.set(bean, "newPriority", new int[]{1, 2});
        }
        // pos-none matches no position in the installed config, and the first load stores 1 under
        // key "4".
        AdSelector.loadAd("pos-none", 4);
        assertEquals(1, ConfigStore.getInt("4"));
        AdSelector.loadAd("pos-none", 4);
        AdSelector.loadAd("pos-none", 4);
        // After three loads the stored value is 2, not 3: it stops advancing once the two-entry
        // list is used up.
        assertEquals(2, ConfigStore.getInt("4"));

        AdTestConfig.set(model, "ftSign", "another");
        ConfigStore.save(model);
        // Saving alone restarts the rotation; no load is needed for the counter to read 0.
        assertEquals(0, ConfigStore.getInt("4"));
    }

    @Test
    public void weightsFavourTheHeavierChannel() {
        Map<String, String> weights = new HashMap<>();
        weights.put("light", "0");
        weights.put("heavy", "99");
        // The test makes 200 draws with weights of 0 and 99, and requires more than 150 heavy
        // picks to leave room for randomness.
        int heavy = 0;
        for (int i = 0; i < 200; i++) {
            if ("heavy".equals(AdSelector.pickWeightedChannel(weights))) heavy++;
        }
        assertTrue(heavy > 150);
        // An empty weight map picks no channel at all.
        assertNull(AdSelector.pickWeightedChannel(new HashMap<>()));
    }

    @Test
    public void theFallbackChannelIsAnotherPlatformThanTheCurrentOne() {
        AdTestConfig.install();
        // Asking for a fallback from another channel yields the installed platform's channel name,
        // while asking from that same name yields null.
        assertEquals("", AdSelector.pickFallbackChannel("other"));
        assertNull(AdSelector.pickFallbackChannel(""));
        // a channel's own slot, asked for before any config came, is none
        AdTestConfig.set(AdSdkManager.getInstance(), "adConfig", null);
        assertNull(AdSelector.loadAdForChannel("pos-1", "csj", 1));
        // Without a config, the originality style of the channel's slot reads 0.
        assertEquals(0, AdSelector.getOriginalityStyle("pos-1", "csj"));
    }
}
