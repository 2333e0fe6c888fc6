/*
 * Declares one callback, onResult, and static helpers that ignore their arguments and return fixed
 * values: true, a ratio, a timeout, and decoded strings for text and label.
 */
package app.ad.jsbridge;

import androidx.collection.sqncufjbq2;

import app.util.codec.StringDecoder;

public interface Defaults {
    /**
     * This is the only abstract method, so a lambda can implement the interface.
     */
    void onResult(sqncufjbq2 result);

    static boolean isEnabled(int value, boolean flag) {
        return true;
    }

    static float defaultRatio(double ratio1, double ratio2) {
        return 0.6196697F;
    }

    static String defaultText(int position, String title, double rating, long price) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    static long defaultTimeout(String key, long start) {
        return 7979758398367970268L;
    }

    static String defaultLabel(long start, float second, float resultBucket, float startBucket) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
