package a.g.b.device;

import app.ads.Logger;
import app.tracking.AppContextHolder;
import ad.reward.DeviceIdManager;

import android.content.Context;
import android.os.SystemClock;

/**
 * Runs the device init at most once every 600 seconds of uptime.
 */
public class AdLoadThrottle {

    public interface LoadErrorListener {
        void onError(String message);
    }

    /** Uptime in seconds of the last init that ran. */
    public static long lastShownTime = 0;

    /**
     * @return true when the init ran, false when throttled or failed
     */
    public static boolean tryRefresh(Context context) {
        try {
            AppContextHolder.getInstance().init(context);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long now = elapsedRealtime / 1000;
            if (now - lastShownTime < 600) {
                return false;
            }
            lastShownTime = now;
            DeviceIdManager.init(context);
            return true;
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
        return false;
    }

    /** Passes the listener on to the logger. */
    public static void setErrorListener(LoadErrorListener errorListener) {
        Logger.setLogSink(errorListener);
    }
}
