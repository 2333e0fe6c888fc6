package app.sdk.common.ads.nativead;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.location.avoemd1;

/**
 * The native ad of a reward pop-up window: the feed ad of {@link app.ads.view.AdView}, its events under this
 * caller's names.
 */
public class AdView {
    private final app.ads.view.AdView ad;

    public AdView(app.ads.view.AdView ad) {
        this.ad = ad;
    }

    public interface Listener {
        void onAdShown(@NonNull avoemd1 adEntity);

        void onAdDismissed(@NonNull avoemd1 adEntity);

        void onDislike();

        void onError(int code, String message);

        void onAdClicked(@NonNull avoemd1 adEntity);

        void onVideoStateChanged(boolean playing, @NonNull avoemd1 adEntity);

        void onRewardVerify(boolean valid, @NonNull avoemd1 adEntity);
    }

    public void show(ViewGroup container, @NonNull Listener listener) {
        ad.show(container, new app.ads.view.AdView.Listener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onClick(@NonNull avoemd1 info) {
                listener.onAdClicked(info);
            }

            @Override
            public void onShow(@NonNull avoemd1 info) {
                listener.onAdShown(info);
            }

            @Override
            public void onDislike() {
                listener.onDislike();
            }
        });
    }
}
