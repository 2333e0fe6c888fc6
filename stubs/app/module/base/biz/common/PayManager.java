// Stand-in for the payment service (its payment SDKs cannot be had here): nobody is signed in to it and every
// payment answers unpaid.
package app.module.base.biz.common;

import android.app.Activity;

import com.bytedance.ads.convert.hume.readapk.VipOption;

public class PayManager {
    private static final PayManager instance = new PayManager();

    public interface PayCallback {
        void onError(String message);

        void onSuccess();
    }

    public static PayManager getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return false;
    }

    public void startPay(Activity activity, VipOption choice, String channel, PayCallback callback) {
        callback.onError("unpaid");
    }
}
