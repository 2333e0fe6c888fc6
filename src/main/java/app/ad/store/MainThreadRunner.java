package app.ad.store;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread, or off it.
 */
public class MainThreadRunner {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    private static final ExecutorService background = Executors.newCachedThreadPool();

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(long delayMs, Runnable runnable) {
        handler.postDelayed(runnable, delayMs);
    }

    // Runs it now when on the main thread, else posts it there.
    public static void run(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void runOnBackground(Runnable runnable) {
        background.execute(runnable);
    }
}
