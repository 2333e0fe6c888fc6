/*
 * Lets subclasses read a request's parameters into an ordered map and write a changed map back.
 * The body decides where parameters live: no body means the URL query, a FormBody means its
 * fields, and anything else is read as a JSON object. rebuildRequest uses the same test, so a map
 * from parseRequest goes back to the place it came from.
 */
package app.ads.promo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An interceptor that reads a request's parameters (query, form or JSON body) and builds the request again
 * from changed ones.
 */
public abstract class BaseInterceptor implements Interceptor {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    protected Map<String, Object> parseRequest(Request request) throws IOException {
        // LinkedHashMap keeps the request's parameter order for the rebuild.
        Map<String, Object> params = new LinkedHashMap<>();
        RequestBody body = request.body();
        if (body == null) {
            HttpUrl url = request.url();
            for (String name : url.queryParameterNames()) {
                // queryParameter returns the first value, so for ?a=1&a=2 only a=1 is kept.
                params.put(name, url.queryParameter(name));
            }
        } else if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            for (int i = 0; i < form.size(); i++) {
                // A repeated field name keeps its last value, since put overwrites.
                params.put(form.name(i), form.value(i));
            }
        } else {
            // The body is copied into a buffer to be read. Text that is not a JSON object throws
            // IOException, and an empty body gives an empty map.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String text = buffer.readUtf8();
            if (!text.isEmpty()) {
                try {
                    JSONObject json = new JSONObject(text);
                    for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                        String key = it.next();
                        params.put(key, json.get(key));
                    }
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            }
        }
        return params;
    }

    protected Request rebuildRequest(Request request, Map<String, Object> params) {
        RequestBody body = request.body();
        if (body == null) {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // setQueryParameter replaces same-named values and leaves the other query
                // parameters in place, so keys dropped from the map stay in the URL. For example,
                // ?a=1&c=3 with {a=2, b=x} becomes ?a=2&c=3&b=x.
                url.setQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return request.newBuilder().url(url.build()).build();
        }
        RequestBody newBody;
        if (body instanceof FormBody) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // The new form holds just the map's entries, and a null value becomes the text
                // "null".
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            newBody = form.build();
        } else {
            // Any non-form body is written back as JSON with the JSON media type, whatever type it
            // had before.
            newBody = RequestBody.create(new JSONObject(params).toString(), JSON);
        }
        // Keeping the request's own method lets the new body replace the old one.
        return request.newBuilder().method(request.method(), newBody).build();
    }
}
