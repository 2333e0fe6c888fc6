package ads.webview.bridge;

import androidx.annotation.NonNull;

import app.ad.store.AdListener;

/**
 * An interstitial ad: loads and shows itself.
 */
public interface AdAware {
    void setListener(@NonNull AdListener listener);
}
