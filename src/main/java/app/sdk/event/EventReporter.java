/*
 * Passes each event name and its JSON params to LogReporter.logJson.
 */
package app.sdk.event;

import app.log.LogReporter;

import org.json.JSONObject;

public class EventReporter {
    public static void report(String event, JSONObject params) {
        LogReporter.logJson(event, params);
    }
}
