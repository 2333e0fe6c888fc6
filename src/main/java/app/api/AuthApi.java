/*
 * Contract for opening an authorization page from an activity. It reports back a token and result,
 * or that the dialog closed, and stop ends the flow.
 */
package app.api;

import android.app.Activity;

/**
 * 打开授权页并等待它以令牌回报的结果
 */
public interface AuthApi {
    void start(Activity activity, int type, String url, AuthCallback callback);

    void stop();

    interface AuthCallback {
        void onSuccess(String token, String result);

        void onDialogClose();
    }
}
