// Stand-in for the Sigmob ad SDK (not available here): an ad load's error.
package com.sigmob.windad;

public class WindAdError {
    public static final int NO_FILL = 200000;
    private final int code;
    private final String message;

    public WindAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
