/*
 * Implementers receive a URL through either method, and the interface itself sets no threading
 * rule.
 */
package app.ads.sdk.core.callback;

/**
 * 可在主线程外交给它地址的网页
 */
public interface ResultCallback {
    void postLoadUrl(String url);

    void loadPage(String url);
}
