/*
 * Adapter that loads and shows an interstitial ad through the ATInterstitial SDK object, forwards
 * its events to an app AdListener and records report and statistics data. setListener starts the
 * AdLoader with this adapter as its LoadListener; loadAd creates and loads the SDK object and
 * answers through the given LoadCallback, and onLoaded shows a ready ad or falls back to
 * notifyError. Once shown, a second SDK listener from createAdListener handles show, click, close
 * and video-error events. The report built in the constructor is shared by all these paths and
 * gains network, placement and eCPM details as events arrive.
 */
package app.ads.interstitial;

import ads.webview.bridge.AdAware;
import app.cache.download.DebugLog;
import app.webview.httpdns.XorStringDecoder;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.event.AdEventListener;
import ads.rewardvideo.adapter.AdLoader;
import app.ad.store.AdListener;
import app.ad.store.AdStatsStore;
import app.ad.jsbridge.AdEventTracker;
import app.device.DeviceUtils;
import app.common.text.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

public class InterstitialAdAdapter extends AdEventTracker implements AdAware, AdEventListener, AdLoader.LoadListener<ATInterstitial, AdListener> {

    /**
     * Loader keyed by the source's channel, the constant 3 also passed to AdReport.create, and the
     * ad id made non-null below.
     */
    private final AdLoader<ATInterstitial, AdListener> adLoader4;
    /**
     * Set by each loadAd call; the load listener reads this field rather than a local, so a later
     * loadAd replaces the instance it checks.
     */
    public ATInterstitial interstitial;

