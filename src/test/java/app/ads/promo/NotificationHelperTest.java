/*
 * Checks NotificationHelper's schedule and notification building on its singleton. The config is
 * set directly with NotificationHelper.setConfig, from JSON parsed by Gson. The last-shown time is
 * written with CacheStore.putLong, so each test controls how many days have passed. tearDown
 * clears the config and removes the stored key so that state does not carry over between tests
 * that share the singleton. MMKV is initialised before each test, ahead of the defaultMMKV call in
 * tearDown.
 */
package app.ads.promo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.swiperefreshlayout.widget.AppConfigTemplate;

import app.ads.notify.NotificationModel;
import app.ads.splash2.NotificationType;
import app.base.lib.util.CacheStore;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import free.wallpaper.more.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    /**
     * The same instance in every test, hence the reset in tearDown.
     */
    private final NotificationHelper helper = NotificationHelper.getInstance();

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        NotificationHelper.setConfig(helper, null);
        MMKV.defaultMMKV().removeValueForKey("");
    }

    private static AppConfigTemplate.NotificationShowConfig config(String json) {
        // Gson leaves fields absent from the JSON at their defaults, so {"duration":0} sets only
        // the duration.
        return new Gson().fromJson(json, AppConfigTemplate.NotificationShowConfig.class);
    }

    // Without the server's config the config request fails (its address is a hidden string, so empty) and
    // nothing is due or built.
    @Test
    public void configRequestFailsWithoutAnAddress() {
        List<Boolean> results = new ArrayList<>();
        // The callback receives one Boolean for the outcome, and idling the looper delivers it.
        helper.requestConfig(results::add);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(false), results);
        assertFalse(helper.isDueToday());
        assertNull(helper.buildNotification());
    }

    // A notification is due once its days have passed since the last one; showing one starts the wait again.
    @Test
    public void dueAfterItsDays() {
        NotificationHelper.setConfig(helper, config("{\"duration\":2,\"newest\":[\"n\"],\"popular\":[\"p\"]}"));
        // Before this test stores any time, a duration of 2 days is not yet due.
        assertFalse(helper.isDueToday());
        // One day ago is under the 2-day duration; three days ago, written next, passes it.
        CacheStore.putLong("", System.currentTimeMillis() - 86400000L);
        assertFalse(helper.isDueToday());
        CacheStore.putLong("", System.currentTimeMillis() - 3 * 86400000L);
        assertTrue(helper.isDueToday());
        // After markShown the notification is not due again, so the wait has restarted.
        helper.markShown();
        assertFalse(helper.isDueToday());

        NotificationHelper.setConfig(helper, config("{\"duration\":0}"));
        // A duration of 0 is not due, even with the last time set to 1 ms after the epoch.
        CacheStore.putLong("", 1L);
        assertFalse(helper.isDueToday());
    }

    // A notification is of new or hot content, titled from that list.
    @Test
    public void buildsNewOrHotContent() {
        NotificationHelper.setConfig(helper, config("{\"duration\":1,\"newest\":[\"n\"],\"popular\":[\"p\"]}"));
        // The kind can differ from build to build, so 20 builds are checked, and each must pair
        // its list's title with that kind's icon.
        for (int i = 0; i < 20; i++) {
            NotificationModel model = helper.buildNotification();
            boolean isNew = model.getType() == NotificationType.NEW;
            assertEquals(isNew ? "n" : "p", model.getTitle());
            assertEquals(isNew ? R.mipmap.ic_notification_new : R.mipmap.ic_notification_hot, model.getIcon());
        }
        NotificationHelper.setConfig(helper, config("{\"duration\":1,\"newest\":[],\"popular\":[]}"));
        // Empty newest and popular lists give no notification at all.
        assertNull(helper.buildNotification());
    }
}
