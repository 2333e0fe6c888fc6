package ads.webview.bridge;

import app.ads.sdk.core.wrapper.AdWrapper;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The ad platform's helper bound to one activity.
 */
public class ActivityHelper implements AdWrapper {
    private final WeakReference<Activity> activity;

    public ActivityHelper(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
