package app.auth;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The outcome codes of a page or payment result, and the last one seen.
 */
public enum DeviceInfo {
    DEFAULT(0),
    FALLBACK(1),
    ALTERNATE(2);

    /** The code of the last result; {@link #source} is the same holder. */
    public static final AtomicInteger provider = new AtomicInteger(DEFAULT.code);
    public static final AtomicInteger source = provider;

    private final int code;

    DeviceInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getVersionCode() {
        return code;
    }

    public String getName() {
        return name();
    }

    public String getDetail() {
        return name();
    }

    /** The outcome with the given code; DEFAULT for an unknown one. */
    public static DeviceInfo fromCode(int code) {
        for (DeviceInfo info : values()) {
            if (info.code == code) {
                return info;
            }
        }
        return DEFAULT;
    }

    public static DeviceInfo from(int code) {
        return fromCode(code);
    }

    public static DeviceInfo of(int code) {
        return fromCode(code);
    }
}