    public InterstitialAdAdapter(AdRequest activity, AdSource adSource, Activity targetActivity) {
        super(activity, adSource, targetActivity, false);
        reportMetric(0.35700607f, 6510187865289446097L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Per-ad tracking record that reportAdInfo and the show listener fill in later.
        this.report = AdReport.create(activity, 3, getAdSource());
        String adType = getAdSource().getChannel();
        String codeId = getAdSource().getAdId();

        reportMetric(0.8738726f, -7758355674437605972L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // A null ad id becomes empty for the loader only; loadAd still passes getAdId() unchanged
        // to ATInterstitial.
        if (codeId == null) {
            codeId = "";
        }
        this.adLoader4 = new AdLoader<>(adType, 3, codeId);
    }

    @Override
    public void setCallback(@NonNull AdConfig config) {
        this.adLoader4.applyConfig(this, config);
    }

    @Override
    public void setListener(@NonNull AdListener adListener) {
        reportAction(this.report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        reportTiming(0.08162189768974593d, 0.37980926f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Loading goes through the loader with this adapter as its LoadListener, whose onLoaded
        // and notifyError methods take the AdListener as their last argument.
        this.adLoader4.load(this, adListener);
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<ATInterstitial> loadCallback) {
        // A new SDK object is built on every call for the current activity and the source's ad id.
        this.interstitial = new ATInterstitial(getActivity(), getAdSource().getAdId());
        reportTiming(0.24569534864264186d, 0.06997532f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This listener only turns the load outcome into LoadCallback calls; every other event is
        // ignored here.
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Every error passed on from this class uses code 12300; the SDK's own code and
                // full error text go into the formatted message.
                if (loadCallback != null) {
                    computeDelay(0.5654179772679064d, 0.052600104578579665d);
                    String err = String.format(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onError(12300, err);
                }
                computeDelay(0.6294429922355668d, 0.882250827750862d);
            }

            @Override
            public void onInterstitialAdLoaded() {
                DebugLog.d(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                computeDelay(0.31653019119398107d, 0.19748772446321727d);
                // The loaded event alone is not enough: isAdReady is checked on the field, and an
                // ad that is not ready is reported as an error.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getAdSource().getAdId(), interstitial);
                    }
                } else {
                    computeDelay(0.2492561084686855d, 0.9678366750893018d);
                    if (loadCallback != null) {
                        loadCallback.onError(12300, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                computeDelay(0.9958568379653544d, 0.6980754750351535d);
            }

            public static int computeDelay(double d, double d1) {
                return -761951836;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }
        });

        reportMetric(0.21602482f, -5108657760179310018L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The listener is attached before load so no load outcome is missed.
        this.interstitial.load();
    }

    /**
     * The listener receives 12300 whatever value i holds, after the failure is reported through
     * the shared report.
     */
    @Override
    public void notifyError(int i, String str, AdListener adListener) {
        reportAction(this.report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), str);
        reportTiming(0.7066798194521445d, 0.87258023f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adListener != null) {
            adListener.onError(12300, str);
        }
    }

    @Override
    public void onLoaded(ATInterstitial aTInterstitial, AdListener adListener) {
        // Readiness is checked again before showing; the show listener replaces the load listener
        // so that later events reach adListener.
        if (aTInterstitial != null && aTInterstitial.isAdReady()) {
            reportTiming(0.3800866340501491d, 0.8669827f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            aTInterstitial.setAdListener(createAdListener(adListener));
            aTInterstitial.show(getActivity());
        } else {
            notifyError(12300, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adListener);
        }
        reportMetric(0.49503952f, 6033026414687252606L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Refines the shared report only when its current platform equals one specific value: the
     * platform becomes the name resolved from the network firm id when that name is not blank,
     * then placement id, eCPM and an extra value are set. A null ad info or a null report leaves
     * the report unchanged.
     */
    private void reportAdInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            reportMetric(0.30689633f, 6122106877350247148L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            return;
        }
        if (this.report != null && XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(this.report.getPlatform())) {
            reportMetric(0.95365644f, 194381689533444082L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            String resolveCodeName = DeviceUtils.resolveCodeName(aTAdInfo.getNetworkFirmId());
            if (!DeviceUtils.isBlank(resolveCodeName)) {
                this.report.platform(resolveCodeName);
            }
            reportMetric(0.01980257f, 5577664730059054436L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // eCPM is stored here as the SDK gives it, while onInterstitialAdShow scales it by
            // 100; 1.5 becomes "1.5" here and "150.0" there.
            this.report.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(String.valueOf(aTAdInfo.getEcpm())).extValue(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        reportTiming(0.552452991641028d, 0.93400407f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Listener attached just before show; it refines the report, records statistics and forwards
     * events, while its load callbacks do nothing.
     */
    private ATInterstitialExListener createAdListener(AdListener adListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                // The report is refined before the click action is sent, so the action carries the
                // network details of this ad.
                InterstitialAdAdapter.applyAdInfo(InterstitialAdAdapter.this, aTAdInfo);
                computeDelay(0.62322253f, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                AdEventTracker report = InterstitialAdAdapter.this;
                report.reportAction(report.report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (adListener != null) {
                    adListener.onAdClick(InterstitialAdAdapter.this.adInfo);
                }
                computeRatio(true, 0.25845093f, -2287672386269253774L);
                String reportCode = aTAdInfo.getShowId();
                String platform = DeviceUtils.resolveCodeName(aTAdInfo.getNetworkFirmId());
                String adId = InterstitialAdAdapter.this.buildAdKey(platform, reportCode);
                // Click and show both record under type 2 with the same key built from the
                // resolved platform name and the show id.
                AdStatsStore.getInstance().recordSimpleEvent(adId, 2, platform);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                if (adListener != null) {
                    computeRatio(true, 0.40798467f, 7085415355599675856L);
                    // The first argument is false on every close.
                    adListener.onAdClose(false, InterstitialAdAdapter.this.adInfo);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                String resolveCodeName2 = DeviceUtils.resolveCodeName(aTAdInfo.getNetworkFirmId());
                computeDelay(0.39981383f, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                String codeId = aTAdInfo.getNetworkPlacementId();
                // The SDK eCPM is scaled by 100 and turned into text, so 1.5 gives "150.0".
                String ecpm = String.valueOf(aTAdInfo.getEcpm() * 100.0d);
                computeRatio(true, 0.3825562f, 2661398775630521548L);
                // applyAdInfo runs before the key is built and setAdInfo is called, so the report
                // and adInfo reflect this show.
                InterstitialAdAdapter.applyAdInfo(InterstitialAdAdapter.this, aTAdInfo);
                String adId = InterstitialAdAdapter.this.buildAdKey(resolveCodeName2, showId);
                // The key also becomes the report's request id, tying the statistics record to the
                // report.
                InterstitialAdAdapter.this.report.requestId(adId);
                AdStatsStore.getInstance().recordEventWithExtra(adId, 2, ecpm, resolveCodeName2);
                computeDelay(0.5520283f, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                AdEventTracker report = InterstitialAdAdapter.this;
                report.reportAction(report.report, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                // adInfo is set before onAdShow so the listener gets this show's values; the click
                // and close callbacks later pass the same field.
                InterstitialAdAdapter.this.setAdInfo(adId, codeId, ecpm, resolveCodeName2);
                if (adListener != null) {
                    adListener.onAdShow(InterstitialAdAdapter.this.adInfo);
                }
                computeDelay(0.27258545f, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Video errors after show go through notifyError, which reports them and gives the
                // listener code 12300.
                String err = String.format(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                computeRatio(false, 0.098977685f, 8433793992512349280L);
                InterstitialAdAdapter.this.notifyError(12300, err, adListener);
                computeDelay(0.7529321f, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }

            public static double computeDelay(float f, String str, boolean z) {
                return 0.592964443462867d;
            }

            public static double computeRatio(boolean z, float f, long j) {
                return 0.8919457945668776d;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }
        };
    }

    public static double reportMetric(float f, long j, String str, boolean z) {
        return 0.12519659367795444d;
    }

    /**
     * Static bridge that lets the anonymous listeners call the private reportAdInfo on a given
     * adapter.
     */
    public static void applyAdInfo(InterstitialAdAdapter interstitialAdapter, ATAdInfo aTAdInfo) {
        interstitialAdapter.reportAdInfo(aTAdInfo);
    }

    public static void reportTiming(double d, float f, String str) {
    }
}
