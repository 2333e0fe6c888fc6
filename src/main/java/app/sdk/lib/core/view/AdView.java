package app.sdk.lib.core.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.location.avoemd1;

/**
 * The native ad of the pop-up ad page: the feed ad of {@link app.ads.view.AdView}, its events under this caller's names.
 */
public class AdView {
    private final app.ads.view.AdView ad;

    public AdView(app.ads.view.AdView ad) {
        this.ad = ad;
    }

    public interface Listener {
        void onAdReady(@NonNull avoemd1 adData);

        void onError(int error, String msg);

        void onAdExposed(@NonNull avoemd1 adData);

        void onAdClicked(@NonNull avoemd1 adData);

        void onConfirmResult(boolean isConfirm, @NonNull avoemd1 adData);

        void onNoValidAds(boolean hasNoValidAds, @NonNull avoemd1 adData);

        void onDislike();
    }

    public void loadInto(ViewGroup container, @NonNull Listener listener) {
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
                listener.onAdReady(info);
                listener.onAdExposed(info);
            }

            @Override
            public void onDislike() {
                listener.onDislike();
            }
        });
    }
}
