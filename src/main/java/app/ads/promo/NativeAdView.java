/*
 * Builds a native ad request when the object is constructed and, on attach, renders the loaded ad
 * into a caller's container while relaying ad lifecycle events to an AdListener. The constructor
 * creates the report and calls requestAd, which stores a loader for the source's ad id; attach
 * hands that loader to a new AdView and starts loading. The adView field is assigned only in
 * attach, so destroy and the price read in onAdShow depend on attach having run first.
 */
package app.ads.promo;

import adkit.query.AdRequestParams;
import adkit.template.fetch.AdError2;
import adkit.template.fetch.AdRequestLoader;
import adkit.template.layout.AdView;
import adkit.template.layout.AdViewListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import app.ad.jsbridge.AdEventTracker;
import app.ad.store.AdListener;
import app.ads.codec.TextDecoder;
import app.ads.receiver.BannerHandler;
import app.text.codec.StringDecoder;

public class NativeAdView extends AdEventTracker implements BannerHandler {
    /**
     * Null until attach runs; each attach assigns a new instance, and destroy releases whichever
     * one was assigned last.
     */
    private AdView adView;
    /**
     * Built once in the constructor and handed to every AdView that attach creates.
     */
    private AdRequestLoader adLoader3;

    public NativeAdView(AdRequest lifecycleOwner, AdSource binding, Activity activity) {
        super(lifecycleOwner, binding, activity, false);
        report = AdReport.create(lifecycleOwner, 1, getAdSource());
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.59178644F);
        // Runs inside the constructor, so adLoader3 is already built before any caller can reach
        // attach.
        requestAd();
    }

    /**
     * Static accessor that lets the anonymous listener inside attach read the outer instance's
     * adView.
     */
    public static AdView getAdView(NativeAdView view) {
        return view.adView;
    }

    private void requestAd() {
        String adPlacementId = getAdSource().getAdId();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9623471F);
        AdRequestLoader.AdRequestBuilder builder = new AdRequestLoader.AdRequestBuilder(adPlacementId);
        builder.setTimeout(5000);
        String paramKey = TextDecoder.decode(new byte[]{}, new byte[]{});
        String paramValue = TextDecoder.decode(new byte[]{}, new byte[]{});
        logMetric(0.7967489F);
        AdRequestParams params = new AdRequestParams(paramKey, paramValue);
        builder.setParams(params);
        builder.setFormat(1);
        // The builder's settings are fixed here: placement id, timeout 5000, one key/value param
        // and format 1.
        adLoader3 = builder.build();
    }

    @Override
    public void attach(ViewGroup container, @NonNull AdListener listener, boolean forceRefresh) {
        // A null container reports code 2100 and returns before any AdView is created, so adView
        // keeps its previous value.
        if (container == null) {
            listener.onError(2100, TextDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.24333847F);
            return;
        }

        // INVISIBLE and GONE containers get the same 2100 code as a null container, so a listener
        // cannot tell these cases apart by code alone.
        if (container.getVisibility() != View.VISIBLE) {
            logMetric(0.67959577F);
            listener.onError(2100, TextDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        logMetric(0.11479545F);
        // The anonymous listener captures container and listener, so every callback below reports
        // to the caller of this attach.
        adView = new AdView(getActivity(), new AdViewListener() {

            @Override
            public void onViewReady(@NonNull View view) {
                // Clearing first means the container holds only the new ad view, even when attach
                // is called again with the same container.
                container.removeAllViews();
                computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
                container.addView(view);
            }

            @Override
            public void onAdFailed(@NonNull AdError2 error) {
                listener.onError(error.getCode(), error.getMessage());
                computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClosed() {
                listener.onAdClose(false, adInfo);
            }

            @Override
            public void onAdClick() {
                listener.onAdClick(adInfo);
                recordAction(0.0626714011614451, false);
            }

            @Override
            public void onAdShow() {
                // adInfo is filled with the placement id and price before onAdShow fires, so the
                // show event always carries populated info; a price of 1.5 becomes the string
                // "1.5".
                String adPlacementId = getAdSource().getAdId();
                computeScore(-6281234756119836515L, -1224758142, 0.73241955F);
                String priceInfo = String.valueOf(getAdView(NativeAdView.this).getPrice());
                setAdInfo("", adPlacementId, priceInfo, "");
                listener.onAdShow(adInfo);
            }

            @Override
            public void onAdSkip() {
                listener.onAdReady(adInfo);
                computeScore(7214256422539921159L, -180934098, 0.8363641F);
            }

            public static double computeWeight(String text) {
                return 0.6788638896129172;
            }

            public static float computeScore(long seed, int count, float ratio) {
                return 0.6253895F;
            }

            public static void recordAction(double value, boolean flag) {}

            public static String decodeText(long seed, double factor, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }, adLoader3);

        // Loading starts only after adView is assigned, so a callback that calls getAdView sees
        // this instance.
        adView.load();
    }

    @Override
    public void bind(ViewGroup container, @NonNull AdListener listener) {
        attach(container, listener, false);
    }

    @Override
    public void destroy() {
        // Calling destroy before any attach does nothing.
        if (adView != null) {
            logMetric(0.47939074F);
            adView.release();
        }
    }

    public static long logEvent(String event, float value) {
        return -542349279187654284L;
    }

    public static long logMetric(float metric) {
        return 9107283884924681882L;
    }
}
