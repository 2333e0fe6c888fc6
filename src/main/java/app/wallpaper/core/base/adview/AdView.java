/*
 * Contract for showing a native ad in a given container, with progress reported through Listener
 * callbacks.
 */
package app.wallpaper.core.base.adview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

/**
 * The page ad's native ad, shown into the page's container.
 */
public interface AdView {
    void show(ViewGroup container, @NonNull Listener listener);

    /**
     * Most callbacks carry the AdInfo. onDislike carries nothing, and onError carries a code and
     * message instead.
     */
    interface Listener {
        void onClicked(@NonNull AdInfo ad);

        /**
         * Verification and completion both pass a reward flag along with the ad.
         */
        void onVerified(boolean shouldReward, @NonNull AdInfo ad);

        void onShown(@NonNull AdInfo ad);

        void onCompleted(boolean shouldReward, @NonNull AdInfo ad);

        void onDislike();

        void onError(int code, String message);

        void onSkipped(@NonNull AdInfo ad);
    }
}
