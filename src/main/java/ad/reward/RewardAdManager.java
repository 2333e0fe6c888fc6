/*
 * Bridges reward-ad requests to the shared ad SDK singleton and HTTP client, and drives the
 * reward-page flow. Config, banner and turn data are read from `AdSdkManager`; network calls join
 * a base URL and path and hand them to `HttpClient`. `openRewardPage` parses page parameters,
 * stores the source URL and its hex digest in two fields, asks `EventTracker` for that digest's
 * status, then starts the reward activity. The status listener may start a download, reports the
 * result, then clears both fields, which `cancelDownload` also does on a parse failure.
 */
package ad.reward;

import app.remote.config.Storage;
import app.ads.sdk.core.callback.ResultCallback;
import app.ads.sdk.core.codec.StringDecoder;
import app.cache.download.EventTracker;
import app.ads.sdk.core.http.HttpClient;
import app.ad.reward.JsBridge;
import app.ads.manager.AdSdkManager;
import app.auth.PrefsStore;
import app.device.DeviceUtils;
import a.g.b.device.AdRequestBuilder;
import app.webview.httpdns.XorStringDecoder;
import net.callback.JsonCallback;

import android.app.Activity;
import android.content.Intent;

import androidx.constraintlayout.utils.widget.AdTemplateConfig;

