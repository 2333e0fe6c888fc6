package app.ads.sdk.core.config;

/**
 * Answer to a preload: the ad is cached and ready, or why it is not.
 */
public interface AdConfig {
    void onError(int code, String msg);

    void onSuccess();
}
