/*
 * Immutable holder for a user id, a user token and an expiry value; ConfigRepository builds it
 * from the preference store, and callers test it with the static isInvalid check.
 */
package app.ads.interstitial;

import android.text.TextUtils;

public class AuthInfo {
    public final long expiry;
    public final String userId;
    public final String userToken;

    public AuthInfo(String uid, String token, long exp) {
        this.userId = uid;
        this.userToken = token;
        this.expiry = exp;
    }

    /**
     * Only the user id is checked: a null holder or an empty or null id counts as invalid,
     * whatever the token or expiry hold.
     */
    public static boolean isInvalid(AuthInfo info) {
        if (info == null) return true;
        return TextUtils.isEmpty(info.userId);
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserToken() {
        return this.userToken;
    }

    public long getExpiry() {
        return this.expiry;
    }
}
