package app.ad.store;

import androidx.annotation.NonNull;
import androidx.core.location.avoemd1;

/**
 * What an ad placement tells its caller: shown, clicked, skipped, closed, reward verified, or failed.
 */
public interface AdListener {
    void onAdShow(@NonNull avoemd1 ad);

    void onAdClick(@NonNull avoemd1 ad);

    // The video was skipped.
    void onAdReady(@NonNull avoemd1 ad);

    void onAdClose(boolean valid, @NonNull avoemd1 ad);

    void onAdReward(boolean valid, @NonNull avoemd1 ad);

    void onError(int code, String msg);
}
