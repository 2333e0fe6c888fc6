/*
 * Opens the privacy policy or the user agreement in the app's local web activity. Both are HTML
 * pages bundled in the app's assets.
 */
package app.common.web.pages.policy;

import android.content.Context;

import com.alipay.sdk.m.ui.LocalWebActivity;

/**
 * 隐私政策与用户协议页（应用内置网页）
 */
public class PolicyPages {

    private static final String PRIVACY_POLICY = "file:///android_asset/privacy_policy.html";
    private static final String USER_AGREEMENT = "file:///android_asset/user_agreement.html";

    public static void openPrivacyPolicy(Context context) {
        LocalWebActivity.start(context, PRIVACY_POLICY);
    }

    public static void openUserAgreement(Context context) {
        LocalWebActivity.start(context, USER_AGREEMENT);
    }
}
