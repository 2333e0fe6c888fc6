package app.wallpaper.core.base.adview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.location.avoemd1;

/**
 * The page ad's native ad, shown into the page's container.
 */
public interface AdView {
    void show(ViewGroup container, @NonNull Listener listener);

    interface Listener {
        void onClicked(@NonNull avoemd1 ad);

        void onVerified(boolean shouldReward, @NonNull avoemd1 ad);

        void onShown(@NonNull avoemd1 ad);

        void onCompleted(boolean shouldReward, @NonNull avoemd1 ad);

        void onDislike();

        void onError(int code, String message);

        void onSkipped(@NonNull avoemd1 ad);
    }
}
