/*
 * Handles the result of the storage permission request made by
 * MediaSaver.requestPermissionAndSave. A grant starts downloadAndSave through
 * MainThreadRunner.runOnBackground, and a plain denial fails the save at once. A permanent denial
 * opens the permission settings page for the Activity found from context. It hands this object to
 * a GallerySettingsCallback, which reads the public fields below when the user returns.
 */
package ad.mix.loader;

import app.ad.store.MainThreadRunner;
import ad.kit.android.content.ActivityFinder;
import ad.protect.codec.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

// 存储权限回调：授权后下载并保存，永久拒绝时跳转权限设置页
public class GalleryPermissionCallback implements OnPermissionCallback {

    /**
     * Kept public and final so GallerySettingsCallback can resume the same save with the same
     * context, path and callback after the settings page closes.
     */
    public final Context context;
    public final String path;
    public final MediaSaver.SaveCallback callback;

    public GalleryPermissionCallback(Context context, String path, MediaSaver.SaveCallback callback) {
        this.context = context;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        // When the denial is permanent, the settings page is the only remaining way to grant, and
        // it needs an Activity; if none can be found from context the save fails instead.
        if (doNotAskAgain) {
            Activity activity = ActivityFinder.findActivity(context);
            if (activity == null) {
                MediaSaver.notifyFailed(callback);
                return;
            }
            XXPermissions.startPermissionActivity(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new GallerySettingsCallback(this));
        } else {
            MediaSaver.notifyFailed(callback);
        }
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        MainThreadRunner.runOnBackground(() -> {
            MediaSaver.downloadAndSave(context, path, callback);
        });
    }

}
