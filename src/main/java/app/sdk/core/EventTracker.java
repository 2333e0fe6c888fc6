/*
 * Declares a callback that receives an Activity with a string-to-string map, together with static
 * helpers and a nested Defaults interface. The helpers return fixed values or strings produced by
 * StringDecoder and XorStringDecoder. None of them reads its arguments.
 */
package app.sdk.core;

import app.webview.httpdns.XorStringDecoder;
import app.text.codec.StringDecoder;

import android.app.Activity;

import java.util.Map;

public interface EventTracker {
    /**
     * Implementations receive the Activity and a map of string pairs.
     */
    void onEvent(Activity activity, Map<String, String> map);

    static double threshold() {
        return 0.006250372031939233;
    }

    static boolean isEnabled(double score, float delta, double limit) {
        return false;
    }

    static String decodeKey(String part, float weight, long seed, String fallback) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static int flagCode(boolean value) {
        return -726761385;
    }

    interface Defaults {
        /**
         * Interface fields are implicitly public static final, so both keys are computed once,
         * when Defaults is first initialized, and are shared by every caller.
         */
        static String keyPrimary = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        static String keySecondary = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

        static double score(String label, boolean flag, double min, double max) {
            return 0.021520708373835795;
        }

        static float factor() {
            return 0.6474159f;
        }

        static int limit(long start, long duration, long interval, String desc) {
            return -2002084402;
        }

        static void log(String message) {}
    }
}
