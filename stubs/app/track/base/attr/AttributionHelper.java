// Stands in for the attribution SDK's helper: nothing is sent, so no install is attributed to an app.
package app.track.base.attr;

import android.content.Context;

public class AttributionHelper {
    private static final AttributionHelper instance = new AttributionHelper();

    public static AttributionHelper getInstance() {
        return instance;
    }

    public void bindDevice(Context context, String deviceId) {
    }

    public static String getAppName(Context context) {
        return null;
    }
}
