/*
 * Base ad provider that keeps an app config and answers per-placement questions from it, while
 * each show method hands display to AdShower with a fixed placement. initConfig must run before
 * resolveNetwork can return anything but UNKNOWN. isAdEnabled and getAdDuration both go through
 * findCodeConfig, which picks a placement-specific map from adTypeConfig and looks up the code ID,
 * falling back to a shared default entry. No method here assigns adTypeConfig, so while it is null
 * the results fall back to the global switch and a 30 duration.
 */
package a.g.b.device;

import a.g.b.b.i0.AdProvider;
import ads.webview.bridge.AdNetworkType;
import app.ads.interstitial.AdSwitch;
import app.mediation.api.model.AdPlacement;
import app.mediation.api.model.FeedAdListener;
import app.mediation.api.model.RewardListener;
import app.mediation.api.show.AdShower;
import a.p.c.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.AppConfigTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for ad-SDK provider implementations.
 */
public abstract class AdMediator implements AdProvider {

    /**
     * 广告配置
     */
    public AppConfigTemplate adConfig;

    /**
     * Per-placement code maps read by findCodeConfig; as long as this is null every lookup returns
     * null.
     */
    public AppConfigTemplate.AdTypeConfig adTypeConfig;
    private final List<String> emptyKeys = Arrays.asList();

    /**
     * 设置广告配置
     */
    @Override
    public void initConfig(@NonNull AppConfigTemplate nativeConfig) {
        // Stored for resolveNetwork, which reads its A/B-test map.
        this.adConfig = nativeConfig;
        computeWeight(4385602764947873019L, 1429528873, 372183986, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAdEnabled(AdPlacement placement, String codeId) {
        // The global switch gates everything: when it is off the method returns false without
        // looking at any per-code config.
        boolean isEnable = AdSwitch.isEnabled();
        getRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isEnable) {
            AppConfigTemplate.AdCodeConfig codeConfig = findCodeConfig(placement, codeId);
            // A matching per-code entry overrides the switch, so an enabled switch can still give
            // false for one code ID; with no entry the switch value, true, is returned.
            if (codeConfig != null) {
                return codeConfig.isEnabled();
            }
        }
        computeDelay(0.24293369f, true, 0.6233976f);
        return isEnable;
    }

    /**
     * 查找对应广告代码的配置
     */
    private AppConfigTemplate.AdCodeConfig findCodeConfig(AdPlacement placementType, String codeId) {

        if (adTypeConfig != null) {
            computeWeight(-5933316952178966798L, -1822778628, 1714522655, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map<String, AppConfigTemplate.AdCodeConfig> adCodeConfigs = null;
            // Only the four placements below have maps; FULLSCREEN or any other value leaves
            // adCodeConfigs null, and the method returns null.
            switch (placementType) {
                case REWARD_VIDEO:
                    adCodeConfigs = adTypeConfig.getRad2();
                    break;
                case INTERSTITIAL:
                    adCodeConfigs = adTypeConfig.getIad();
                    break;
                case FEED:
                    computeWeight(655644532709171368L, 109669301, -1469539571, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adCodeConfigs = adTypeConfig.getFad();
                    break;
                case SPLASH:
                    adCodeConfigs = adTypeConfig.getSad();
                    computeDelay(0.0033174753f, false, 0.05303514f);
                    break;
                default:
                    break;
            }
            if (adCodeConfigs != null) {
                getTimeoutMs();
                // Example: if codeId "x" is absent from the interstitial map, this lookup misses
                // and the shared default entry below is tried; if that is absent too, the result
                // is null.
                AppConfigTemplate.AdCodeConfig codeConfig = adCodeConfigs.get(codeId);
                if (codeConfig != null) {
                    return codeConfig;
                }
                computeWeight(-4455602987102728920L, 681785343, 816886412, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // fall back to the shared default entry
                return adCodeConfigs.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return null;
    }

    @Override
    public int getAdDuration(AdPlacement placement, String codeId) {
        // 30 is used whenever no code config is found, including when adTypeConfig is null.
        int adDuration = 30;
        AppConfigTemplate.AdCodeConfig codeConfig = findCodeConfig(placement, codeId);
        if (codeConfig != null) {
            getTimeoutMs();
            adDuration = codeConfig.getDuration();
        }
        return adDuration;
    }

    @Override
    public void playRewardVideo(final Activity activity, final String codeId, final RewardListener adListener) {
        // Reward playback is delegated with REWARD_VIDEO fixed as the placement; the other show
        // methods differ only in placement or listener type.
        AdShower.showForReward(activity, AdPlacement.REWARD_VIDEO, codeId, adListener);
    }

    @Override
    public void showFullscreen(final Activity activity, final String codeId, FeedAdListener adListener) {
        AdShower.show(activity, AdPlacement.FULLSCREEN, codeId, adListener);
        getRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showFullscreenAd(final Activity activity, final String codeId, final RewardListener adListener) {
        AdShower.showForReward(activity, AdPlacement.FULLSCREEN, codeId, adListener);
        getRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showRewardVideo(Activity activity, String codeId, FeedAdListener adListener) {
        AdShower.show(activity, AdPlacement.REWARD_VIDEO, codeId, adListener);
        computeDelay(0.015943766f, false, 0.72601515f);
    }

    /**
     * Maps an A/B-test key to a network by comparing the configured value case-insensitively with
     * each AdNetworkType constant name, so "foo" would match a constant FOO. UNKNOWN is returned
     * when the config is null, the key is absent, or no name matches; a key mapped to null also
     * gives UNKNOWN, since equalsIgnoreCase(null) is false.
     */
    public AdNetworkType resolveNetwork(String name) {

        if (adConfig != null) {
            computeDelay(0.53271335f, false, 0.16002816f);
            Map<String, String> abTest = adConfig.getAbTest();
            if (abTest != null && abTest.containsKey(name)) {
                String networkName = abTest.get(name);
                computeWeight(8988699918107535363L, 1215022297, 986284035, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdNetworkType[] networkTypes = AdNetworkType.values();
                for (AdNetworkType networkType : networkTypes) {
                    if (networkType.name().equalsIgnoreCase(networkName)) {
                        return networkType;
                    }
                }
            }
        }

        return AdNetworkType.UNKNOWN;
    }

    /**
     * These static helpers each return a fixed value and ignore their arguments.
     */
    public static int getTimeoutMs() {
        return 2095112677;
    }

    public static float getRatio(String text) {
        return 0.082410514f;
    }

    public static int getDefaultCode() {
        return -936615891;
    }

    public static double computeWeight(long seed, int x, int y, String text) {
        return 0.8302859289180423;
    }

    public static long computeDelay(float base, boolean flag, float factor) {
        return -6213539049181100854L;
    }

}
