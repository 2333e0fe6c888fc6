package ads.fullscreen;

import androidx.annotation.NonNull;

import app.ad.store.AdListener;

/**
 * A reward video: load it (from the cache or anew) and show it.
 */
public interface AdDialog {
    // Loads the ad (a preloaded one first) and shows it.
    void setListener(@NonNull AdListener listener);

    void loadAd(@NonNull AdListener listener, boolean useCache);

    // The listener of the "play again" round, where the SDK offers one.
    void onDismiss(AdListener listener);
}
