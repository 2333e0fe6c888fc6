package ad.provider;

import android.app.Activity;
import android.view.View;

import app.ad.jsbridge.ViewInfoCollector;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects what the shown ad's view tells about the ad, for its report.
 */
public class SplashInfoCollector {
    public static Map<String, Object> collect(View view, String platform) {
        return view == null ? new HashMap<>() : new ViewInfoCollector().collectViewInfo(view);
    }

    public static Map<String, Object> collect(Activity activity, String platform) {
        return collect(activity == null ? null : activity.getWindow().getDecorView(), platform);
    }
}
