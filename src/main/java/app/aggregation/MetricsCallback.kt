package app.aggregation

/**
 * Receives collected metrics after registration through Aggregator.subscribe.
 */
interface MetricsCallback {

    /**
     * List callback on data reading.
     */
    fun onMetrics(metrics: List<Metric>)

}
