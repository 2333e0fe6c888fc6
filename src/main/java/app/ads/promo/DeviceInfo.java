package app.ads.promo;

import app.log.LogReporter;

import org.json.JSONObject;

/**
 * Reports a named event with its fields to the app's log channel.
 */
public class DeviceInfo {
    public static void reportEvent(String name, JSONObject fields) {
        LogReporter.logJson(name, fields);
    }
}
