/*
 * Hands out Monitors that each show an AdManager.AsyncTaskRunner over one Activity, created with a
 * timeout value of 10000; a Monitor holds at most one runner at a time.
 */
package ad.monitor;

import android.app.Activity;

import support.loading.AdManager;

/**
 * The loading overlay over the activity while the mixed loader waits for its slots.
 */
public class MonitorManager {
    private static final MonitorManager instance = new MonitorManager();

    public static MonitorManager getInstance() {
        return instance;
    }

    public Monitor create(Activity activity) {
        return new Monitor(activity);
    }

    public static class Monitor {
        private final Activity activity;
        private AdManager.AsyncTaskRunner runner;

        Monitor(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            // Dismisses any earlier runner first, so calling start twice leaves only one overlay.
            stop();
            runner = new AdManager.AsyncTaskRunner(activity, 10 * 1000L);
        }

        public void stop() {
            if (runner != null) {
                runner.dismiss();
                // Clearing the field makes later stop calls do nothing.
                runner = null;
            }
        }
    }
}
