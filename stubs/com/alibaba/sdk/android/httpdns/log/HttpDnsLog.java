// Stands in for Alibaba HTTPDNS's log switch: turns the stand-in's own log lines on or off.
package com.alibaba.sdk.android.httpdns.log;

import android.util.Log;

public class HttpDnsLog {
    private static boolean enabled;

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static void d(String message) {
        if (enabled) {
            Log.d("HttpDns", message);
        }
    }
}
