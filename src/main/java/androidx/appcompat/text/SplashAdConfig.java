/*
 * Four strings fixed by the constructor and returned unchanged by the getters; nulls are kept as
 * given, since nothing is checked.
 */
package androidx.appcompat.text;

public class SplashAdConfig {
    private final String channel;
    private final String mediaId;
    private final String splash;
    private final String reward;

    public SplashAdConfig(String channel, String mediaId, String splash, String reward) {
        this.channel = channel;
        this.mediaId = mediaId;
        this.splash = splash;
        this.reward = reward;
    }

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getSplash() {
        return splash;
    }

    public String getReward() {
        return reward;
    }
}
