/*
 * Reports SDK start-up: success, or failure with a code and a message.
 */
package app.sdk.listener;

public interface InitListener {
    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
