package net.callback;

import org.json.JSONObject;

/**
 * A server call's answer as JSON, or why it failed.
 */
public interface JsonCallback {
    void onSuccess(JSONObject json);

    void onError(int code, String msg);
}
