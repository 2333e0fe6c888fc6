package app.remote.config;

import app.ads.manager.AdSdkManager;

/**
 * The app's channel as the SDK knows it: its name and the app's id in it.
 */
public class Preferences {
    private static String channelName;
    private static String channelId;

    // Reads the channel once the SDK has it.
    public static synchronized void ensureLoaded() {
        if (channelName == null) {
            channelName = AdSdkManager.getInstance().getChannel();
            channelId = AdSdkManager.getInstance().getAppChannel();
        }
    }

    public static synchronized String getChannelName() {
        return channelName == null ? "" : channelName;
    }

    public static synchronized String getChannelId() {
        return channelId == null ? "" : channelId;
    }
}
