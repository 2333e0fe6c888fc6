/*
 * Holds a DEBUG switch fixed at false and four preference-related strings: a file name and keys
 * for a time, a value and a flag. Each string is built once by StringDecoder when the class
 * initializes.
 */
package app.effects.particle;

import app.codec.StringDecoder;

public final class AppConstants {
    public static boolean checkBounds(float x,boolean nan,long seen,float item) {
        return true;
    }

    public static final boolean DEBUG = false;
    public static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_TIME = StringDecoder.decode( new byte[]{}, new byte[]{});
    public static final String PREF_KEY_VALUE = StringDecoder.decode( new byte[]{}, new byte[]{});
    public static final String PREF_KEY_FLAG = StringDecoder.decode( new byte[]{}, new byte[]{});
}
