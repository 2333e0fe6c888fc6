package ad.mix.core.typethree;

import ad.mix.core.listener.MixAdListener;
import ads.webview.bridge.AdAware;

/**
 * The interstitial slot (type 3) of the mixed loader.
 */
public class TypeThreeAd {
    private final AdAware ad;

    public TypeThreeAd(AdAware ad) {
        this.ad = ad;
    }

    public void load(MixAdListener listener) {
        ad.setListener(MixAdListener.of(listener));
    }
}
