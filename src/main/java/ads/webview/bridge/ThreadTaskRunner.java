package ads.webview.bridge;

import app.effects.particle.ActivityCallback;

import android.app.Activity;

/**
 * The registry's prompt over an activity while a task runs (no caller asks for one).
 */
public class ThreadTaskRunner implements ActivityCallback {

    @Override
    public void showPrompt(Activity activity, String message, boolean cancelable) {
    }

    @Override
    public void hidePrompt(Activity activity, String message) {
    }
}
