/*
 * Builds log messages from a format string plus alternating key/value arguments, gated by one
 * global debug flag. debug, info, warn and error each assemble a message through format only while
 * the flag is on. Template text and separators come from decoded constants.
 */
package app.ad.reward;

import app.util.text.StringDecoder;

/**
 * 日志工具类。
 *
 */
public class Logger {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Off by default, changed through setEnabled, and read by every level method.
     */
    public static boolean debugEnabled = false;

    /**
     * A null key or value becomes an empty string before both fill the decoded two-slot template.
     */
    public static String formatPair(Object key, Object value) {

        String template = StringDecoder.decode(new byte[]{}, new byte[]{});
        return String.format(template, key != null ? key : "", value != null ? value : "");
    }

    public static String format(String format, Object... args) {

        // When both are null the result is empty; a null format alone is replaced by a decoded
        // default.
        if (format == null && args == null) {return "";}
        StringBuilder formatBuilder = new StringBuilder();
        format = format == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : format;
        formatBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), format));
        if (args != null) {
            int lastIndex = args.length - 1;
            int i = 0;
            // Steps two at a time over the pairs. For 3 args: pair(0,1) is added, then because 1 <
            // lastIndex 2 a separator follows; i becomes 2 and the loop ends. For 2 args no
            // separator is added after the only pair. Empty args add nothing.
            for (; i + 1 < args.length; i = i + 2) {
                formatBuilder.append(formatPair(args[i], args[i + 1]));
                if (i + 1 < (lastIndex)) {
                    formatBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // With an odd count the last argument has no partner and is appended on its own.
            if (i == args.length - 1) {
                formatBuilder.append(args[i]);
            }
        }
        return formatBuilder.toString();
    }

    public static void setEnabled(boolean enabled) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled;
        debugEnabled = enabled;
    }

    public static void debug(String format, Object... args) {

        if (debugEnabled) {
            String msg = format(format, args);
        }
    }

    public static void error(String format, Object... args) {

        if (debugEnabled) {
            String msg = format(format, args);
        }
    }

    public static void info(String format, Object... args) {

        if (debugEnabled) {
            String msg = format(format, args);
        }
    }

    public static void warn(String format, Object... args) {
        if (debugEnabled) {
            String msg = format(format, args);
        }
    }
}
