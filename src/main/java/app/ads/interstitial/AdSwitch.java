/*
 * Each call reads the switches and the ad turn from AdSdkManager, so the results follow whatever
 * config that manager holds at that moment.
 */
package app.ads.interstitial;

import androidx.core.util.AdConfigResponse;

import app.ads.manager.AdSdkManager;

/**
 * What the signed ad config switches on.
 */
public class AdSwitch {
    public static boolean isEnabled() {
        return AdSdkManager.getInstance().isAftEnabled();
    }

    public static boolean isDisabled() {
        return !isEnabled();
    }

    public static boolean isRemoteConfigEnabled() {
        return AdSdkManager.getInstance().isFtEnabled();
    }

    /**
     * When no config has been loaded yet, the count is 0.
     */
    public static int getCount() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }
}
