package app.ads.core.impl.splash;

/**
 * Whether the remote config asks for a second splash after the first.
 */
public class SplashConfig {
    private static volatile boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
