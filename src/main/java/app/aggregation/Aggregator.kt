package app.aggregation

import android.os.Looper

/**
 *  Interface for metrics aggregation and handler for metric callbacks
 */
interface Aggregator {

    /**
     * Create chainable metrics tracker with provided parameters
     *
     * @param metricsName name of metric, for metric identification
     * @param types metric entry type: aggregation params
     * @param dimensions specific categories of aggregation
     * @param interval aggregation intervals
     * @return [MetricsTracker] aggregating chainable mechanism
     */
    fun createTracker(
        metricsName: String,
        types: Int,
        dimensions: List<String>?,
        interval: List<Number>?
    ): MetricsTracker

    /**
     * Subscribe for collected results
     */
    fun subscribe(callback: MetricsCallback)


    companion object {

        /**
         * Creates the default [Aggregator] backed by the given cache.
         */
        @JvmOverloads
        fun createAggregator(cache: MetricsCache, looper: Looper? = null): Aggregator {
            return CachedAggregator(cache, looper)
        }

        // Each type is a separate bit, so several can be combined with `or` for the types argument
        // of createTracker, e.g. TYPE_SUM or TYPE_COUNT = 3. A new type needs the next unused
        // power of two.
        const val TYPE_SUM = 1
        const val TYPE_COUNT = 2
        const val TYPE_MERGE = 4
        const val TYPE_INTERVAL = 8
        const val TYPE_AVG = 16
    }

}
