/*
 * Reads price info from a CSJ ad's mediation manager. The two show overloads, the splash
 * getEcpmInfo and the feed getBestEcpmInfo go through shown(), which asks for the shown ad's eCPM.
 * getLoadEcpmInfo and getBidInfo go through loaded(), which asks for the best loaded eCPM. A null
 * ad or a null manager yields null, so callers must handle a missing price.
 */
package app.ads.launch;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * The price info of a CSJ ad: of the ad shown, and of the best one loaded.
 */
public class AdInfoUtil {
    public static MediationAdEcpmInfo getShowEcpmInfo(TTFullScreenVideoAd ad) {
        return ad == null ? null : shown(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getShowEcpmInfo(TTRewardVideoAd ad) {
        return ad == null ? null : shown(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getEcpmInfo(CSJSplashAd ad) {
        return ad == null ? null : shown(ad.getMediationManager());
    }

    /**
     * This goes through shown(), so it returns the eCPM of the shown feed ad, not the best loaded
     * one.
     */
    public static MediationAdEcpmInfo getBestEcpmInfo(TTFeedAd ad) {
        return ad == null ? null : shown(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getLoadEcpmInfo(TTFullScreenVideoAd ad) {
        return ad == null ? null : loaded(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getLoadEcpmInfo(TTRewardVideoAd ad) {
        return ad == null ? null : loaded(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getLoadEcpmInfo(TTFeedAd ad) {
        return ad == null ? null : loaded(ad.getMediationManager());
    }

    /**
     * This goes through loaded(), giving the splash ad's best loaded eCPM, whereas getEcpmInfo
     * gives its shown one.
     */
    public static MediationAdEcpmInfo getBidInfo(CSJSplashAd ad) {
        return ad == null ? null : loaded(ad.getMediationManager());
    }

    private static MediationAdEcpmInfo shown(MediationBaseManager manager) {
        return manager == null ? null : manager.getShowEcpm();
    }

    private static MediationAdEcpmInfo loaded(MediationBaseManager manager) {
        return manager == null ? null : manager.getBestEcpm();
    }
}
