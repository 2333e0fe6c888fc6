package app.ads.sdk.core.controller;

import android.app.Activity;

/**
 * Shows an ad task from its JSON content (type 1 or 2: a page, then the configured ad after a delay).
 */
public interface AdController {
    void load(Activity context, int type, String content, AdCallback callback);

    void release();

    interface AdCallback {
        void onDialogClose();

        void onError(String msg);
    }
}
