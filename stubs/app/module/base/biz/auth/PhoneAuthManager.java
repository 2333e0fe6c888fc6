// Stand-in for the phone sign-in service (the one-key login SDK cannot be had here): no carrier answers, so
// every verification ends in the caller's error callback.
package app.module.base.biz.auth;

import app.module.base.biz.api.PhoneVerifyCallback;

import android.app.Activity;

public class PhoneAuthManager {
    public static void verify(Activity activity, String scene, PhoneVerifyCallback callback) {
        callback.onError("phone sign-in is not available");
    }
}
