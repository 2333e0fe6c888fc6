package app.ad.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.constraintlayout.utils.widget.AdTemplateConfig;
import androidx.core.util.AdConfigResponse;

import app.ads.AdTestConfig;

import com.alipay.sdk.m.binding.oxobkj3;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdStatsStoreTest {
    private final AdStatsStore store = AdStatsStore.getInstance();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdConfigResponse.AdConfigModel config = AdTestConfig.install();
        AdTestConfig.set(config, "template", new Gson().fromJson("{\"riskIndicator\":{\"clickManyTimesInterval\":1}}", AdTemplateConfig.class));
        store.initDatabase(app);
    }

    // The risk page keeps its device mask under the hidden (empty) key, which the store reads as a flag.
    @After
    public void tearDown() {
        MMKV.defaultMMKV().removeValueForKey("");
    }

    // Lets the store's worker finish what it was given.
    private void drain() throws Exception {
        ExecutorService executor = ReflectionHelpers.getField(store, "executor");
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // The schema and queries are hidden strings (empty): the database opens without a table, and each record
    // and query fails inside the store's own catches, counting nothing.
    @Test
    public void hiddenSchemaFailsInsideTheCatches() throws Exception {
        store.recordEventWithExtra("ad-1", 3, "Feed", "t");
        store.recordSimpleEvent("ad-1", 3, "t");
        store.checkLimitAsync("ad-1", 0, 0, 1);
        drain();
        assertEquals(0, store.queryImpressionCount("0", String.valueOf(Long.MAX_VALUE)));
        assertEquals(0, store.queryClickTotal("0", String.valueOf(Long.MAX_VALUE)));
        assertNull(nextStarted());
    }

    // A click checks the risk limits: with a click interval of 1 every click count is a multiple, so the
    // risk page opens; a show (no ecpm limit set) and a scene-3 click do not.
    @Test
    public void clickIntervalOpensTheRiskPage() throws Exception {
        store.recordEventWithExtra("ad-1", 0, "Feed", "t");
        store.recordSimpleEvent("ad-1", 3, "t");
        drain();
        assertNull(nextStarted());

        store.recordSimpleEvent("ad-1", 0, "t");
        drain();
        assertEquals(oxobkj3.class.getName(), nextStarted());
    }
}
