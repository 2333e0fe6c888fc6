package ad.mix.loader;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ads.splash.ResultListener;

import com.alipay.sdk.m.binding2.ActivityResultFragment;

/**
 * Starts an Activity for its result from anywhere: a headless {@link ActivityResultFragment} on the Activity receives the
 * result and hands it to the listener kept under the request code.
 */
public class ActivityUtils {

    private static final String TAG = ActivityUtils.class.getName();

    public static final SparseArray<ResultListener> resultListeners = new SparseArray<>();
    private static int nextRequestCode = 0x100;

    public static void startActivityForResult(Activity activity, Intent intent, ResultListener listener) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        ActivityResultFragment fragment = (ActivityResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ActivityResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.startActivityForResult(nextRequestCode++ & 0xffff, intent, null, listener);
    }
}
