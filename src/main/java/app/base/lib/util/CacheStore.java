/*
 * Static key/value access on MMKV's default instance. Strings, booleans and longs go straight to
 * MMKV. Any other object is stored as Gson JSON under its key and parsed back with the requested
 * class. getObject, read, write and saveFlag are aliases of other methods. The shared Gson writes
 * a Uri as its string and rebuilds it with Uri.parse, and nullSafe lets null Uri fields pass
 * through.
 */
package app.base.lib.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

/**
 * The app's key/value cache on MMKV; objects are kept as their JSON.
 */
public class CacheStore {

    // android.net.Uri (in the widget configs) is kept as its string: Gson cannot rebuild the abstract Uri.
    private static final Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(Uri.class, new TypeAdapter<Uri>() {
        @Override
        public void write(JsonWriter out, Uri uri) throws IOException {
            // Writing only the string form means that Uri.parse in read is all that is needed to
            // rebuild the value.
            out.value(uri.toString());
        }

        @Override
        public Uri read(JsonReader in) throws IOException {
            return Uri.parse(in.nextString());
        }
    }.nullSafe()).create();

    public static String get(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static String get(String key, String defaultValue) {
        // Unlike the one-argument get, this overload lets the caller pick the fallback for a
        // missing key.
        return MMKV.defaultMMKV().getString(key, defaultValue);
    }

    public static <T> T get(String key, Class<T> type) {
        String json = get(key);
        // A null string short-circuits to a null object instead of being handed to Gson.
        return json == null ? null : gson.fromJson(json, type);
    }

    public static <T> T getObject(String key, Class<T> type) {
        return get(key, type);
    }

    public static <T> T read(String key, Class<T> type) {
        return get(key, type);
    }

    public static void put(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void put(String key, Object value) {
        // Overloads are chosen by static type. A value typed as String picks put(String, String)
        // and is stored raw, while a String typed as Object is stored JSON-quoted.
        put(key, gson.toJson(value));
    }

    public static void write(String key, Object value) {
        put(key, value);
    }

    public static boolean contains(String key) {
        return MMKV.defaultMMKV().containsKey(key);
    }

    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void saveFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static long getLong(String key) {
        // No default is passed here, unlike getBoolean, so a missing key yields whatever MMKV's
        // decodeLong returns by itself.
        return MMKV.defaultMMKV().decodeLong(key);
    }
}
