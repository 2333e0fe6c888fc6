/*
 * Formats text with String.format in the device's default locale.
 */
package app.main.core.ad.util;

import java.util.Locale;

/**
 * 文案格式化
 */
public class TextFormatter {

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
