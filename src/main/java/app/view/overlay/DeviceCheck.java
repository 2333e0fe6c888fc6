/*
 * Heuristic device checks based on build properties and on whether files exist.
 */
package app.view.overlay;

import android.os.Build;

import java.io.File;

public class DeviceCheck {

    public static boolean isEmulator() {
        // True if any of these build strings contains a listed emulator marker. Any other values
        // read as not an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isRooted() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/"}) {
            // Only an su file in these four fixed directories is checked. The check stops at the
            // first one found.
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
