package app.ads.text;

import app.ads.manager.AdSdkManager;
import app.sdk.config.AppConfig;

/**
 * The address of the SDK's server (from AppConfig), which the app's config requests start with.
 */
public class FooterProvider {
    public static String getFooterText() {
        AppConfig config = AdSdkManager.getInstance().appConfig;
        return config == null || config.getServerUrl() == null ? "" : config.getServerUrl();
    }
}
