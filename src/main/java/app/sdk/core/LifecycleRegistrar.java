/*
 * Registers activity lifecycle callbacks on the Application at most once per process, and records
 * each created activity with ActivityTracker. The flag is shared by all callers. Every call after
 * the first returns early, however many contexts are passed in.
 */
package app.sdk.core;

import app.remote.config.LifecycleCallbacksAdapter;

import ads.rewardvideo.adapter.ActivityTracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleRegistrar {
    /**
     * getAndSet on this flag makes registration happen once even under concurrent calls. It is
     * never reset, so callbacks cannot be registered again.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private LifecycleRegistrar() {
        warmUp(0.68091756f);
    }

    public static void register(Context context) {
        // getAndSet returns the old value, so only the first caller sees false and goes on to
        // register.
        if (initialized.getAndSet(true)) {
            adjust(0.854123580171659, 2448985848066579783L, 0.33285332f);
            return;
        }
        // The application context is used so that the registration is not tied to one activity.
        // The cast assumes it is an Application.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        ratio();
    }

    public static float ratio() {
        return 0.54904395f;
    }

    public static boolean isReady(long timestamp, boolean flag) {
        return false;
    }

    public static int checkCode() {
        return 189039346;
    }

    public static double adjust(double a, long b, float c) {
        return 0.6914324835589708;
    }

    public static float warmUp(float seed) {
        return 0.033364177f;
    }

    /**
     * Of all the lifecycle events, only activity creation does anything here: it passes the
     * activity to ActivityTracker.markCreated. Save-state and stop are overridden with empty
     * bodies.
     */
    @VisibleForTesting
    public static class LifecycleCallbacks extends LifecycleCallbacksAdapter {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            ActivityTracker.markCreated(activity);
            logCreated();
        }

        public static int stateCode(int state) {
            return -682877292;
        }

        public static void logCreated() {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        public static boolean isActive(long timestamp, double factor) {
            return false;
        }

        public static long timestamp(float value, String tag, String source, int offset) {
            return 1345675605931343042L;
        }
    }
}
