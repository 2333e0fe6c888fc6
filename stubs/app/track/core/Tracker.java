// Stands in for the attribution SDK's tracker: calls are accepted and nothing is sent.
package app.track.core;

import android.content.Context;

public class Tracker {
    public static void setSecure(boolean secure) {
    }

    // The device id is handed out by the attribution server, which is not reached.
    public static String getDeviceId() {
        return null;
    }

    public static void init(Context context, TrackConfig config) {
    }
}
