package app.sdk.config;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceInfo {
    // One line on the device: maker, model, Android release and API level, screen size in pixels.
    public static String getInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return String.join(",", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
                String.valueOf(Build.VERSION.SDK_INT), metrics.widthPixels + "x" + metrics.heightPixels);
    }
}
