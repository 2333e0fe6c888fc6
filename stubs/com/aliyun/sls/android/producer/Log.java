// Stands in for Aliyun SLS's Log: the key/value contents of one log line.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    public final Map<String, String> contents = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        contents.put(key, value);
    }

    public void putContent(String key, long value) {
        contents.put(key, String.valueOf(value));
    }

    public void putContents(Map<String, String> values) {
        contents.putAll(values);
    }

    public void putContent(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            contents.put(key, json.optString(key));
        }
    }
}
