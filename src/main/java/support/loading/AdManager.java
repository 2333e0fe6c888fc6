package support.loading;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * The loading overlay shown over an activity while an ad loads; the app gives the view factory at start-up.
 */
public class AdManager {
    private static ViewFactory factory;

    public static void setFactory(ViewFactory viewFactory) {
        factory = viewFactory;
    }

    public interface ViewFactory {
        // state 1 shows the overlay, state 2 hides it
        View createView(AsyncTaskRunner runner, View view, int state);
    }

    /** One overlay; it closes itself when the timeout runs out. */
    public static class AsyncTaskRunner {
        private final Activity activity;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable task = this::dismiss;
        private View view;

        public AsyncTaskRunner(Activity activity, long timeoutMs) {
            this.activity = activity;
            update(1);
            handler.postDelayed(task, timeoutMs);
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getTask() {
            return task;
        }

        public void dismiss() {
            handler.removeCallbacks(task);
            update(2);
        }

        public void cancel() {
            dismiss();
        }

        private void update(int state) {
            if (factory == null || activity == null || activity.isFinishing() || (view == null && state == 2)) {
                return;
            }
            View next = factory.createView(this, view, state);
            if (view == null && next != null) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(next);
            }
            view = next;
        }
    }
}
