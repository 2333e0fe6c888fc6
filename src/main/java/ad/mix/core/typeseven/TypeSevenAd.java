package ad.mix.core.typeseven;

import ad.mix.core.listener.MixAdListener;
import ads.rewardvideo.adapter.AdEvent;

/**
 * The interstitial full-screen slot (type 7) of the mixed loader.
 */
public class TypeSevenAd {
    private final AdEvent ad;

    public TypeSevenAd(AdEvent ad) {
        this.ad = ad;
    }

    // Shows the ad the cache holds for the slot, else loads one.
    public void load(MixAdListener listener, boolean enablePolling) {
        ad.loadAd(MixAdListener.of(listener), true);
    }
}
