/*
 * Registers a broadcast receiver through Context and picks the call by SDK level. From API 33 the
 * exported choice is passed as a flag; below that, the two-argument overload is used and exported
 * is ignored. A null context or any exception returns null. Callers cannot tell that null apart
 * from the null Android returns when no sticky broadcast matches.
 */
package app.view.overlay;

import app.strings.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            logFailure(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                isLegacyDevice();
                // 2: RECEIVER_EXPORTED, 4: RECEIVER_NOT_EXPORTED
                return context.registerReceiver(receiver, filter, exported ? 2 : 4);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            logFailure(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
            return null;
        }
    }

    public static boolean isLegacyDevice() {
        return false;
    }

    public static float logFailure(String reason, boolean silent) {
        return 0.5045136f;
    }
    public static float computeRatio(double scale, int mode, long token) {
        return 0.96448195f;
    }
}
