// Stand-in for the phone sign-in service's callback (the one-key login SDK cannot be had here).
package app.module.base.biz.api;

public interface PhoneVerifyCallback {
    void onSuccess(String phone);

    boolean onStart();

    void onMessage(String msg);

    boolean onCancel();

    void onError(String msg);
}
