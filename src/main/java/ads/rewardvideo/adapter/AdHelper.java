package ads.rewardvideo.adapter;

import app.ads.manager.AdSdkManager;
import app.support.util.PackageInfoUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.graphics.UserAuthResponse;
import androidx.core.util.AdConfigResponse;

import com.alipay.sdk.m.r.suce9;

/**
 * What the user's record and the ad config hold, for the screens and the SDKs.
 */
public class AdHelper {

    private static String authToken;

    public static int getTurn2() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    public static int getAdTurnValue() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** The user's status; 0 is a normal user. */
    public static int getStateFlag() {
        UserAuthResponse user = AdSdkManager.getInstance().getBannerModel();
        return user == null ? 0 : user.getStatus();
    }

    /** When the user registered, in milliseconds; 0 when unknown. */
    public static long getRegisterTime() {
        UserAuthResponse user = AdSdkManager.getInstance().getBannerModel();
        if (user == null || user.getModel() == null || TextUtils.isEmpty(user.getModel().getTime())) {
            return 0;
        }
        try {
            return Long.parseLong(user.getModel().getTime());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getVersionName() {
        return PackageInfoUtils.getVersionName(suce9.getInstance());
    }

    public static void setAuthToken(String token) {
        authToken = token;
    }

    /** Opens the sign-in page of the given type, carrying the token the answer will be keyed by. */
    public static void navigate(int type, String token, Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("token", token)
                .appendQueryParameter("auth", authToken == null ? "" : authToken)
                .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
