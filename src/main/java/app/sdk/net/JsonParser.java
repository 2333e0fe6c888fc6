/*
 * Static Gson helpers that share one Gson instance. The fromJson methods swallow every error, so
 * null means bad or mismatched JSON as well as a JSON null.
 */
package app.sdk.net;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonParser {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (Throwable throwable) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Serialization is not wrapped, so Gson's exceptions reach the caller.
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
