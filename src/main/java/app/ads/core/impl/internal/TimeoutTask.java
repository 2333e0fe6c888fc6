package app.ads.core.impl.internal;

import app.mediation.api.model.FeedAdListener;

/**
 * Fails a placement's load when it takes too long; a late answer after that is dropped.
 */
public class TimeoutTask implements Runnable {
    public static final int TIMEOUT = -2;
    private final FeedAdListener listener;
    private boolean fired;

    public TimeoutTask(FeedAdListener listener) {
        this.listener = listener;
    }

    public boolean isActive() {
        return !fired;
    }

    @Override
    public void run() {
        fired = true;
        if (listener != null) {
            listener.onFailed(TIMEOUT, "load timed out");
        }
    }
}
