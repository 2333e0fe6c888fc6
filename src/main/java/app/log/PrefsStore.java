/*
 * Keeps one user credential in a private preferences file through a single instance built from the
 * application context. save stamps the credential with an expiry seven days ahead. isValid accepts
 * it only while the id and token are both non-empty and that time has not passed. clear removes
 * all three values.
 */
package app.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The user's stored credential (id, token, expiry) and the values the server sets.
 */
public class PrefsStore {
    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    private static final long validMs = 7L * 24 * 60 * 60 * 1000;
    private static final String keyUserId = "user_id";
    private static final String keyUserToken = "user_token";
    private static final String keyExpiry = "expiry";
    private static PrefsStore instance;
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        // The application context keeps the static instance from holding the first caller's
        // Activity.
        prefs = context.getApplicationContext().getSharedPreferences("credential", Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public void save(String userId, String userToken) {
        prefs.edit().putString(keyUserId, userId).putString(keyUserToken, userToken)
                .putLong(keyExpiry, System.currentTimeMillis() + validMs).apply();
    }

    /**
     * Writes any other key into the same file without touching the expiry.
     */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getUserId() {
        return prefs.getString(keyUserId, "");
    }

    public String getUserToken() {
        return prefs.getString(keyUserToken, "");
    }

    public long getExpiry() {
        // 0 when nothing was saved, which isValid treats as already expired.
        return prefs.getLong(keyExpiry, 0);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(getUserId()) || TextUtils.isEmpty(getUserToken());
    }

    // A credential is there and has not expired.
    public boolean isValid() {
        return !isEmpty() && System.currentTimeMillis() < getExpiry();
    }

    public void clear() {
        prefs.edit().remove(keyUserId).remove(keyUserToken).remove(keyExpiry).apply();
    }
}
