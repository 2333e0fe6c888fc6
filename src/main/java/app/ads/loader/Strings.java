/*
 * A string counts as empty only when it is null or has length zero; "  " is not empty.
 */
package app.ads.loader;

public class Strings {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
