package app.ads.sdk.core.wrapper;

/**
 * Helper of the ad platform bound to one activity.
 */
public interface AdWrapper {
    interface Callback {
        void onSuccess();

        void onError(int code, String msg);
    }
}
