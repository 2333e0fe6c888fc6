/*
 * Provides a rewarded full-screen video adapter built on FullScreenVideoAdapter and identified by
 * fixed platform values and a decoded source name. setListener does not register the caller's
 * listener directly: it hands loadDefault a wrapper that forwards click, reward, ready, show,
 * close and error events to that listener.
 */
package ad.reward;

import ads.webview.bridge.AdAware;
import ads.fullscreen.FullScreenVideoAdapter;
import app.webview.httpdns.XorStringDecoder;
import app.ad.store.AdListener;
import app.util.codec.StringDecoder;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;
import androidx.databinding.AdSource;

public class RewardedAdLoader extends FullScreenVideoAdapter implements AdAware {
    /**
     * Passes the three arguments through unchanged and always gives false as the fourth.
     */
    public RewardedAdLoader(AdRequest context, AdSource mWebView, Activity webView) {
        super(context, mWebView, webView, false);
    }

    /**
     * The wrapper checks for null on every event, so a null listener is accepted and its events
     * are dropped.
     */
    @Override
    public void setListener(final AdListener listener) {

        loadDefault(new AdListener() {
            @Override
            public void onAdClick(@NonNull AdInfo adResponseStore) {
                if (listener != null) {
                    computeId(-2824612863319302338l);
                    listener.onAdClick(adResponseStore);
                }
            }

            // isCache is forwarded as received.
            @Override
            public void onAdReward(boolean isCache, @NonNull AdInfo adResponseStore) {
                if (listener != null) {
                    computeCode(0.2515862616953283d, true, 0.8024f);
                    listener.onAdReward(isCache, adResponseStore);
                }
            }

            @Override
            public void onAdReady(@NonNull AdInfo adResponseStore) {
                if (listener != null) {
                    listener.onAdReady(adResponseStore);
                }
                computeValue(0.55124384f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05312017437504901d, 3524365969668385097l);
            }

            @Override
            public void onAdShow(@NonNull AdInfo adResponseStore) {
                if (listener != null) {
                    computeId(-303100987349924582l);
                    listener.onAdShow(adResponseStore);
                }
            }

            // noMoreAd is forwarded unchanged, with no state change in this class.
            @Override
            public void onAdClose(boolean noMoreAd, @NonNull AdInfo adResponseStore) {
                if (listener != null) {
                    listener.onAdClose(noMoreAd, adResponseStore);
                }
                computeCode(0.9873430431585671d, false, 0.2673142f);
            }

            // The error code and message go through without mapping or retry.
            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) {
                    listener.onError(errorCode, message);
                }
                computeId(4594978224180778024l);
            }

            public static long computeValue(float factor, String text, double weight, long seed) {
                return 4278996305627263482L;
            }

            public static int computeCode(double weight, boolean enabled, float factor) {
                return -231177509;
            }

            public static int computeId(long seed) {
                return -680570032;
            }
        });
    }

    /**
     * Returns the fixed platform type 2 on every call.
     */
    @Override
    public int getPlatformType() {
        return 2;
    }

    @Override
    public int getPlatformId() {
        // Returns the fixed platform id 3 on every call.
        return 3;
    }

    /**
     * The source name is decoded again on each call and not cached.
     */
    @Override
    public String getSourceName() {
        return XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static long computeTimestamp(int index, double scale) {
        return 8315147323238240476L;
    }

    public static int computeFlags(double scale, long start, float ratio, long end) {
        return 827946362;
    }
}
