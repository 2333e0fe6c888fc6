/*
 * Callback that reports only whether an operation succeeded, as one boolean.
 */
package app.base.lib.common.callback;

public interface ResultCallback {
    void onResult(boolean success);
}
