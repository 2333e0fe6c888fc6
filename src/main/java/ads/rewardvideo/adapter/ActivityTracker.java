/*
 * The activity is held weakly, so tracking does not keep it from being collected; markCreated and
 * onActivityResumed both overwrite it.
 */
package ads.rewardvideo.adapter;

import app.remote.config.LifecycleCallbacksAdapter;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

// Knows the app's top Activity: the one last created (LifecycleRegistrar reports it) or resumed, until it is destroyed.
public class ActivityTracker extends LifecycleCallbacksAdapter {
    private static final ActivityTracker instance = new ActivityTracker();

    private WeakReference<Activity> current = new WeakReference<>(null);
    private Application registered;

    public static ActivityTracker getInstance() {
        return instance;
    }

    public static void markCreated(Activity activity) {
        instance.current = new WeakReference<>(activity);
    }

    public synchronized void register(Application application) {
        // Null and a repeat of the same Application are ignored so callbacks are not registered
        // twice; synchronized keeps two threads from both registering.
        if (application == null || application == registered) {
            return;
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        markCreated(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares identity, so destroying an older activity leaves a newer one in place.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
