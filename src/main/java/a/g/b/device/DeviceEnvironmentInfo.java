package a.g.b.device;

import app.device.DeviceUtils;
import app.webview.httpdns.XorStringDecoder;

import android.content.Context;

import java.util.TimeZone;

import org.json.JSONObject;

public class DeviceEnvironmentInfo {
    // Adds the network the device is on, its SIM region and its time zone to a report.
    public static void fillInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getNetworkTypeName(context));
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getSimRegion(context));
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), TimeZone.getDefault().getID());
        } catch (Throwable ignored) {
        }
    }
}
