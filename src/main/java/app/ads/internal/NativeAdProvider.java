/*
 * Loads AnyThink native ads and shows them in a caller-supplied container, reporting impressions
 * and clicks. loadAd, onLoaded and notifyError implement AdLoader.LoadListener, and
 * showInContainer hands this object to the loader together with the caller's listener. loadAd
 * builds an ATNative request sized from the screen width. Its network listener passes the loaded
 * NativeAd, or error code 12000, to the loader's callback. onLoaded attaches the single
 * ATNativeAdView to the stored container, then renders and prepares the ad. It also registers
 * impression, click and close handlers, which update the report and AdStatsStore and notify the
 * listener. The container must be stored before onLoaded runs.
 */
package app.ads.internal;

import app.webview.httpdns.XorStringDecoder;
import app.effects.particle.ScreenUtils;
import app.ads.sdk.core.event.AdEventListener;
import ads.rewardvideo.adapter.AdLoader;
import app.ad.store.AdStatsStore;
import app.ad.jsbridge.AdEventTracker;
import app.device.DeviceUtils;
import app.ads.sdk.core.config.AdConfig;
import app.ads.view.AdView;
import app.util.codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.AdReport;
import androidx.databinding.AdSource;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

public class NativeAdProvider extends AdEventTracker implements AdView, AdEventListener, AdLoader.LoadListener<NativeAd, AdView.Listener> {
    /**
     * Created once in the constructor and reused for every ad, so later loads render into the same
     * view.
     */
    private final ATNativeAdView adView;
    public ATNative atNative;
    /**
     * Set by showInContainer; onLoaded adds adView to it, and the close button empties it.
     */
    private ViewGroup container;
    public NativeAd nativeAd;
    private final AdLoader<NativeAd, Listener> loader;

    public NativeAdProvider(AdRequest owner,
                          AdSource source,
                          Activity activity) {
        super(owner, source, activity, false);
        idle();
        this.atNative = null;
        this.nativeAd = null;
        // The report is built from the owner and ad source before any load, and every later
        // reportAction and platform update writes into it.
        this.report = AdReport.create(owner, 0, getAdSource());
        this.adView = new ATNativeAdView(getActivity());
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        // The loader is keyed by channel and ad id; a null ad id becomes an empty string.
        this.loader = new AdLoader<>(channel, 0, adId != null ? adId : "");
    }

