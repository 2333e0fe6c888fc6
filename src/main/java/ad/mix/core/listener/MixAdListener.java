/*
 * Callback that the mixed loader's slots report to. of adapts it to the placement-level
 * AdListener, so each slot type can hand the same listener to its ad: show becomes loaded then
 * shown, close becomes complete, reward becomes reward verification, and ready is dropped.
 */
package ad.mix.core.listener;

import app.ad.store.AdListener;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

/**
 * What the mixed loader tells its caller about the ad it picked.
 */
public interface MixAdListener {
    void onAdLoaded(@NonNull AdInfo ad);

    void onAdShow(@NonNull AdInfo ad);

    void onAdClick(@NonNull AdInfo ad);

    void onRewardVerify(boolean isRewardValid, @NonNull AdInfo ad);

    void onAdComplete(boolean isSuccess, @NonNull AdInfo ad);

    void onError(int code, String msg);

    /** Hands a placement's events to the mixed listener: the ad is loaded once it shows. */
    static AdListener of(MixAdListener listener) {
        // Each show reported by the placement reaches the caller as onAdLoaded and then onAdShow,
        // in that order.
        return new AdListener() {
            @Override
            public void onAdShow(@NonNull AdInfo ad) {
                listener.onAdLoaded(ad);
                listener.onAdShow(ad);
            }

            @Override
            public void onAdClick(@NonNull AdInfo ad) {
                listener.onAdClick(ad);
            }

            // Readiness is not passed on, so callers first hear of the ad when it is shown.
            @Override
            public void onAdReady(@NonNull AdInfo ad) {
            }

            @Override
            public void onAdClose(boolean valid, @NonNull AdInfo ad) {
                listener.onAdComplete(valid, ad);
            }

            @Override
            public void onAdReward(boolean valid, @NonNull AdInfo ad) {
                listener.onRewardVerify(valid, ad);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        };
    }
}
