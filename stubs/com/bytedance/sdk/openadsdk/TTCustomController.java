// Stand-in for the CSJ/GroMore ad SDK (not available here): loads answer "no fill".
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public abstract boolean alist();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUsePermissionRecordAudio();

    /** The SDK has no OAID of its own to offer. */
    public String getDevOaid() {
        return null;
    }
}
