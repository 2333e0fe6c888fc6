/*
 * Runs phone-number verification through PhoneAuthManager and hands each outcome to
 * ShareManager.deliverResult: success with the phone number, cancel with a null message, error
 * with the error text.
 */
package ad.login;

import ad.auth.AuthHandler;
import ad.reward.ShareManager;
import app.module.base.biz.api.PhoneVerifyCallback;
import app.module.base.biz.auth.PhoneAuthManager;
import app.webview.httpdns.XorStringDecoder;

import android.app.Activity;

import java.util.Map;

/**
 * Signs in with the phone number through the phone sign-in service.
 */
public class LoginAuthHandler implements AuthHandler {
    @Override
    public void authorize(Activity activity, Map<String, String> params) {
        // Decoded once and captured by every callback, so all results for this sign-in carry the
        // same channel.
        String channel = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        PhoneAuthManager.verify(activity, channel, new PhoneVerifyCallback() {
            @Override
            public void onSuccess(String phone) {
                ShareManager.getInstance().deliverResult(true, channel, phone);
            }

            @Override
            public boolean onStart() {
                return false;
            }

            @Override
            public void onMessage(String msg) {
            }

            @Override
            public boolean onCancel() {
                // A cancel reports failure with a null message, which sets it apart from an error,
                // whose message is the error text.
                ShareManager.getInstance().deliverResult(false, channel, null);
                return false;
            }

            @Override
            public void onError(String msg) {
                ShareManager.getInstance().deliverResult(false, channel, msg);
            }
        });
    }
}
