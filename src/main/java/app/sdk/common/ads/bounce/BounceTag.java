package app.sdk.common.ads.bounce;

/**
 * Set on an ad container: how long the ad waits before it bounces in.
 */
public class BounceTag {
    public int delay;
}
