/*
 * Feeds values to a MetricsTracker created by Aggregator and checks the Metric lists delivered to
 * subscribers. A tracker is given a metric name, a bitmask of aggregation types, the param keys
 * that split it into groups, and optional interval bounds. Each tracked value lands in the group
 * that its params and interval bucket select. When a Looper is given, results are posted to it, so
 * nothing arrives until it is idled; without one, the last delivered list already holds every
 * tracked value.
 */
package app.aggregation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AggregatorTest {

    /**
     * Shared cache built from the application context, with null as its second argument.
     */
    private final MetricsCache cache = new MetricsCache(RuntimeEnvironment.getApplication(), null);
    private final List<List<Metric>> received = new ArrayList<>();

    @Test
    public void averagesEachGroupOfDimensionsAndDeliversOnTheLooper() throws Exception {
        Aggregator aggregator = Aggregator.Companion.createAggregator(cache, Looper.getMainLooper());
        MetricsTracker tracker = aggregator.createTracker("load_time", Aggregator.TYPE_AVG,
                Collections.singletonList("screen"), null);
        // Only "screen" is a dimension, so the two different "net" values still fall into one home
        // group.
        tracker.track(2, new JSONObject().put("screen", "home").put("net", "wifi"));
        tracker.track(4, new JSONObject().put("screen", "home").put("net", "4g"));
        tracker.track(9, new JSONObject().put("screen", "lock"));

        aggregator.subscribe(received::add);
        assertTrue(received.isEmpty());
        // Delivery is posted to the main looper, so the list stays empty until this idle.
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Metric> byScreen = new HashMap<>();
        for (Metric metric : received.get(0)) {
            byScreen.put(metric.getParams().getString("screen"), metric);
        }
        assertEquals(2, byScreen.size());
        // For home, 2 + 4 = 6 over 2 values gives an average of 3.0; lock holds only 9.
        assertEquals(2, byScreen.get("home").getCount());
        assertEquals(6.0, byScreen.get("home").getSum(), 0);
        assertEquals(3.0, byScreen.get("home").getAvg(), 0);
        assertEquals(9.0, byScreen.get("lock").getAvg(), 0);
    }

    @Test
    public void combinedTypesSumAndCountEachIntervalBucket() {
        Aggregator aggregator = Aggregator.Companion.createAggregator(cache);
        MetricsTracker tracker = aggregator.createTracker("size",
                Aggregator.TYPE_SUM | Aggregator.TYPE_COUNT | Aggregator.TYPE_INTERVAL, null, Arrays.asList(10, 100));
        aggregator.subscribe(received::add);
        for (int value : new int[] {5, 50, 60, 500}) {
            tracker.track(value, null);
        }

        Map<Integer, Metric> byBucket = new HashMap<>();
        // Reads the latest delivered list, which holds all four values.
        for (Metric metric : received.get(received.size() - 1)) {
            byBucket.put(metric.getInterval(), metric);
        }
        assertEquals(3, byBucket.size());
        assertEquals(1, byBucket.get(0).getCount());
        assertEquals(5.0, byBucket.get(0).getSum(), 0);
        assertEquals(2, byBucket.get(1).getCount());
        // Bucket 1 sums 50 + 60 = 110 over a count of 2; TYPE_AVG is not in the mask, so avg is
        // null.
        assertEquals(110.0, byBucket.get(1).getSum(), 0);
        assertEquals(500.0, byBucket.get(2).getSum(), 0);
        assertNull(byBucket.get(1).getAvg());
    }
}
