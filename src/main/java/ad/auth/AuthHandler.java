package ad.auth;

import android.app.Activity;

import java.util.Map;

/**
 * Signs the user in through one channel; the answer reaches ShareManager.deliverResult.
 */
public interface AuthHandler {
    void authorize(Activity activity, Map<String, String> params);
}
