/*
 * A Handler bound to the main looper, so everything posted to it runs on the UI thread.
 */
package app.sdk.core.ui.config;

import android.os.Handler;
import android.os.Looper;

/**
 * The overlays' main-looper Handler.
 */
public class OverlayConfig extends Handler {

    public OverlayConfig() {
        super(Looper.getMainLooper());
    }
}
