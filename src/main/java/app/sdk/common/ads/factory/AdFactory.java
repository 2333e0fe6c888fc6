package app.sdk.common.ads.factory;

import app.sdk.common.ads.nativead.AdView;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.databinding.AdSource;

/**
 * Makes a reward pop-up window's native ad from the selected ad slot ({@link ad.provider.AdFactory}'s feed ad).
 */
public class AdFactory {
    public static AdView create(AdSource adInfo, AdRequest request, Activity activity) {
        app.ads.view.AdView feed = request == null ? null : ad.provider.AdFactory.createSplashAd(request, adInfo, activity);
        return feed == null ? null : new AdView(feed);
    }
}
