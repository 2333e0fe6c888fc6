/*
 * Preloads ads per slot and remembers each loaded slot, so later checks can ask the loader's cache
 * about it. Each requestType method builds a request for the ad code and gets the matching ad
 * object from AdFactory. preload then attaches a callback that, on success, stores the ad's source
 * under the key built from type and code. getCachedResult looks up that key and asks AdLoader
 * whether the source's channel still holds a cached ad. The map is static, shared by all
 * instances, and guarded by synchronizing on itself.
 */
package ad.mix.core.cache;

import ad.mix.core.user.UserInfo;
import ad.provider.AdFactory;
import ads.rewardvideo.adapter.AdLoader;
import app.ad.jsbridge.AdEventTracker;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.event.AdEventListener;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.core.text.AdCacheResult;
import androidx.databinding.AdSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Preloads the ad of a slot (type, ad code) into its loader's cache, and tells whether one is cached.
 */
public class AdCacheManager {
    /**
     * The key is the type number followed by the ad code as one string: type 4 with code "abc"
     * gives "4abc".
     */
    private static final Map<String, AdSource> preloaded = new HashMap<>();
    private final Activity activity;

    public interface Callback extends AdConfig {
    }

    public AdCacheManager(Activity activity) {
        this.activity = activity;
    }

    public AdCacheResult getCachedResult(int adType, String codeId) {
        AdSource slot;
        synchronized (preloaded) {
            slot = preloaded.get(adType + codeId);
        }
        // A key with no stored source counts as not cached; otherwise AdLoader decides, and a null
        // ad id is passed as an empty string.
        boolean cached = slot != null
                && AdLoader.isCached(slot.getChannel(), adType, slot.getAdId() == null ? "" : slot.getAdId());
        return new AdCacheResult(cached, null, adType);
    }

    public void requestType1(String codeId, Callback callback) {
        preload(1, codeId, AdFactory.loadNativeAdDefault(request(codeId), activity), callback);
    }

    public void requestType3(String codeId, Callback callback) {
        preload(3, codeId, AdFactory.loadBannerAdDefault(request(codeId), activity), callback);
    }

    public void requestType4(String codeId, Callback callback) {
        preload(4, codeId, AdFactory.loadFullScreenAdDefault(request(codeId), activity), callback);
    }

    public void requestType5(String codeId, Callback callback) {
        preload(5, codeId, AdFactory.loadInterstitialAdDefault(request(codeId), activity), callback);
    }

    public void requestType7(String codeId, Callback callback) {
        preload(7, codeId, AdFactory.loadFeedAdDefault(request(codeId), activity), callback);
    }

    private AdRequest request(String codeId) {
        // Every request asks for a 1080 by 1920 view and carries the SDK's model id as the user
        // id.
        return new AdRequest.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(UserInfo.getUserId()).build();
    }

    private void preload(int adType, String codeId, Object ad, Callback callback) {
        // A factory result that is not an AdEventListener, null included, fails at once with code
        // -1 and no callback is attached.
        if (!(ad instanceof AdEventListener)) {
            callback.onError(-1, "no ad to preload for " + codeId);
            return;
        }
        AdSource slot = ((AdEventTracker) ad).getAdSource();
        ((AdEventListener) ad).setCallback(new AdConfig() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onSuccess() {
                synchronized (preloaded) {
                    // The source is stored only on success, so a failed preload leaves any earlier
                    // entry for the key in place.
                    preloaded.put(adType + codeId, slot);
                }
                callback.onSuccess();
            }
        });
    }
}
