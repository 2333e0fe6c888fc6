package ads.webview.bridge;

import app.effects.particle.ActivityCallback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows a message over an activity while a task runs, and hides it when the task is done.
 */
public class ThreadTaskRunner implements ActivityCallback {
    private final Map<Activity, Dialog> prompts = new WeakHashMap<>();

    @Override
    public void showPrompt(Activity activity, String message, boolean cancelable) {
        hidePrompt(activity, message);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable).create();
        prompts.put(activity, dialog);
        dialog.show();
    }

    @Override
    public void hidePrompt(Activity activity, String message) {
        Dialog dialog = prompts.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
