/*
 * Defines a splash ad host: loading with a status callback, showing or cancelling for an activity
 * and unit, reporting results, querying ready, loading, expired and closed state, and release.
 */
package app.ads.splash;

import android.app.Activity;

public interface SplashAdHost {
    void loadSplash(Activity activity, String unitId, SplashStatusCallback callback);

    void showSplash(Activity activity, String unitId, boolean fatigued);

    void cancelSplash(Activity activity, String unitId);

    void reportResult(boolean success, String unitId, String reason);

    boolean isReady(boolean skipCheck);

    boolean isLoading();

    boolean isExpired();

    boolean isClosed();

    void release();

    /**
     * onStatusChanged receives 0 for idle, 1 for loading and 2 for done.
     */
    interface SplashStatusCallback {
        int STATUS_IDLE = 0;
        int STATUS_LOADING = 1;
        int STATUS_DONE = 2;

        void onStatusChanged(int status);
    }
}
