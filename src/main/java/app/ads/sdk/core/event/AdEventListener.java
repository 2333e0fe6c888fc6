package app.ads.sdk.core.event;

import androidx.annotation.NonNull;

import app.ads.sdk.core.config.AdConfig;

/**
 * An ad that can be preloaded into its loader's cache before it is shown.
 */
public interface AdEventListener {
    void setCallback(@NonNull AdConfig callback);
}
