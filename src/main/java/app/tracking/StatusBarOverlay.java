/*
 * Base for overlays drawn over a container view. attachTo records the container and its activity
 * through weak references and inflates a loading view once. Subclasses react to the loading,
 * loaded and error states in onStateChanged and redraw in refreshView.
 */
package app.tracking;

import app.sdk.core.ui.config.OverlayConfig;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import free.wallpaper.more.R;

import java.lang.ref.WeakReference;

import app.util.text.StringDecoder;

public abstract class StatusBarOverlay {
    /**
     * State codes that are passed to onStateChanged.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_ERROR = 3;
    /**
     * Weak references keep the overlay from holding the container or activity alive, so either may
     * read as null after collection.
     */
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<Activity> activityRef;
    public OverlayConfig colorConfig;
    public View loadingView;
    public Runnable pendingTask;

    public static float computeRatio(int payload1, boolean flag, String text, double score) {
        return 0.12611914F;
    }

    public static String formatKey(long payload1, long payload2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void attachTo(ViewGroup viewGroup) {
        this.containerRef = new WeakReference<>(viewGroup);
        computeRatio(-1172907355, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26251020482209475);
        // The container's context must be an Activity, or this cast throws ClassCastException.
        this.activityRef = new WeakReference<>((Activity) this.containerRef.get().getContext());
        if (this.loadingView == null) {
            // Inflated with no parent and only when absent, so repeated attaches reuse the same
            // view, which is not added to the container here.
            this.loadingView = LayoutInflater.from(this.containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, (ViewGroup) null);
        }
    }

    public abstract void onStateChanged(int i);

    public abstract void refreshView();

    public StatusBarOverlay() {
        computeRatio(1437066142, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.016013987422043408);
        this.containerRef = null;
        this.activityRef = null;
        // Each overlay starts with its own default config instance.
        this.colorConfig = new OverlayConfig();
        computeRatio(-1022656162, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6590386427212823);
    }
}
