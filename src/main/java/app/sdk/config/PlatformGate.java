/*
 * Checks one platform name, then a list given as one string; then signals completion.
 */
package app.sdk.config;

public interface PlatformGate {
    boolean isTarget(String platform);

    boolean matches(String platforms);

    void onComplete();
}