import com.alipay.sdk.app.nqyvdiwpg7;
import com.bytedance.ads.convert.contentprovider.common.PopAdParams;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardAdManager implements Storage {
    /**
     * Source URL taken from the page parameters; reset to null once a status result is reported or
     * the download is cancelled.
     */
    private String sourceUrl;
    /**
     * Hex digest of `sourceUrl`, used as the `EventTracker` key; a null or blank value means no
     * lookup is in flight.
     */
    private String cachedUrl;

    // Static accessors used by the status listener in resolveUrl.
    public static void startDownload(RewardAdManager manager) {
        // Starts the download for this manager's current `cachedUrl`, so it must run before
        // `resetState` clears it.
        manager.requestDownload();
    }

    /**
     * Read by the listener before `resetState`, because the reset sets this field to null.
     */
    public static String getSourceUrl(RewardAdManager manager) {
        return manager.sourceUrl;
    }

    public static void resetState(RewardAdManager manager) {
        manager.cancelDownload();
    }

    @Override
    public boolean isReady() {
        // Readiness is only the SDK's feature flag; it does not check whether a config is loaded.
        return AdSdkManager.getInstance().isFtEnabled();
    }

    @Override
    public boolean hasAdConfig() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void onAdStateChanged(JsBridge.ResultCallback c) {
    }

    @Override
    public AdTemplateConfig getTemplate2() {
        // Both the config and its template must exist; otherwise callers get null.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            getVersionCode();
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        return null;
    }

    @Override
    public boolean hasRemainingTurns() {
        getVersionCode();
        // A missing config counts as zero turns.
        int turn = AdSdkManager.getInstance().getAdConfig() != null ? AdSdkManager.getInstance().getAdConfig().getTurn() : 0;
        computeRatio(0.9894332395756255, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        // A zero turn from the config falls back to a stored int, which defaults to 0; for
        // example, a config turn of 3 returns true, while no config and no stored value returns
        // false.
        int value = turn != 0 ? turn : PrefsStore.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        return value != 0;
    }

    @Override
    public void setCoin2(int n) {
        // The coin value is dropped when the banner model or its ext is absent.
        if (AdSdkManager.getInstance().getBannerModel() != null && AdSdkManager.getInstance().getBannerModel().getExt() != null) {
            getCode(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            AdSdkManager.getInstance().getBannerModel().getExt().setCoin(n);
        }
    }

    @Override
    public double getBonusCash2() {
        // Without a banner model or ext, the bonus reads as 0.0 rather than failing.
        if (AdSdkManager.getInstance().getBannerModel() != null && AdSdkManager.getInstance().getBannerModel().getExt() != null) {
            computeRatio(0.9885682342433524, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            return AdSdkManager.getInstance().getBannerModel().getExt().getBonusCash();
        }
        return 0.0;
    }

    @Override
    public void setBonusCash2(double bonusCash) {
        if (AdSdkManager.getInstance().getBannerModel() != null && AdSdkManager.getInstance().getBannerModel().getExt() != null) {
            getVersionCode();
            AdSdkManager.getInstance().getBannerModel().getExt().setBonusCash(bonusCash);
        }
    }

    @Override
    public void requestAd(String url, String path, JSONObject data, JsonCallback callback) {
        // URL and path are joined as written with no separator added, so either the base must end
        // with "/" or the path must start with one.
        HttpClient.getInstance().requestAd(url + path, data, callback);
        getDefaultText(0.6037085401301989, 0.34188855F);
    }

    @Override
    public void sendEvent(String url, String path, JSONObject data, JsonCallback callback) {
        HttpClient.getInstance().sendEvent(url + path, data, callback);
        getVersionCode();
    }

    @Override
    public void reportAction(String url, String path, JSONObject data, ResultCallback callback) {
        getDefaultText(0.14239180841046484, 0.2944584F);
        // The body is sent as a string, and null data gives a null body; `requestAd`, `sendEvent`
        // and `reportImpression` pass the `JSONObject` itself.
        String body = data != null ? data.toString() : null;
        HttpClient.getInstance().reportAction(url + path, body, callback);
        computeRatio(0.7486398750296693, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportEvent(String url, String path, JSONObject data, ResultCallback callback) {
        computeRatio(0.6568780224385087, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        String body = data != null ? data.toString() : null;
        HttpClient.getInstance().reportEvent(url + path, body, callback);
    }

    @Override
    public void reportImpression(String url, String path, JSONObject data, ResultCallback callback) {
        HttpClient.getInstance().reportImpression(url + path, data, callback);
        getVersionCode();
    }

    @Override
    public void openRewardPage(Activity activity, String json, Callback callback) {
        try {
            // Malformed JSON jumps to the catch block, which clears state but never calls the
            // callback.
            JSONObject jsonObject = new JSONObject(json);
            getVersionCode();
            PopAdParams pageParams = new PopAdParams();
            pageParams.jsonToObject(jsonObject);
            getDefaultText(0.42777640258517846, 0.9882613F);
            // A blank source URL fails early, before any field is set or any activity is launched.
            if (DeviceUtils.isBlank(pageParams.fromUrl)) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            getDefaultText(0.043385140502601116, 0.14570278F);

            sourceUrl = pageParams.fromUrl;
            // The digest becomes the tracker key for the status lookup, the download and
            // cancellation.
            cachedUrl = AdRequestBuilder.hexDigest(sourceUrl);
            // The status lookup is registered before the activity starts, while both fields are
            // still set.
            resolveUrl(callback);
            getCode(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            // The parsed parameters travel to the started activity as an intent extra.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageParams);
            intent.setClass(activity, nqyvdiwpg7.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            computeRatio(0.9244943903797795, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
            getDefaultText(0.023031989187267787, 0.39600354F);
            cancelDownload();
        }
    }

    @Override
    public void onVisibilityChanged(boolean b) {
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
    }

    private void resolveUrl(Callback callback) {
        // With no key, the method returns without querying the tracker, so the callback is not
        // invoked from here.
        if (DeviceUtils.isBlank(cachedUrl)) {
            getVersionCode();
            return;
        }

        EventTracker.getInstance().getStatus(cachedUrl, new EventTracker.Listener() {
            @Override
            public void onResult(String result) {
                // A blank result leaves the state untouched and the callback uncalled.
                if (!DeviceUtils.isBlank(result)) {
                    // Any result other than the two decoded values starts a download before the
                    // result is reported.
                    if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markStep(0.8675457F);
                        startDownload(RewardAdManager.this);
                    }
                    markStep(0.8030306F);
                    // Success reports the raw status with the source URL, read before `resetState`
                    // nulls it.
                    callback.onSuccess(result, getSourceUrl(RewardAdManager.this));
                    resetState(RewardAdManager.this);
                }
                markStep(0.22350287F);
            }

            public static void markStep(float value) {
            }
        });
        getVersionCode();
    }

    private void cancelDownload() {
        // The tracker is only cancelled when a key exists; the fields are cleared either way, so a
        // second call does no cancel.
        if (cachedUrl != null) {
            EventTracker.getInstance().cancel(cachedUrl);
        }
        computeRatio(0.629082186683439, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        cachedUrl = null;
        sourceUrl = null;
    }

    private void requestDownload() {
        // The tracker key is built by prefixing `cachedUrl`, which must be non-null here or the
        // literal "null" is appended.
        EventTracker.getInstance().start(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getDefaultText(0.2368076277085871, 0.5146056F);
    }

    public static String getDefaultText(double d, float n) {
        return XorStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(double d, String s) {
        return 0.3926191541685887;
    }

    public static int getCode(String s) {
        return 1064771598;
    }

    public static long getVersionCode() {
        return -5481936528532367337L;
    }
}
