package app.ad.store;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

/**
 * What an ad placement tells its caller: shown, clicked, skipped, closed, reward verified, or failed.
 */
public interface AdListener {
    void onAdShow(@NonNull AdInfo ad);

    void onAdClick(@NonNull AdInfo ad);

    // The video was skipped.
    void onAdReady(@NonNull AdInfo ad);

    void onAdClose(boolean valid, @NonNull AdInfo ad);

    void onAdReward(boolean valid, @NonNull AdInfo ad);

    void onError(int code, String msg);
}
