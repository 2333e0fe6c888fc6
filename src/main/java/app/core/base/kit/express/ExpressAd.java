/*
 * Wraps an app.ads.view.AdView as a page's express ad; render shows it in a container and relays
 * its events to the page's Listener. A show is reported as a successful render and then a show. A
 * click is reported as a non-APK click. Errors and dislikes pass through.
 */
package app.core.base.kit.express;

import app.ads.view.AdView;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

/**
 * The express (template) ad of a page: the feed ad of {@link AdView}, its events under the page's names.
 */
public class ExpressAd {
    private final AdView ad;

    private ExpressAd(AdView ad) {
        this.ad = ad;
    }

    public static ExpressAd of(AdView ad) {
        // A null ad gives null, so callers must check the result before calling render.
        return ad == null ? null : new ExpressAd(ad);
    }

    public interface Listener {
        void onError(int code, String msg);

        void onAdClick(boolean isApk, @NonNull AdInfo callback);

        void onRenderResult(boolean success, @NonNull AdInfo callback);

        void onAdShow(@NonNull AdInfo callback);

        void onDislike();

        void onAdExposure(@NonNull AdInfo callback);

        void onAdClose(@NonNull AdInfo callback);
    }

    public void render(ViewGroup container, @NonNull Listener listener, boolean useCache) {
        ad.showInContainer(container, new AdView.Listener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onClick(@NonNull AdInfo info) {
                // The wrapped click does not say whether it leads to an APK, so isApk is always
                // reported as false.
                listener.onAdClick(false, info);
            }

            @Override
            public void onShow(@NonNull AdInfo info) {
                listener.onRenderResult(true, info);
                listener.onAdShow(info);
            }

            @Override
            public void onDislike() {
                listener.onDislike();
            }
        }, useCache);
    }
}
