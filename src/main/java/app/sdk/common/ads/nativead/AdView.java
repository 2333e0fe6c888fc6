/*
 * Wraps a feed ad of app.ads.view.AdView under the reward pop-up's event names. show passes the
 * container straight to the wrapped ad, and its adapter forwards error, click, show and dislike
 * one to one. The Listener's dismiss, video-state and reward-verify methods are never called from
 * this class.
 */
package app.sdk.common.ads.nativead;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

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
        void onAdShown(@NonNull AdInfo adEntity);

        void onAdDismissed(@NonNull AdInfo adEntity);

        void onDislike();

        void onError(int code, String message);

        void onAdClicked(@NonNull AdInfo adEntity);

        void onVideoStateChanged(boolean playing, @NonNull AdInfo adEntity);

        void onRewardVerify(boolean valid, @NonNull AdInfo adEntity);
    }

    public void show(ViewGroup container, @NonNull Listener listener) {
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
                // The feed ad's show event is what this caller treats as the ad being shown.
                listener.onAdShown(info);
            }

            @Override
            public void onDislike() {
                listener.onDislike();
            }
        });
    }
}
