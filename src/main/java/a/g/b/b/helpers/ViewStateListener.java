package a.g.b.b.helpers;

import androidx.annotation.NonNull;

import app.ad.store.AdListener;

/**
 * A full-screen video ad: loads and shows itself.
 */
public interface ViewStateListener {
    void onStateRemoved(@NonNull AdListener listener);
}
