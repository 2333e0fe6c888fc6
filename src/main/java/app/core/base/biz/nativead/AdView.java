/*
 * Wraps an app.ads.view.AdView and relays its show callbacks to this class's Listener. Errors and
 * dislikes pass straight through, and a show is reported as loaded and then shown. Clicks are not
 * relayed.
 */
package app.core.base.biz.nativead;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

/**
 * The native ad of a pop-up view: the feed ad of {@link app.ads.view.AdView}, its events under this caller's names.
 */
public class AdView {
    private final app.ads.view.AdView ad;

    /**
     * The wrapped ad must be non-null, since attach calls it directly.
     */
    public AdView(app.ads.view.AdView ad) {
        this.ad = ad;
    }

    public interface Listener {
        void onAdShown(@NonNull AdInfo adData);

        void onAdDismissed(@NonNull AdInfo adData);

        void onAdSkipped(boolean completed, @NonNull AdInfo adData);

        void onAdLoaded(@NonNull AdInfo adData);

        void onError(int errorCode, String errorMessage);

        void onAdChanged(boolean success, @NonNull AdInfo adData);

        void onDislike();
    }

    public void attach(ViewGroup container, @NonNull Listener listener) {
        ad.show(container, new app.ads.view.AdView.Listener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onClick(@NonNull AdInfo info) {
            }

            @Override
            public void onShow(@NonNull AdInfo info) {
                // The wrapped ad has no separate load event, so onAdLoaded fires just before
                // onAdShown when the ad appears.
                listener.onAdLoaded(info);
                listener.onAdShown(info);
            }

            @Override
            public void onDislike() {
                listener.onDislike();
            }
        });
    }
}
