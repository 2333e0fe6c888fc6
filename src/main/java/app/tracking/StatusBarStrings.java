/*
 * Holds flag, code and text constants for the status-bar code. The text values are computed by
 * StringDecoder when the class initialises.
 */
package app.tracking;

import app.util.text.StringDecoder;

public final class StatusBarStrings {

    /**
     * As a compile-time constant, this false value is copied into callers, so changing it requires
     * recompiling them.
     */
    public static final boolean FLAG_ENABLED = false;
    public static final int CONFIG_CODE = 1392;
    /**
     * Null is not a constant expression, so reads of these key fields go through the class at run
     * time.
     */
    public static final String KEY_CONTEXT = null;
    public static final String KEY_SYSTEM_UI = null;
    public static final String KEY_WINDOW_FLAGS = null;
    public static final String KEY_STATUS_COLOR = null;
    public static final String KEY_DECOR_VIEW = null;
    public static final String KEY_PACKAGE_FEATURE = null;
    public static final String KEY_FRAGMENT_TAG = null;
    /**
     * Each text field is decoded once during class initialisation.
     */
    public static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TITLE_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String FOOTER_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HINT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ERROR_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EMPTY_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Returns the decoder's result for fixed input and ignores both arguments.
     */
    public static String getMessage(int index, int key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does nothing with its arguments.
     */
    public static void reportEvent(int ignored1, String ignored2) {
    }
}
