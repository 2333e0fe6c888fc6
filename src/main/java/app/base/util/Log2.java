/*
 * Writes info and warning lines to the Android log, all under one fixed tag.
 */
package app.base.util;

import android.util.Log;

/**
 * The app's log lines.
 */
public class Log2 {
    private static final String TAG = "app";

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logWarn(String msg) {
        Log.w(TAG, msg);
    }
}
