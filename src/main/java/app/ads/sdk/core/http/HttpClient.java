/*
 * Sends every request as a JSON POST through one shared OkHttpClient with 10-second connect and
 * read timeouts. All public methods funnel into post(), which enqueues the call asynchronously.
 * Only requestAd and sendEvent hand over a JSON callback, and its result is moved to the main
 * thread through a Handler on the main looper. The report methods post with no callback, so
 * neither an answer nor a failure reaches their caller.
 */
package app.ads.sdk.core.http;

import app.ads.manager.AdSdkManager;
import app.ads.sdk.core.callback.ResultCallback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.callback.JsonCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the reward pages' and the ad statistics' JSON to their addresses; answers reach the JSON callbacks on
 * the main thread (no caller of the reports reads their answer).
 */
public class HttpClient {
    private static final HttpClient instance = new HttpClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpClient getInstance() {
        return instance;
    }

    public void requestAd(String url, JSONObject data, JsonCallback callback) {
        post(url, data == null ? null : data.toString(), callback);
    }

    public void sendEvent(String url, JSONObject data, JsonCallback callback) {
        post(url, data == null ? null : data.toString(), callback);
    }

    public void reportAction(String url, String body, ResultCallback callback) {
        post(url, body, null);
    }

    public void reportEvent(String url, String body, ResultCallback callback) {
        post(url, body, null);
    }

    public void reportImpression(String url, JSONObject data, ResultCallback callback) {
        post(url, data == null ? null : data.toString(), null);
    }

    // An event to the SDK's server (the address comes from AppConfig); its answer is not needed.
    public void reportEvent(String path, JSONObject data) {
        String base = AdSdkManager.getInstance().appConfig == null ? null
                : AdSdkManager.getInstance().appConfig.getServerUrl();
        // The address is the server URL joined with path. When appConfig is absent, the joined
        // text starts with "null" and has no scheme, so post() sends nothing. data must not be
        // null.
        post(base + path, data.toString(), null);
    }

    private void post(String url, String body, JsonCallback callback) {
        // A null or unparseable URL fails at once: nothing is sent, and the callback, if any, gets
        // -1 with the URL.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            if (callback != null) callback.onError(-1, url);
            return;
        }
        // A null body is sent as the empty JSON object "{}".
        RequestBody requestBody = RequestBody.create(body == null ? "{}" : body, MediaType.get("application/json"));
        client.newCall(new Request.Builder().url(httpUrl).post(requestBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) mainHandler.post(() -> callback.onError(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                // try-with-resources closes the response. A failure while reading the body is
                // handed to onFailure, which reports -1 with the exception message.
                try (response) {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                int code = response.code();
                // Without a callback, the body is still read and closed, then discarded.
                if (callback == null) return;
                try {
                    // Success needs both a 2xx code and a JSON object body. A 200 answer of "ok"
                    // or an empty body goes to onError(200, text), and a 404 with JSON goes to
                    // onError(404, text).
                    JSONObject json = new JSONObject(text);
                    mainHandler.post(() -> {
                        if (code >= 200 && code < 300) callback.onSuccess(json);
                        else callback.onError(code, text);
                    });
                } catch (JSONException e) {
                    mainHandler.post(() -> callback.onError(code, text));
                }
            }
        });
    }
}
