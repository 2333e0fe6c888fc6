package ad.mix.core.local;

import ad.mix.core.factory.TypeFourAd;
import ad.provider.AdFactory;
import ads.fullscreen.AdDialog;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.databinding.AdSource;

/**
 * The reward video of a slot given directly (the preset fallback of the mixed loader).
 */
public class LocalAdFactory {
    public static TypeFourAd create(AdSource slot, AdRequest request, String network, Activity activity) {
        AdDialog ad = AdFactory.createFullScreenAd(slot, request, network, activity);
        return ad == null ? null : new TypeFourAd(ad);
    }
}