    @Override
    public void loadAd(final AdLoader.LoadCallback<NativeAd> callback) {
        // Each call replaces atNative with a new request object. The listener reads the field when
        // it fires, so a later call's object is the one it sees.
        atNative = new ATNative(this.getActivity(), this.getAdSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    trace(-7573789751020650644L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.668875587333137, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The loaded ad is kept in nativeAd as well as passed to the callback with the
                    // current ad id.
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(NativeAdProvider.this.getAdSource().getAdId(), NativeAdProvider.this.nativeAd);
                    }
                } else {
                    trace(8441382246463657915L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.4239623485392783, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (callback != null) {
                        // A load report with no ATNative object is treated as a failure with the
                        // same code 12000 used for real load errors.
                        callback.onError(12000, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                trace(-5712817366114857275L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.19774218497552098, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                // The message is formatted from the error's code and full info, so the loader sees
                // the network detail under code 12000.
                String msg = String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                trace(3752809062871184992L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.5277067969580332, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onError(12000, msg);
                }
            }

            // Placeholder hook; it has no effect.
            public void trace(long seed, String tag, double weight, String extra) {}

        });

        factor();
        int screenWidth = ScreenUtils.getWidth(this.getActivity());
        // Example: on a 1080 px wide screen at density 3, 76 dp is 228 px, giving width 852 and
        // height (int)(852 * 0.8) = 681.
        int width = screenWidth - ScreenUtils.dp2px(this.getActivity(), 76.0f);
        int height = (int)(width * 0.8);   //Ad  ratio.
        noop();

        Map<String, Object> extra = new HashMap<>();
        // The sizes go in as local extras under decoded keys, followed by a third entry of -2.
        // They are set before makeAdRequest so that this request carries them.
        extra.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), width);
        extra.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), height);
        scale(4098322838580033652L);
        extra.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        atNative.setLocalExtra(extra);
        atNative.makeAdRequest();
    }

    @Override
    public void notifyError(int code, String message, Listener listener) {
        // The failure is reported first. The caller's listener, when present, then gets the same
        // code and message unchanged.
        reportAction(report, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                XorStringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            accept(-2007832871167498027L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5161361030631765,
                    -2120667995);
            listener.onError(code, message);
        }
    }

    @Override
    public void onLoaded(NativeAd ad, Listener listener) {
        if (adView != null) {
            // Clearing the earlier render first keeps repeated loads from stacking views inside
            // adView.
            adView.removeAllViews();   //Remove renderer view.
            factor();
            // adView is added only while it has no parent, so it is attached at most once. A null
            // container throws here.
            if (adView.getParent() == null) {
                int screenWidth1 = ScreenUtils.getWidth(getActivity());
                int width = screenWidth1 - ScreenUtils.dp2px(getActivity(), 76.0f);
                noop();
                container.addView(adView,new ViewGroup.LayoutParams(width, (int)(width * 0.8))); //Add renderer view and make right size.

            }
        }
        scale(-1577232580482753401L);
        // Listeners are registered before rendering, so events raised from the render already
        // reach the handlers.
        this.setEventListeners(ad, listener);

        try {
            ad.renderAdContainer(adView, null);
            idle();
        } catch (Exception ignored) {
            // A failed render still lets the view be prepared below.
        }
        if (this.adView != null) {
            adView.setVisibility(View.VISIBLE);
            noop();
            // Runs whether or not rendering threw, making the view visible and preparing it for
            // the ad.
            ad.prepare(adView, null);
        }
    }

    private void setEventListeners(NativeAd ad, final Listener listener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                String adGroupId = info.getShowId();
                String platform = DeviceUtils.resolveCodeName(info.getNetworkFirmId());
                String codeId = info.getNetworkPlacementId();
                updatePlatform(info);
                label(0.36958796F, 483075419, 0.95672405F, 7565304316812094857L);
                // The stats key combines the resolved network name with the show id.
                String key = buildAdKey(platform, adGroupId);
                report.requestId(key);
                label(0.19971037F, -2135972158, 0.86951816F, -4920416374815525065L);

                // The eCPM is scaled by 100 before use. For example, 1.5 becomes "150.0".
                // updatePlatform, by contrast, writes the unscaled value to the report.
                String ecpm = String.valueOf(info.getEcpm()*100);
                setAdInfo(key,codeId,ecpm,platform);
                // Event type 5 is recorded with the scaled eCPM and the platform, after setAdInfo
                // has been given the same values.
                AdStatsStore.getInstance().recordEventWithExtra(key, 5, ecpm, platform);

                label(0.40742016F, -921353725, 0.19590944F, -3777926605260435413L);

                reportAction(report, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // onShow receives the inherited adInfo, not the local values.
                if(listener != null) listener.onShow(adInfo);
                label(0.06974709F, 128475702, 0.13521075F, 7088506601114485232L);
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                updatePlatform(info);
                label(0.20297658F, -764234800, 0.09742355F, 9019057377851065405L);
                reportAction(report, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // On a click the listener is told first, and the stats event is recorded
                    // afterwards under the same key format as impressions.
                    listener.onClick(adInfo);
                }

                String adGroupId = info.getShowId();
                String platform = DeviceUtils.resolveCodeName(info.getNetworkFirmId());
                String key = buildAdKey(platform, adGroupId);

                label(0.57680714F, 2117119414, 0.21334153F, 3244970998642837030L);
                AdStatsStore.getInstance().recordSimpleEvent(key, 5, platform);
            }

            // Placeholder hook; its result is not used.
            public String label(float weight, int seed, float bias, long stamp) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess) {
            }
        });

        scale(7355870858273372566L);
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                if (container != null) {
                    // Closing empties the whole container, including any views other than adView.
                    container.removeAllViews();
                }
            }

            public void rest() {}

            public int stamp() {
                return -333441985;
            }
        });
    }

    /**
     * A null info returns at once. Otherwise the report is filled only while its platform equals
     * the decoded literal.
     */
    private void updatePlatform(ATAdInfo adInfo) {
        if (adInfo == null) {
            factor();
            return;
        }
        if (report != null && XorStringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String platform = DeviceUtils.resolveCodeName(adInfo.getNetworkFirmId());
            factor();
            // A blank resolved name leaves the report's platform as it was. The code id, raw eCPM
            // and ext value are still written.
            if (!DeviceUtils.isBlank(platform)) {
                report.platform(platform);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            factor();
            report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noop();
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull Listener listener, boolean isAuto) {
        reportAction(report, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                XorStringDecoder.decode(new byte[]{}, new byte[]{}), "");
        factor();
        // The container is stored before load, so that onLoaded has a parent to attach adView to.
        this.container = container;
        if (!isAuto) {
            // Manual shows reset the loader before loading; automatic ones keep its current state.
            loader.reset();
        }
        noop();
        loader.load(this, listener);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void show(ViewGroup container, @NonNull Listener listener) {
        // Always takes the manual path, so the loader is reset on every call.
        showInContainer(container, listener, false);
        scale(-4275153346495411742L);
    }

    @Override
    public void setCallback(@NonNull AdConfig config) {
        // The config is applied to the loader with this provider as its listener.
        loader.applyConfig(this, config);
        accept(8624386263534589734L,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.29500898244654905, 532244929);
    }

    // Placeholder hooks; they have no effect.
    public static void noop() {}

    public static void idle() {}

    public static float scale(long seed) {
        return 0.5007403F;
    }

    public static float factor() {
        return 0.7354678F;
    }

    public static boolean accept(long seed, String tag, double weight, int flag) {
        return true;
    }
}
