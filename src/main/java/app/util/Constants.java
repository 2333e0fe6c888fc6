/*
 * Holds four string settings decoded once at class load, plus a DEBUG flag that is a compile-time
 * false and is inlined into callers.
 */
package app.util;

import support.text.StringDecoder;

public final class Constants {
    public static final String CONFIG_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_D = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;
}
