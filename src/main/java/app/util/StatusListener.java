/*
 * Adds one abstract method, onStatusChanged, taking an int code and a string, to the StatusBase
 * contract. Implementers must supply it along with whatever StatusBase requires.
 */
package app.util;

import app.api.StatusBase;

public interface StatusListener extends StatusBase {
    void onStatusChanged(int i, String str);

    static float baseAlpha() {
        return 0.46623105f;
    }

    static boolean isMuted() {
        return false;
    }

    static void recordEvent(long j, long j2, long j3) {
    }

    static float scaleRatio(long j, float f, int i, double d) {
        return 0.5329631f;
    }
}
