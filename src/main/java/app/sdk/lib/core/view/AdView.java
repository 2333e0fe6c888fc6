/*
 * Wraps a feed ad of app.ads.view.AdView under the pop-up ad page's event names: loadInto shows it
 * in the container and maps each event to the Listener. A single show event becomes two calls.
 * onConfirmResult and onNoValidAds are never called from this class.
 */
package app.sdk.lib.core.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

/**
 * The native ad of the pop-up ad page: the feed ad of {@link app.ads.view.AdView}, its events under this caller's names.
 */
public class AdView {
    private final app.ads.view.AdView ad;

    public AdView(app.ads.view.AdView ad) {
        this.ad = ad;
    }

    public interface Listener {
        void onAdReady(@NonNull AdInfo adData);

        void onError(int error, String msg);

        void onAdExposed(@NonNull AdInfo adData);

        void onAdClicked(@NonNull AdInfo adData);

        void onConfirmResult(boolean isConfirm, @NonNull AdInfo adData);

        void onNoValidAds(boolean hasNoValidAds, @NonNull AdInfo adData);

        void onDislike();
    }

    public void loadInto(ViewGroup container, @NonNull Listener listener) {
        ad.show(container, new app.ads.view.AdView.Listener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onClick(@NonNull AdInfo info) {
                listener.onAdClicked(info);
            }

            @Override
            public void onShow(@NonNull AdInfo info) {
                // The feed ad reports only that it was shown, so ready and exposed fire together,
                // ready first.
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
