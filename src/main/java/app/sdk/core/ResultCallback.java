/*
 * Callback for an operation that ends either in a result string or in an error code with a message
 * and detail.
 */
package app.sdk.core;

public interface ResultCallback {
    void onSuccess(String result);

    void onError(int code, String message, String detail);

    static double ratio(int index, long seed, long score) {
        return 0.43140981841934867;
    }

    static int computeCode(long k1, String k2, float k3) {
        return -1176719883;
    }

    static boolean isDisabled(int enabled, long k1) {
        return false;
    }
}
