package app.base.lib.util;

import app.base.lib.common.callback.ResultCallback;
import app.log.LogReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects one event's fields and hands them to {@link LogReporter}.
 */
public class ParamBuilder {

    private final String event;
    private final Map<String, String> params = new HashMap<>();

    private ParamBuilder(String event) {
        this.event = event;
    }

    public static ParamBuilder create(String event) {
        return new ParamBuilder(event);
    }

    public ParamBuilder put(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public void send() {
        LogReporter.logWithFields(event, params);
    }

    public void report() {
        send();
    }

    /** Sends, then tells the callback that the event was handed on. */
    public void sendWithCallback(ResultCallback callback) {
        send();
        callback.onResult(true);
    }
}
