/*
 * Answers whether the active network reaches the internet and whether it is metered. Both checks
 * read capabilities through the ad SDK manager's context. A missing context, service or
 * capabilities makes both checks false.
 */
package app.cache.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.ads.manager.AdSdkManager;

/**
 * The device's network as an ad request reports it.
 */
public class DeviceState {
    // A network is up.
    public static boolean isActive() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    // The network is metered.
    public static boolean isLimited() {
        NetworkCapabilities caps = capabilities();
        // A null capability set gives false here too, so an unknown network counts as unmetered.
        return caps != null && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }

    private static NetworkCapabilities capabilities() {
        Context context = AdSdkManager.getInstance().getContext();
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
    }
}
