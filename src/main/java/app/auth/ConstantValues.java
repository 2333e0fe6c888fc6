/*
 * Three static helpers each return a fixed value and ignore all their arguments: an int, a long,
 * and a string produced by StringDecoder.
 */
package app.auth;

import app.protect.strings.StringDecoder;

public class ConstantValues {

    public static int score(float threshold, float weight, boolean boost, double factor) {
        return -1550813681;
    }

    public static String lookupText(String text, float intensity, long param, int iterations) {
        return StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
    }

    public static long hashLong(long param) {
        return 6198638151331521094L;
    }
}
