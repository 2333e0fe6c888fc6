// Stand-in for the AnyThink ad SDK (not available here): loads answer "no fill".
package com.anythink.core.api;

public class AdError {
    public static final String NO_FILL = "204";
    private final String code, fullErrorInfo;

    public AdError(String code, String fullErrorInfo) {
        this.code = code;
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }
}
