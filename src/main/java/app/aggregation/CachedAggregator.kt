/*
 * Aggregates tracked values into MetricsCache rows keyed by metric name and group id. Each track
 * turns the value into a number, picks an interval bucket and a group of dimension values, then
 * merges them into the stored row inside cache.update. After each track, and on subscribe, the
 * whole cache content is published through the executor, which posts to the looper's Handler or
 * runs inline.
 */
package app.aggregation

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * [Aggregator] that aggregates into a [MetricsCache] and hands the collected metrics to its
 * subscribers on [looper]'s thread, or right away on the calling thread when no looper is given.
 */
internal class CachedAggregator(private val cache: MetricsCache, looper: Looper?) : Aggregator {

    private val subscribers = CopyOnWriteArrayList<MetricsCallback>()

    private val executor = object : BlockExecutor {
        private val handler = looper?.let { Handler(it) }

        override fun execute(block: () -> Unit) {
            if (handler == null) block() else handler.post(block)
        }
    }

    override fun createTracker(
        metricsName: String,
        types: Int,
        dimensions: List<String>?,
        interval: List<Number>?
    ): MetricsTracker = object : MetricsTracker {

        override fun track(value: Any?, params: JSONObject?) {
            val number = (value as? Number)?.toDouble() ?: 0.0
            // The bucket counts the interval bounds at or below the number. Example: bounds 10, 50
            // and 100 with value 60 give bucket 2, and value 5 gives 0. A value that is not a
            // Number counts as 0.0.
            val bucket = if (types and Aggregator.TYPE_INTERVAL != 0) interval.orEmpty().count { it.toDouble() <= number } else null
            val group = JSONObject()
            dimensions?.forEach { group.put(it, params?.opt(it)) }
            // The group id joins the dimension JSON and the bucket, for example {"os":"a"}/2.
            // Without TYPE_INTERVAL the bucket part is the text null.
            val groupId = "$group/$bucket"
            val now = System.currentTimeMillis()
            // The first row's startTime is kept. count grows for count, avg and interval types,
            // sum for sum and avg, and the raw value is appended for merge.
            cache.update(metricsName, groupId) { old ->
                Metric(
                    metricsName, groupId, types, old?.startTime ?: now, now, bucket, group,
                    (old?.count ?: 0L) + if (types and COUNTED != 0) 1 else 0,
                    (old?.sum ?: 0.0) + if (types and SUMMED != 0) number else 0.0,
                    old?.values.orEmpty() + if (types and Aggregator.TYPE_MERGE != 0) listOf(value) else emptyList()
                )
            }
            // With no subscribers the cache is not read at all.
            if (subscribers.isNotEmpty()) publish(subscribers)
        }
    }

    override fun subscribe(callback: MetricsCallback) {
        subscribers += callback
        // Only the new subscriber receives the current metrics straight away.
        publish(listOf(callback))
    }

    private fun publish(callbacks: List<MetricsCallback>) = executor.execute {
        val metrics = cache.readAll()
        callbacks.forEach { it.onMetrics(metrics) }
    }

    private companion object {
        /**
         * TYPE_AVG is in both sets because the average needs both the count and the sum.
         */
        const val COUNTED = Aggregator.TYPE_COUNT or Aggregator.TYPE_AVG or Aggregator.TYPE_INTERVAL
        const val SUMMED = Aggregator.TYPE_SUM or Aggregator.TYPE_AVG
    }
}
