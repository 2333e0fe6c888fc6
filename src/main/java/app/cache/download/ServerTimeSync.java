/*
 * Estimates the gap between the device clock and the server's by sending a HEAD request to the
 * configured server URL and reading the Date header of the response. fetch answers its callback on
 * the main thread on success, on failure and when no URL is configured. The offset and synced flag
 * are static state shared by later reads.
 */
package app.cache.download;

import app.ads.manager.AdSdkManager;
import app.sdk.config.AppConfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The offset between this device's clock and the server's, read from the Date header of the app's server.
 */
public class ServerTimeSync {

    public interface Callback {
        /** Answered on the main thread once the sync has ended, with the app id of the app's config. */
        void onResult(String appId);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static volatile long offset;
    private static volatile boolean synced;

    public static void fetch(Context context, Callback callback) {
        AppConfig config = AdSdkManager.getInstance().appConfig;
        String appId = config == null ? null : config.getAid();
        Handler main = new Handler(Looper.getMainLooper());
        HttpUrl url = config == null || config.getServerUrl() == null ? null : HttpUrl.parse(config.getServerUrl());
        if (url == null) {
            main.post(() -> callback.onResult(appId));
            return;
        }
        client.newCall(new Request.Builder().url(url).head().build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onResult(appId));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Date date = response.headers().getDate("Date");
                response.close();
                if (date != null) {
                    // The Date header has one-second resolution and ignores latency, so the offset
                    // is only good to about a second; a header 3 s ahead of the device clock gives
                    // 3000.
                    offset = date.getTime() - System.currentTimeMillis();
                    synced = true;
                }
                main.post(() -> callback.onResult(appId));
            }
        });
    }

    public static boolean isSynced() {
        return synced;
    }

    public static long currentServerTime() {
        // Before a successful sync the offset is 0 and this returns device time; isSynced tells
        // the two apart.
        return System.currentTimeMillis() + offset;
    }
}
