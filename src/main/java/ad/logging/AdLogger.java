package ad.logging;

import android.util.Log;

/**
 * The ad views' log lines.
 */
public class AdLogger {
    private static final String TAG = "ad";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
