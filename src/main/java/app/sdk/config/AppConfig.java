/*
 * Every field is final and set once in the constructor, and each getter returns its value exactly
 * as given, null included.
 */
package app.sdk.config;

import androidx.appcompat.text.SplashAdConfig;

// What the app tells the SDK at start: who it is, where its server is, and the vendor splash it shows.
public class AppConfig {
    private final String appName;
    private final String appVersion;
    private final String channel;
    private final String aid;
    private final String ext;
    /**
     * HttpClient.send joins each request path to this address, and a null address makes those
     * requests fail before anything is sent.
     */
    private final String serverUrl;
    private final boolean debug;
    private final SplashAdConfig splashConfig;

    public AppConfig(String appName, String appVersion, String channel, String aid, String ext, String serverUrl,
                     boolean debug, SplashAdConfig splashConfig) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.channel = channel;
        this.aid = aid;
        this.ext = ext;
        this.serverUrl = serverUrl;
        this.debug = debug;
        this.splashConfig = splashConfig;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public String getAid() {
        return aid;
    }

    public String getExt() {
        return ext;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public SplashAdConfig getSplashConfig() {
        return splashConfig;
    }
}
