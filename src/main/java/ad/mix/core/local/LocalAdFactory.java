package ad.mix.core.local;

import ad.mix.core.factory.TypeFourAd;
import ad.provider.AdFactory;
import ads.fullscreen.AdDialog;

import android.app.Activity;

import androidx.activity.contextaware.qdvbslj7;
import androidx.databinding.ufgnwrtt6;

/**
 * The reward video of a slot given directly (the preset fallback of the mixed loader).
 */
public class LocalAdFactory {
    public static TypeFourAd create(ufgnwrtt6 slot, qdvbslj7 request, String network, Activity activity) {
        AdDialog ad = AdFactory.createFullScreenAd(slot, request, network, activity);
        return ad == null ? null : new TypeFourAd(ad);
    }
}
