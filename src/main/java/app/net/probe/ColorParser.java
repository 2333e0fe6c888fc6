/*
 * Turns a hex color string into an ARGB int, adding a leading # when it is absent. Null, empty or
 * unparseable input gives transparent. parse, parseHexColor and toColor all return what parseColor
 * does.
 */
package app.net.probe;

import android.graphics.Color;

/**
 * 解析配置里的十六进制颜色（可不带 #），无法解析时为透明
 */
public class ColorParser {

    public static int parseColor(String hex) {
        if (hex == null || hex.isEmpty()) {
            return Color.TRANSPARENT;
        }
        try {
            // For example, "FF0000" becomes "#FF0000", opaque red, and "#80FF0000" keeps its
            // alpha.
            return Color.parseColor(hex.charAt(0) == '#' ? hex : "#" + hex);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    public static int parse(String hex) {
        return parseColor(hex);
    }

    public static int parseHexColor(String hex) {
        return parseColor(hex);
    }

    public static int toColor(String hex) {
        return parseColor(hex);
    }
}
