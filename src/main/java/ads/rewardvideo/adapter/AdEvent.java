package ads.rewardvideo.adapter;

import androidx.annotation.NonNull;

import app.ad.store.AdListener;

/**
 * An interstitial full-screen ad: loads (from the cache or anew) and shows itself.
 */
public interface AdEvent {
    void loadAd(@NonNull AdListener listener, boolean useCache);

    void loadDefault(@NonNull AdListener listener);
}
