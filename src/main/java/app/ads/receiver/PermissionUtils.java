/*
 * Checks the READ_PHONE_STATE grant through ContextCompat. It only reads the grant state and never
 * asks the user for the permission.
 */
package app.ads.receiver;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /** Whether the app may read the phone's identity. */
    public static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
