/*
 * Something that loads URLs, either posted for later or right away.
 */
package app.core.base.common.web;

/**
 * 可在主线程外交给它地址的网页
 */
public interface ResultCallback {
    void postLoadUrl(String url);

    void loadUrlImmediately(String url);
}
