package app.device;

import android.app.Activity;
import android.widget.Toast;

public class AppUtil {
    public static void showToast(Activity activity, String message) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }
}
