/*
 * Keeps a debug label and an enabled flag in static fields shared process-wide. It also builds
 * description strings for three DeviceInfo constants. Each describe method looks its constant up
 * again by code and formats the code and name of whatever DeviceInfo.fromCode returns.
 */
package app.auth;

import app.protect.strings.StringDecoder;

/**
 * 调试信息存储
 */
public class DebugInfo {
    public static String label;
    public static boolean enabled = false;

    public static void setLabel(String info) {
        label = info;
    }

    public static String getLabel() {
        return label;
    }

    public static void setEnabled(boolean e) {
        enabled = e;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static String describeDefault() {
        // The describe methods differ only in which constant's code they pass. The printed values
        // come from the lookup result, not the constant itself.
        DeviceInfo info = DeviceInfo.fromCode(DeviceInfo.DEFAULT.getCode());
        return format(info.getCode(), info.getName(), "");
    }

    public static String describeFallback() {
        DeviceInfo info = DeviceInfo.fromCode(DeviceInfo.FALLBACK.getCode());
        return format(info.getCode(), info.getName(), "");
    }

    public static String describeAlternate() {
        DeviceInfo info = DeviceInfo.fromCode(DeviceInfo.ALTERNATE.getCode());
        return format(info.getCode(), info.getName(), "");
    }

    /**
     * Concatenates decoded separators around the three parts, with major rendered in decimal. The
     * describe methods pass no extra text.
     */
    public static String format(int major, String minor, String extra) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + major + StringDecoder.decode(new byte[]{}, new byte[]{}) + minor + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
