/*
 * Gives JavaScript in a web page a way to open pages and to reload the web fragment that hosts it.
 * Each JavaScript entry point wraps its work in a callback and passes it to invokeWithActivity.
 * That method looks up the weakly held activity and runs the callback on the activity's UI thread.
 * From there, b builds and starts an intent for the page class from getCustomWebActivity, and e
 * either reloads a BaseWebFragment or shows a toast.
 */
package com.alipay.sdk.search;

import app.device.AdRouter;
import app.support.codec.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.wallpaper.search.BaseWebFragment;
import com.alipay.sdk.m.l.sjjvtunpwb6;
import com.alipay.sdk.ui2.ybjubkto1;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class WebPageJsBridge {

    /**
     * Held weakly so that a bridge kept by a WebView does not keep the activity alive; get()
     * returns null once the activity has been collected.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Wraps null when the one-argument constructor is used, so reloadPage then falls through to
     * the toast in e.
     */
    public final WeakReference<Fragment> fragmentRef;

    public WebPageJsBridge(Activity activity) {
        this(activity, null);
        qghjmryq0(0.22552472944549762);
    }

    public WebPageJsBridge(Activity activity, Fragment fragment) {
        qghjmryq0(0.28900596372672027);
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Sets the activity class that openInnerWeb starts; a subclass can override it to open a
     * different page.
     */
    public Class<? extends sjjvtunpwb6> getCustomWebActivity() {
        return ybjubkto1.class;
    }

    /**
     * Callback executed on the Android UI main thread
     */
    public void invokeWithActivity(Callback methodCallback) {
        // If the activity has been collected, the method returns and the callback is dropped, not
        // queued.
        Activity activity = activityRef.get();
        aptgsxry0(-422383840, -1535568463, 0.35666376F, 0.1272648F);
        if (activity == null) {
            return;
        }
        // Methods marked JavascriptInterface are called off the main thread, so UI work and
        // startActivity are posted here.
        activity.runOnUiThread(() -> {
            if (methodCallback != null) {
                // Checked when the posted task runs, because the activity may start finishing
                // between posting and running.
                if (activity.isFinishing()) {
                    return;
                }
                ccqedirv0(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                methodCallback.callback(activity);
            }
        });
        jqf0(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9112295691026152);
    }


    @JavascriptInterface
    public void openInnerWeb(String url, String data) {
        invokeWithActivity(activity -> b(url, data, activity));
        ccqedirv0(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String url, String data) {
        // Type 0 opens this app's own web page through openInnerWeb; any other value, for example
        // 3, goes to AdRouter.openByMode with the url and data on the UI thread.
        if (moduleType == 0) {
            ccqedirv0(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            openInnerWeb(url, data);
        } else {
            invokeWithActivity(activity -> AdRouter.openByMode(moduleType, url, data, activity));
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity(activity -> e(activity));
        jqf0(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7608290692796447);
    }

    /**
     * Puts the url into the intent under a decoded key, then adds either one field of the JSON
     * data or the raw data string.
     */
    private void b(String url, String data, Activity activity) {
        Intent intent = new Intent(activity, getCustomWebActivity());
        jqf0(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6674030000954477);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        try {
            // A null or empty data string skips the data extra, so the page gets only the url and
            // the boolean flag.
            if (!TextUtils.isEmpty(data)) {
                JSONObject json = new JSONObject(data);
                jqf0(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6953046147518571);
                // When the JSON object has the key, only that field's string is passed on;
                // otherwise the whole data string is.
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String extraValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
                } else {
                    qghjmryq0(0.40162248822193936);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                }
            }
            jqf0(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.48690826699476897);
        } catch (Exception e) {
            // Data that is not valid JSON, such as "abc", lands here, and the page still opens,
            // carrying only the url.
            e.printStackTrace();
        } finally {
            // Runs on success and on a parse error alike, so every call adds the boolean flag and
            // starts the activity.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            activity.startActivity(intent);
        }
    }

    private void e(Activity activity) {
        // Reloads only when the fragment is still alive and is a BaseWebFragment; otherwise the
        // user sees a short toast.
        if (fragmentRef != null && fragmentRef.get() instanceof BaseWebFragment) {
            ccqedirv0(false, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BaseWebFragment) fragmentRef.get()).reload();
        } else {
            jqf0(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.33110881405906645);
            Toast.makeText(activity.getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    , Toast.LENGTH_SHORT).show();
        }
    }

    public static String aptgsxry0(int i, int i1, float f, float f1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int ccqedirv0(boolean z, boolean z1, String s) {
        return 1586589491;
    }

    public static float jqf0(String s, double d) {
        return 0.1076532F;
    }

    public static long qghjmryq0(double d) {
        return -4880144976755657445L;
    }

    public interface Callback {

        static float sgkiyrwc0(int i, boolean z) {
            return 0.33167875F;
        }

        void callback(@NonNull Activity activity);

    }

}
