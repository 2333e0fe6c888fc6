/*
 * One shared instance gives the remote config's extras JSON to a callback; the extras are read and
 * the callback is called inside a task handed to MainThreadRunner.
 */
package com.alipay.sdk.m.binding;

import app.ad.store.MainThreadRunner;
import app.remote.config.RemoteConfig;

import org.json.JSONObject;

/**
 * The extras of the remote config, handed over on the main thread.
 */
public class RemoteConfigExtrasProvider {
    private static final RemoteConfigExtrasProvider instance = new RemoteConfigExtrasProvider();

    public interface DataCallback {
        void onData(JSONObject data);
    }

    public static RemoteConfigExtrasProvider getInstance() {
        return instance;
    }

    public void fetchData(DataCallback callback) {
        // The extras are read when the task runs, not when fetchData is called.
        MainThreadRunner.run(() -> callback.onData(RemoteConfig.getInstance().getExtras()));
    }
}
