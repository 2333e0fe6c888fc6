package app.aggregation

import org.json.JSONObject

/**
 * Returned by Aggregator.createTracker; each track call passes one value with optional params.
 */
interface MetricsTracker {
    /**
     * Main metric tracking. Can track events with metric names and parameters
     * @param value the metric value
     * @param params parameters of the metric object
     */
    fun track(value: Any?, params: JSONObject? = null)
}
