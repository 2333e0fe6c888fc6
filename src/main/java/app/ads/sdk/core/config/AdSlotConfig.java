/*
 * Ties the full-screen video adapter to platform id 5. When the view state is removed, it starts
 * the adapter's default load with the same listener that was given, so no new listener is needed.
 */
package app.ads.sdk.core.config;

import a.g.b.b.helpers.ViewStateListener;
import ads.fullscreen.FullScreenVideoAdapter;
import app.ad.store.AdListener;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.databinding.AdSource;

/**
 * The CSJ full-screen video of the full-screen slot (type 5).
 */
public class AdSlotConfig extends FullScreenVideoAdapter implements ViewStateListener {
    public AdSlotConfig(AdRequest request, AdSource slot, Activity activity) {
        super(request, slot, activity, false);
    }

    @Override
    public void onStateRemoved(@NonNull AdListener listener) {
        loadDefault(listener);
    }

    @Override
    public int getPlatformId() {
        return 5;
    }
}
