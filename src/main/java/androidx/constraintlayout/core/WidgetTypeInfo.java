/*
 * Pairs a widget type name with an int mode in an immutable value, and defines the known type
 * names as string constants. Each constant comes from XorStringDecoder.decrypt, called once when
 * the class is first initialised. So the constants are runtime strings, not compile-time
 * constants, and cannot be switch case labels. Compare a type against them with equals, since
 * equal text may sit in distinct String objects.
 */
package androidx.constraintlayout.core;

import app.webview.httpdns.XorStringDecoder;

/**
 * 小组件类型：类型名与尺寸模式（0 为 1x1，1 为 4x2）
 */
public class WidgetTypeInfo {
    // 各小组件的类型名（隐藏字符串，与 WidgetActions 等处的比较一致）
    public static final String FAN = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String WOODEN_FISH = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String WINDMILL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String POWER = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String POWER_BULGE = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String AMULET = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String POWER_STORAGE = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String DATE = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String INFO1100 = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String INFO = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String WATER1100 = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String CALENDAR = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String PHOTO1100 = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String PHOTO4200 = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String TOOL1100 = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String TOOL4200 = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * The type name as passed; nothing checks it against the constants above, so any string, or
     * null, is kept.
     */
    private final String type;
    /**
     * The size mode as passed, with no range check on the int.
     */
    private final int mode;

    public WidgetTypeInfo(String type, int mode) {
        this.type = type;
        this.mode = mode;
    }

    public String getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }
}
