/*
 * Sends a loader's data as a JSON POST through a shared OkHttp client and reports the outcome to a
 * callback on the main thread. Each path ends in one posted callback: a bad URL, a network
 * failure, an unreadable body, or any HTTP status.
 */
package com.alipay.sdk.m.m0;

import app.ads.base.remote.RemoteCallback;
import app.ads.launch.AdLoaderBase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a loader's request and hands the server's answer back on the main thread.
 */
public class RemotePostClient {
    /**
     * One client is used for every call, so its connections and threads are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void W(Context context, AdLoaderBase.Params params, RemoteCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // A null or unparseable URL is reported as error -1 with the raw URL string. It is posted
        // so the callback still runs on the main thread.
        HttpUrl url = params.getUrl() == null ? null : HttpUrl.parse(params.getUrl());
        if (url == null) {
            main.post(() -> callback.onError(-1, params.getUrl()));
            return;
        }
        // Null data is sent as an empty JSON object.
        String body = params.getData() == null ? "{}" : params.getData().toString();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data;
                // try-with-resources closes the response once the body is read, before control
                // passes to the main thread.
                try (response) {
                    data = response.body() == null ? null : response.body().string();
                } catch (IOException e) {
                    // A failed body read is reported like a network failure, as -1 with the
                    // exception message.
                    onFailure(call, e);
                    return;
                }
                int code = response.code();
                main.post(() -> {
                    // Only a 2xx status counts as success. For example, a 404 calls onError with
                    // 404 and the body text.
                    if (code >= 200 && code < 300) callback.onSuccess(data);
                    else callback.onError(code, data);
                });
            }
        });
    }
}
