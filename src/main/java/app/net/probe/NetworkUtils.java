/*
 * Reads the active network and the SIM subscriber id from system services. When a service is
 * absent or access is refused, it gives null or an empty string instead of failing.
 */
package app.net.probe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.tracking.EventContext;

public class NetworkUtils {

    public static NetworkInfo fetchNetworkInfo(EventContext eventContext, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null both when there is no active network and when the service is missing.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** The SIM's subscriber id; "" when the app may not read it. */
    public static String fetchSubscriberId(EventContext eventContext, Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = manager == null ? null : manager.getSubscriberId();
            // A null id, e.g. with no SIM, also comes back as an empty string.
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
