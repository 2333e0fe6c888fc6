/*
 * Persists Metric rows in one SQLite table whose primary key is the name and group id, so each
 * group of a metric occupies one row. update reads the current row, lets the caller's function
 * build the new Metric and writes it back with REPLACE. All of this is done under the instance
 * lock, so two update calls cannot interleave their read and write. read rebuilds Metric objects
 * from the columns, parsing params and values back from JSON text.
 */
package app.aggregation

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * SQLite store of the aggregated metrics, one row per metric name and group.
 *
 * @param name database file name; null keeps the cache in memory
 */
class MetricsCache(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // The composite primary key is what lets the REPLACE in update overwrite a group's row
        // instead of adding a second one.
        db.execSQL(
            "CREATE TABLE $METRICS_TABLE_NAME ($METRICS_NAME TEXT NOT NULL, $METRICS_GROUP_ID TEXT NOT NULL, " +
                "$METRICS_AGG_TYPES INTEGER, $METRICS_START_TIME INTEGER, $METRICS_END_TIME INTEGER, " +
                "$METRICS_INTERVAL INTEGER, $METRICS_PARAMS TEXT, $METRICS_COUNT INTEGER, $METRICS_SUM REAL, " +
                "$METRICS_VALUE_ARRAY TEXT, PRIMARY KEY ($METRICS_NAME, $METRICS_GROUP_ID))"
        )
    }

    /**
     * No migration runs when the schema version changes.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Hands the stored row of [name] and [groupId] (null if none yet) to [aggregate] and stores what it returns.
     */
    @Synchronized
    fun update(name: String, groupId: String, aggregate: (Metric?) -> Metric) {
        // firstOrNull hands null to the aggregate function when the group has no row yet.
        val metric = aggregate(read("$METRICS_NAME = ? AND $METRICS_GROUP_ID = ?", arrayOf(name, groupId)).firstOrNull())
        val row = ContentValues().apply {
            put(METRICS_NAME, metric.name)
            put(METRICS_GROUP_ID, metric.groupId)
            put(METRICS_AGG_TYPES, metric.types)
            put(METRICS_START_TIME, metric.startTime)
            put(METRICS_END_TIME, metric.endTime)
            // A null interval is stored as SQL NULL and read back as null by read.
            put(METRICS_INTERVAL, metric.interval)
            put(METRICS_PARAMS, metric.params.toString())
            put(METRICS_COUNT, metric.count)
            put(METRICS_SUM, metric.sum)
            // The values list is kept as JSON array text and turned back into a list element by
            // element in read.
            put(METRICS_VALUE_ARRAY, JSONArray(metric.values).toString())
        }
        // CONFLICT_REPLACE swaps out the existing row that has the same name and group id.
        writableDatabase.insertWithOnConflict(METRICS_TABLE_NAME, null, row, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Every stored metric */
    fun readAll(): List<Metric> = read(null, null)

    private fun read(selection: String?, args: Array<String>?): List<Metric> =
        readableDatabase.query(METRICS_TABLE_NAME, null, selection, args, null, null, null).use { c ->
            val metrics = ArrayList<Metric>()
            while (c.moveToNext()) {
                val values = JSONArray(c.text(METRICS_VALUE_ARRAY))
                metrics += Metric(
                    c.text(METRICS_NAME), c.text(METRICS_GROUP_ID), c.getInt(c.getColumnIndexOrThrow(METRICS_AGG_TYPES)),
                    c.long(METRICS_START_TIME), c.long(METRICS_END_TIME),
                    c.getColumnIndexOrThrow(METRICS_INTERVAL).let { if (c.isNull(it)) null else c.getInt(it) },
                    JSONObject(c.text(METRICS_PARAMS)), c.long(METRICS_COUNT),
                    c.getDouble(c.getColumnIndexOrThrow(METRICS_SUM)), List(values.length()) { values.opt(it) }
                )
            }
            metrics
        }

    /**
     * getColumnIndexOrThrow fails loudly if a column is missing instead of returning -1.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

    private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
}
