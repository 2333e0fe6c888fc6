/*
 * Static helpers that ignore their arguments and return fixed numbers, a fixed false, or strings
 * produced by StringDecoder. They keep no state.
 */
package app.sdk.core;

import app.text.codec.StringDecoder;

public class PermissionSwitchMap {
    public static String hintFor(boolean flag, int seed, int offset, double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float weightFor(String label, long seed, int offset) {
        return 0.72992146f;
    }

    public static String labelFor(float baseline, double factor, int offset) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int codeFor(long timestamp, boolean flag) {
        return 986082971;
    }

    public static boolean isEnabled(double score, String tag, float delta, boolean flag) {
        return false;
    }
}
