package app.ads.interstitial;

import ad.mix.core.listener.MixAdListener;

/**
 * The mixed loader of several slots: it shows the best-priced one.
 */
public interface AdAdapter {
    void loadAd(MixAdListener listener);

    // enablePolling: after the show, refill the caches of the slots that had none.
    void loadAd(MixAdListener listener, boolean enablePolling);
}
