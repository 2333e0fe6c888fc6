/*
 * Loads a GDT unified interstitial for the slot's ad id and shows it full screen as soon as it
 * arrives. Load, error, show and click are sent to reportAction, and events are forwarded to the
 * AdListener. onStateRemoved is the entry point; the report is built once in the constructor with
 * ad type 5. The ad info given to the listener is set only at exposure.
 */
package ad.mix.loader;

import a.g.b.b.helpers.ViewStateListener;
import app.ad.jsbridge.AdEventTracker;
import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.util.AdError;

/**
 * The GDT full-screen interstitial of the full-screen slot (type 5): loads and shows it.
 */
public class GdtInterstitialAd extends AdEventTracker implements ViewStateListener {
    private UnifiedInterstitialAD interstitial;

    public GdtInterstitialAd(AdRequest request, AdSource slot, Activity activity) {
        super(request, slot, activity, false);
        report = AdReport.create(request, 5, getAdSource());
    }

    @Override
    public void onStateRemoved(@NonNull AdListener listener) {
        reportAction(report, getAdSource().getChannel(), "load", "");
        // The field is assigned before loadFullScreenAD starts the load, so onADReceive can read
        // it to show the ad.
        interstitial = new UnifiedInterstitialAD(getActivity(), getAdSource().getAdId(), new UnifiedInterstitialAD.Listener() {
            @Override
            public void onADReceive() {
                interstitial.showFullScreenAD(getActivity());
            }

            @Override
            public void onNoAD(AdError error) {
                reportAction(report, getAdSource().getChannel(), "error", error.getErrorMsg());
                listener.onError(error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADExposure() {
                // One request id keys both the stored ad info and the stats event recorded for
                // this exposure.
                String requestId = buildAdKey(getAdSource().getChannel(), null);
                setAdInfo(requestId, getAdSource().getAdId(), null, getAdSource().getChannel());
                AdStatsStore.getInstance().recordEventWithExtra(requestId, 4, null, getAdSource().getChannel());
                reportAction(report, getAdSource().getChannel(), "show", "");
                // Click and close also pass adInfo, which holds this exposure's values only after
                // onADExposure has run.
                listener.onAdShow(adInfo);
            }

            @Override
            public void onADClicked() {
                reportAction(report, getAdSource().getChannel(), "click", "");
                listener.onAdClick(adInfo);
            }

            @Override
            public void onADClosed() {
                // Close always passes false as its valid flag.
                listener.onAdClose(false, adInfo);
            }
        });
        interstitial.loadFullScreenAD();
    }
}
