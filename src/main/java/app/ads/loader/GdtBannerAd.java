/*
 * Loads a GDT unified banner when show is called and reports each stage (load, error, show)
 * through reportAction, using the report made in the constructor. The banner enters the caller's
 * container only once it is received. adInfo is filled only at exposure, which comes before the
 * click and close callbacks that carry it.
 */
package app.ads.loader;

import app.ad.jsbridge.AdEventTracker;
import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;
import app.ads.sdk.core.config.AdDrawResult;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * The GDT banner of the banner slot (type 2), shown in the caller's container.
 */
public class GdtBannerAd extends AdEventTracker implements AdDrawResult {
    private UnifiedBannerView bannerView;

    public GdtBannerAd(AdRequest request, AdSource slot, Activity activity) {
        super(request, slot, activity, false);
        report = AdReport.create(request, 2, getAdSource());
    }

    @Override
    public void show(ViewGroup container, @NonNull AdListener listener) {
        reportAction(report, getAdSource().getChannel(), "load", "");
        // The field is assigned before loadAD runs, so onADReceive can add it to the container.
        bannerView = new UnifiedBannerView(getActivity(), getAdSource().getAdId(), new UnifiedBannerView.Listener() {
            @Override
            public void onNoAD(AdError error) {
                reportAction(report, getAdSource().getChannel(), "error", error.getErrorMsg());
                listener.onError(error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                // Clearing the container first means it holds one banner even when show is called
                // again.
                container.removeAllViews();
                container.addView(bannerView);
            }

            @Override
            public void onADExposure() {
                String requestId = buildAdKey(getAdSource().getChannel(), null);
                // The ecpm is null because the banner path reads no price. The same request id is
                // recorded as event type 1 before onAdShow, so the listener gets filled ad info.
                setAdInfo(requestId, getAdSource().getAdId(), null, getAdSource().getChannel());
                AdStatsStore.getInstance().recordEventWithExtra(requestId, 1, null, getAdSource().getChannel());
                reportAction(report, getAdSource().getChannel(), "show", "");
                listener.onAdShow(adInfo);
            }

            @Override
            public void onADClicked() {
                listener.onAdClick(adInfo);
            }

            @Override
            public void onADClosed() {
                container.removeAllViews();
                listener.onAdClose(false, adInfo);
            }
        });
        bannerView.loadAD();
    }

    @Override
    public void destroy() {
        // The field is null until show has run, so destroy before show does nothing.
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
