/*
 * A lazy singleton that sends every request through one OkHttpClient with 10-second connect and
 * read timeouts. Each public method gets its path from XorStringDecoder, adds an optional JSON
 * body and hands both to send. send joins the path to the server address in AdSdkManager's
 * appConfig and queues the call. Success, HTTP errors and I/O failures all reach the callback
 * through a main-thread Handler; only an unusable address is reported at once, on the caller's
 * thread.
 */
package app.sdk.net;

import app.ads.manager.AdSdkManager;
import app.sdk.core.ResultCallback;
import app.webview.httpdns.XorStringDecoder;

import android.os.Handler;
import android.os.Looper;

import androidx.core.content.SdkConfigRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

// The SDK's requests to its server (the address comes from AppConfig); answers reach the callback on the main thread.
public class HttpClient {
    /**
     * Declared volatile so that the double-checked locking in getInstance never returns a
     * half-built instance.
     */
    private static volatile HttpClient instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) instance = new HttpClient();
            }
        }
        return instance;
    }

    public void fetchConfig(SdkConfigRequest request, ResultCallback callback) {
        // The request is serialized with Gson through JsonParser.
        RequestBody body = RequestBody.create(JsonParser.toJson(request), MediaType.get("application/json"));
        send(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), body, callback);
    }

    // The user's info and coins; params may be null.
    public void postJson(JSONObject params, ResultCallback callback) {
        // A null params sends an empty JSON object.
        RequestBody body = RequestBody.create(params == null ? "{}" : params.toString(), MediaType.get("application/json"));
        send(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), body, callback);
    }

    public void fetchLaunch(ResultCallback callback) {
        send(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), null, callback);
    }

    // The sign-in and share channels.
    public void queryChannels(ResultCallback callback) {
        send(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), null, callback);
    }

    private void send(String path, RequestBody body, ResultCallback callback) {
        String base = AdSdkManager.getInstance().appConfig == null ? null
                : AdSdkManager.getInstance().appConfig.getServerUrl();
        HttpUrl url = base == null ? null : HttpUrl.parse(base + path);
        if (url == null) {
            // Code -1 marks a failure inside the client; this one is reported synchronously,
            // unlike the queued cases.
            callback.onError(-1, base + path, null);
            return;
        }
        Request.Builder builder = new Request.Builder().url(url);
        // OkHttp's builder defaults to GET, so only a body makes the request a POST.
        if (body != null) builder.post(body);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures and timeouts also report -1, with the exception's message
                // and no body.
                mainHandler.post(() -> callback.onError(-1, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read here on OkHttp's thread, so the posted callback receives a
                    // finished string.
                    String data = response.body() == null ? null : response.body().string();
                    // A non-2xx response passes its HTTP code, its message and the body it
                    // carried.
                    if (response.isSuccessful()) mainHandler.post(() -> callback.onSuccess(data));
                    else mainHandler.post(() -> callback.onError(response.code(), response.message(), data));
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onError(-1, e.getMessage(), null));
                } finally {
                    // Runs on every path to free the connection; the body has already been read
                    // above.
                    response.close();
                }
            }
        });
    }
}
