/*
 * Copies a JSON object's top-level fields into a TreeMap of strings, so the result iterates in key
 * order.
 */
package a.g.b.b.q;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class JsonMapper {
    // The object's fields as text, sorted by key.
    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new TreeMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString gives numbers, booleans and nested values as their text.
            map.put(key, json.optString(key));
        }
        return map;
    }
}
