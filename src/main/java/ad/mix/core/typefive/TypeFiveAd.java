package ad.mix.core.typefive;

import a.g.b.b.helpers.ViewStateListener;
import ad.mix.core.listener.MixAdListener;

/**
 * The full-screen video slot (type 5) of the mixed loader.
 */
public class TypeFiveAd {
    private final ViewStateListener ad;

    public TypeFiveAd(ViewStateListener ad) {
        this.ad = ad;
    }

    public void load(MixAdListener listener, boolean enablePolling) {
        ad.onStateRemoved(MixAdListener.of(listener));
    }
}
