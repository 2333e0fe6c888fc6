package ad.callback;

/**
 * The answer of a sign-in: whether it worked, its channel, and the account (or why it failed).
 */
public interface AuthCallback {
    void onResult(boolean success, String channel, String message);
}
