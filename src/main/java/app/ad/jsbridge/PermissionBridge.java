package app.ad.jsbridge;

import androidx.viewpager.widget.MemberInfo;

import org.json.JSONObject;

/**
 * The user-info source: asks the server for the user's info and coins and keeps the answer.
 */
public interface PermissionBridge {
    void bindPermission(String s, PageListener listener);

    void sendPermissionJson(String s, JSONObject data, PageListener listener);

    MemberInfo getUserInfo();

    void notifyPermission(String code, String message);

    void attachInterceptor(PageListener listener);

    void attachResultListener(ResultListener listener);

    void dispose();

    interface PageListener {
        void onPageLoad(MemberInfo userInfo, String json);

        void onPageError(String errMsg);
    }

    interface ResultListener {
        void onResult(String code, String message);
    }
}
