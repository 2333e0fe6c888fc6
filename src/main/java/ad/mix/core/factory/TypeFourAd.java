package ad.mix.core.factory;

import ad.mix.core.listener.MixAdListener;
import ads.fullscreen.AdDialog;

/**
 * The reward video slot (type 4) of the mixed loader.
 */
public class TypeFourAd {
    private final AdDialog ad;

    public TypeFourAd(AdDialog ad) {
        this.ad = ad;
    }

    // Shows the ad the cache holds for the slot, else loads one.
    public void load(MixAdListener listener, boolean enablePolling) {
        ad.loadAd(MixAdListener.of(listener), true);
    }

    public void loadCached(MixAdListener listener) {
        ad.setListener(MixAdListener.of(listener));
    }
}
