/*
 * Contract for a feed ad rendered into a container that the caller supplies. It shows with or
 * without a useCache flag and has destroy. Its Listener receives errors, clicks, shows and
 * dislikes.
 */
package app.ads.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;

/**
 * A feed ad rendered into the container the caller gives.
 */
public interface AdView {
    void showInContainer(ViewGroup container, @NonNull Listener listener, boolean useCache);

    void show(ViewGroup container, @NonNull Listener listener);

    void destroy();

    interface Listener {
        void onError(int code, String msg);

        void onClick(@NonNull AdInfo ad);

        void onShow(@NonNull AdInfo ad);

        void onDislike();
    }
}
