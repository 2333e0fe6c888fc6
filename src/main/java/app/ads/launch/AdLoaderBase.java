package app.ads.launch;

import app.ads.base.remote.RemoteCallback;

import android.content.Context;

import org.json.JSONObject;

/**
 * Loads what a request asks the server for.
 */
public interface AdLoaderBase {
    void load(Context context, RemoteCallback callback);

    /** The address and the fields of the request. */
    interface Params {
        String getUrl();

        JSONObject getData();
    }
}
