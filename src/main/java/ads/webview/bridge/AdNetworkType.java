package ads.webview.bridge;

/**
 * The ad network an A/B test names for a key.
 */
public enum AdNetworkType {
    A, B, UNKNOWN
}
