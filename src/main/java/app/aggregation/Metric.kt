package app.aggregation

import org.json.JSONObject

/**
 * One aggregated row of a metric: what was tracked under [name] for one group of dimension values
 * ([params]) and, with [Aggregator.TYPE_INTERVAL], one bucket: [interval] is how many of the
 * tracker's interval bounds lie at or below the values in it.
 */
data class Metric(
    val name: String,
    val groupId: String,
    val types: Int,
    val startTime: Long,
    val endTime: Long,
    val interval: Int?,
    val params: JSONObject,
    val count: Long,
    val sum: Double,
    val values: List<Any?>
) {
    /** Mean of the tracked values, for [Aggregator.TYPE_AVG] */
    val avg: Double?
        get() = if (types and Aggregator.TYPE_AVG != 0 && count > 0) sum / count else null
}
