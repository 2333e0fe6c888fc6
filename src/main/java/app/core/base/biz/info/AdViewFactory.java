package app.core.base.biz.info;

import ad.provider.AdFactory;
import app.core.base.biz.nativead.AdView;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.databinding.AdSource;

/**
 * Makes a pop-up view's native ad from the selected ad slot ({@link AdFactory}'s feed ad).
 */
public class AdViewFactory {
    public static AdView createAdView(AdSource adInfo, AdRequest request, Activity activity) {
        app.ads.view.AdView ad = request == null ? null : AdFactory.createSplashAd(request, adInfo, activity);
        return ad == null ? null : new AdView(ad);
    }
}
