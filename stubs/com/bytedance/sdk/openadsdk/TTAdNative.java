// Stand-in for the CSJ/GroMore ad SDK (not available here): loads answer "no fill".
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK, where TTAdNative is an interface whose loads request ads over the network, this
 * class answers each load only from the ad set by setFill, or with an error when none of that kind
 * is set.
 */
public class TTAdNative {
    public static final int NO_FILL = 204;
    private static Object fill;

    /** Test hook (only a test's own call sets it): the next load of this ad's kind answers with it. */
    public static void setFill(Object ad) {
        fill = ad;
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        TTFeedAd ad = take(TTFeedAd.class);
        post(() -> {
            if (ad == null) listener.onError(NO_FILL, noFill(slot));
            else listener.onFeedAdLoad(Collections.singletonList(ad));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = take(TTFullScreenVideoAd.class);
        post(() -> {
            if (ad == null) {
                listener.onError(NO_FILL, noFill(slot));
            } else {
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTRewardVideoAd ad = take(TTRewardVideoAd.class);
        post(() -> {
            if (ad == null) {
                listener.onError(NO_FILL, noFill(slot));
            } else {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        });
    }

    /**
     * The timeout is ignored here; the result is posted at once.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        CSJSplashAd ad = take(CSJSplashAd.class);
        post(() -> {
            if (ad == null) {
                listener.onSplashLoadFail(new CSJAdError(NO_FILL, noFill(slot)));
            } else {
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    private static <T> T take(Class<T> kind) {
        if (!kind.isInstance(fill)) return null;
        T ad = kind.cast(fill);
        fill = null;
        return ad;
    }

    private static String noFill(AdSlot slot) {
        return "no fill for " + slot.codeId;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
