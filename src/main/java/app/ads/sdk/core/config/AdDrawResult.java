package app.ads.sdk.core.config;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ad.store.AdListener;

/**
 * A banner ad shown in the container the caller gives.
 */
public interface AdDrawResult {
    void show(ViewGroup container, @NonNull AdListener listener);

    void destroy();
}
