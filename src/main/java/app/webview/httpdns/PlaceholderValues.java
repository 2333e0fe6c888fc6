/*
 * Interface with two static methods that ignore any inputs and return fixed constants.
 */
package app.webview.httpdns;

/**
 * 只返回固定值
 */
public interface PlaceholderValues {
    static double fixedDouble(int first, int second) {
        return 0.5926059885532649;
    }

    static float fixedFloat() {
        return 0.12566382F;
    }
}
