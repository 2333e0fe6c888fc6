package app.ads.receiver;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ad.store.AdListener;

/**
 * A splash ad shown in the container the caller gives.
 */
public interface BannerHandler {
    void attach(ViewGroup container, @NonNull AdListener listener, boolean useCache);

    void bind(ViewGroup container, @NonNull AdListener listener);

    void destroy();
}
