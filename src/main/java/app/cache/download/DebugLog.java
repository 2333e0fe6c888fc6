/*
 * Writes debug-level lines to the Android log; log and d do the same.
 */
package app.cache.download;

import android.util.Log;

public class DebugLog {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
