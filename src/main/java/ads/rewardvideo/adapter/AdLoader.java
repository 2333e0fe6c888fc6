package ads.rewardvideo.adapter;

import app.ads.sdk.core.config.AdConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the ad of one slot through its adapter. A preloaded ad is kept per slot (channel, type, ad id) until the
 * next show of that slot takes it.
 */
public class AdLoader<T, L> {
    private static final Map<String, Object> cache = new HashMap<>();
    private final String key;

    public interface LoadCallback<T> {
        void onLoaded(String adId, T ad);

        void onError(int code, String msg);
    }

    /** The adapter's side: ask its SDK for an ad, then show it or report why not. */
    public interface LoadListener<T, L> {
        void loadAd(LoadCallback<T> callback);

        void notifyError(int code, String msg, L listener);

        void onLoaded(T ad, L listener);
    }

    public AdLoader(String channel, int type, String adId) {
        key = channel + "/" + type + "/" + adId;
    }

    public static boolean isCached(String channel, int type, String adId) {
        synchronized (cache) {
            return cache.containsKey(channel + "/" + type + "/" + adId);
        }
    }

    public void reset() {
        synchronized (cache) {
            cache.remove(key);
        }
    }

    /** Shows the preloaded ad of this slot, or loads one and shows it. */
    public void load(LoadListener<T, L> adapter, L listener) {
        T ad;
        synchronized (cache) {
            ad = (T) cache.remove(key);
        }
        if (ad != null) {
            adapter.onLoaded(ad, listener);
            return;
        }
        adapter.loadAd(new LoadCallback<T>() {
            @Override
            public void onLoaded(String adId, T loaded) {
                adapter.onLoaded(loaded, listener);
            }

            @Override
            public void onError(int code, String msg) {
                adapter.notifyError(code, msg, listener);
            }
        });
    }

    /** Loads an ad into the cache of this slot and tells the config when it is there. */
    public void applyConfig(LoadListener<T, L> adapter, AdConfig config) {
        adapter.loadAd(new LoadCallback<T>() {
            @Override
            public void onLoaded(String adId, T loaded) {
                synchronized (cache) {
                    cache.put(key, loaded);
                }
                if (config != null) config.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                if (config != null) config.onError(code, msg);
            }
        });
    }
}
