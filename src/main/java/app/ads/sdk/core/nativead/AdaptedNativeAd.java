/*
 * Loads a GDT splash ad and shows it in the container that attach receives, passing its lifecycle
 * to an AdListener and reporting load, show and error actions through the inherited reportAction.
 * attach only fetches the ad, and the showing happens in onADLoaded. Because of that, a null
 * container is only turned into an error once an ad has arrived. onADPresent builds the request
 * key and adInfo before it calls onAdShow, and the click and dismiss callbacks then hand over that
 * same adInfo. bind is attach without cache, and destroy drops the SplashAD reference.
 */
package app.ads.sdk.core.nativead;

import app.ad.jsbridge.AdEventTracker;
import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;
import app.ads.receiver.BannerHandler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;

/**
 * The GDT splash of the splash slot (type 1), shown in the caller's container.
 */
public class AdaptedNativeAd extends AdEventTracker implements BannerHandler {
    private SplashAD splashAD;

    public AdaptedNativeAd(AdRequest request, AdSource slot, Activity activity) {
        super(request, slot, activity, false);
        // The report is built once with slot type 1, and every reportAction call in this class
        // passes it.
        report = AdReport.create(request, 1, getAdSource());
    }

    @Override
    public void attach(ViewGroup container, @NonNull AdListener listener, boolean useCache) {
        reportAction(report, getAdSource().getChannel(), "load", "");
        // The container is made visible before the fetch starts, so the ad lands in a shown view
        // when onADLoaded calls showAd.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        splashAD = new SplashAD(getActivity(), getAdSource().getAdId(), new SplashAD.Listener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                // The container captured from attach is checked only here, after loading, and a
                // missing one is reported with code -1.
                if (container == null) {
                    notifyError(-1, "no container", listener);
                    return;
                }
                splashAD.showAd(container);
            }

            @Override
            public void onNoAD(AdError error) {
                notifyError(error.getErrorCode(), error.getErrorMsg(), listener);
            }

            @Override
            public void onADPresent() {
                // The key built here is used as the request id for adInfo and for the stats event
                // below, so both refer to the same showing.
                String requestId = buildAdKey(getAdSource().getChannel(), null);
                setAdInfo(requestId, getAdSource().getAdId(), null, getAdSource().getChannel());
                AdStatsStore.getInstance().recordEventWithExtra(requestId, 3, null, getAdSource().getChannel());
                reportAction(report, getAdSource().getChannel(), "show", "");
                listener.onAdShow(adInfo);
            }

            @Override
            public void onADClicked() {
                listener.onAdClick(adInfo);
            }

            @Override
            public void onADDismissed() {
                listener.onAdClose(false, adInfo);
            }
        }, 3500);
        // fetchAdOnly loads without displaying anything; display is left to showAd in onADLoaded.
        splashAD.fetchAdOnly();
    }

    @Override
    public void bind(ViewGroup container, @NonNull AdListener listener) {
        attach(container, listener, false);
    }

    @Override
    public void destroy() {
        // Only the reference is cleared; this method makes no call on the SplashAD itself.
        splashAD = null;
    }

    /**
     * The error is always reported, while the listener is only called when it is non-null.
     */
    public void notifyError(int code, String msg, AdListener listener) {
        reportAction(report, getAdSource().getChannel(), "error", msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }
}
