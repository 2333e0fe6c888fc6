package ad.mix.core.listener;

import app.ad.store.AdListener;

import androidx.annotation.NonNull;
import androidx.core.location.avoemd1;

/**
 * What the mixed loader tells its caller about the ad it picked.
 */
public interface MixAdListener {
    void onAdLoaded(@NonNull avoemd1 ad);

    void onAdShow(@NonNull avoemd1 ad);

    void onAdClick(@NonNull avoemd1 ad);

    void onRewardVerify(boolean isRewardValid, @NonNull avoemd1 ad);

    void onAdComplete(boolean isSuccess, @NonNull avoemd1 ad);

    void onError(int code, String msg);

    /** Hands a placement's events to the mixed listener: the ad is loaded once it shows. */
    static AdListener of(MixAdListener listener) {
        return new AdListener() {
            @Override
            public void onAdShow(@NonNull avoemd1 ad) {
                listener.onAdLoaded(ad);
                listener.onAdShow(ad);
            }

            @Override
            public void onAdClick(@NonNull avoemd1 ad) {
                listener.onAdClick(ad);
            }

            @Override
            public void onAdReady(@NonNull avoemd1 ad) {
            }

            @Override
            public void onAdClose(boolean valid, @NonNull avoemd1 ad) {
                listener.onAdComplete(valid, ad);
            }

            @Override
            public void onAdReward(boolean valid, @NonNull avoemd1 ad) {
                listener.onRewardVerify(valid, ad);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        };
    }
}
