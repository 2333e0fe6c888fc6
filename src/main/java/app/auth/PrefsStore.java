/*
 * Wraps one SharedPreferences file, opened in mode 0 (Context.MODE_PRIVATE) under a decoded name.
 * The file is opened lazily by whichever method runs first and cached in a static field. Every
 * later call reuses it, whatever Context is passed. Writes use commit(), so they run synchronously
 * on the calling thread. The trace, summary and ratio calls mixed into the methods do no storage
 * work, and their results are discarded.
 */
package app.auth;

import app.protect.strings.StringDecoder;
import app.webview.httpdns.XorStringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存储工具
 */
public class PrefsStore {
    /**
     * The field is not synchronized. Concurrent first calls may each open the file, but
     * getSharedPreferences returns the same instance for the same name within a process.
     */
    private static SharedPreferences prefs;

    public static void putString2(Context context, String key, String value) {
        if (prefs == null) {
            ratio(0.9192964223657065);
            prefs = context.getSharedPreferences(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        // commit's boolean success result is ignored, so a failed write is silent.
        prefs.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (prefs == null) {
            summary(8366866699242426406L, false);
            prefs = context.getSharedPreferences(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        return prefs.getString(key, defaultValue);
    }

    public static void putInt2(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        summary(-2912529975520407219L, true);
        prefs.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // getInt is the only method that checks for a null context, and it returns the default
        // even when prefs is already cached. The other methods throw NullPointerException on a
        // null context until prefs exists.
        if (context == null) {
            summary(7711131266980393502L, true);
            return defaultValue;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        return prefs.getInt(key, defaultValue);
    }

    public static void putBoolean2(Context context, String key, Boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        // The Boolean is unboxed, so a null value throws NullPointerException.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        trace(2023521362, -2941235171151642121L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3451808F);
        // A null defaultValue is unboxed here and throws NullPointerException.
        return prefs.getBoolean(key, defaultValue);
    }

    public static void remove2(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        trace(-1270478677, 3220830796440001369L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12259227F);
        // Removing a key that is not stored leaves the file unchanged.
        prefs.edit().remove(key).commit();
    }

    public static void trace(int flags, long trace, String extra, float weight) {
    }

    public static int scale(double value) {
        return -1113899048;
    }

    public static String title(double weight, String seed, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String summary(long trace, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double ratio(double weight) {
        return 0.17951485105230613;
    }
}
