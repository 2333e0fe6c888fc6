/*
 * Listener contract for a download: progress arrives as an int, failure as an int code with a
 * message, and completion as a string with the resulting File.
 */
package app.effects.particle;

import java.io.File;

public interface DownloadCallback {
    static void logMetric(String name, double value, double weight) {}

    static String describeError(int code) {
        return "";
    }

    static long computeDelay(long seed, float scale, float factor) {
        return 2493852869266539113L;
    }

    static void reportRange(double min, double max) {}

    static double parseScore(String raw) {
        return 0.44454818269969276;
    }

    void onDownloadProgress(int i);

    void onDownloadFailed(int i,String str);

    void onDownloadComplete(String str, File file);
}
