/*
 * Buffers events as JSON arrays of strings and hands them out through buildReport. buildReport
 * puts the head first and empties the buffer, synchronized on the same instance as record, so an
 * event recorded during a report is never lost or reported twice.
 */
package ad.reward;

import app.ads.Logger;

import java.util.Arrays;

import org.json.JSONArray;

// The events one EventContext records, until a report takes them.
public class EventStorage {
    private JSONArray events = new JSONArray();

    // The recorded events behind the given head, as JSON; the record starts over.
    public synchronized String buildReport(String head) {
        JSONArray report = new JSONArray().put(head);
        for (int i = 0; i < events.length(); i++) {
            report.put(events.opt(i));
        }
        events = new JSONArray();
        return report.toString();
    }

    /**
     * Debug lines go only to the logger and are never recorded.
     */
    public void logDebug(String tag, String message) {
        Logger.logDebug(tag, message);
    }

    public void logInfo(String tag, String message, String extra) {
        record(tag, message, extra);
    }

    public void logEvent(String tag, String name, String value) {
        record(tag, name, value);
    }

    public void logError(String tag, String message, Throwable th) {
        logFailure(tag, message, th, null);
    }

    public void logFailure(String tag, String message, Throwable th, String extra) {
        Logger.logError(tag, message, th);
        // A failure records four values, tag, message, stack trace text and extra, where info and
        // event entries record three.
        record(tag, message, Logger.stackTraceToString(th), extra);
    }

    private synchronized void record(String... values) {
        events.put(new JSONArray(Arrays.asList(values)));
    }
}
