/*
 * Callback with no arguments, called when a page is closed.
 */
package app.core.base.feature.listener;

/**
 * 页面关闭回调
 */
public interface DismissCallback {
    void onDismiss();
}
