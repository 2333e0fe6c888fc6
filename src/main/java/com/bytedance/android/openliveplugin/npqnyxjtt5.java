package com.bytedance.android.openliveplugin;

public class npqnyxjtt5 {
    public static final npqnyxjtt5 SET_SUCCESS = new npqnyxjtt5(null);
    public static final npqnyxjtt5 OPEN_SUCCESS = new npqnyxjtt5(null);

    private final String reason;

    public npqnyxjtt5(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
