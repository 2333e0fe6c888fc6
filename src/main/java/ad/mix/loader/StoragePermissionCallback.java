/*
 * Handles the result of the storage permission request made by MediaSaver.requestStorageAndSave. A
 * grant calls saveImage with the stored retry flag, and a plain denial reports failure. A
 * permanent denial opens the settings page through the Activity found from context. It passes a
 * PermissionSettingsCallback that reads these public fields on return.
 */
package ad.mix.loader;

import ad.kit.android.content.ActivityFinder;
import ad.protect.codec.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

// 存储权限回调：授权后保存图片，永久拒绝时跳转权限设置页
public class StoragePermissionCallback implements OnPermissionCallback {

    public final Context context;
    public final String path;
    /**
     * Carried through unchanged so the settings-page route also saves with the caller's retry
     * choice.
     */
    public final boolean allowRetry;
    public final MediaSaver.SaveCallback callback;

    public StoragePermissionCallback(Context context, String path, boolean allowRetry, MediaSaver.SaveCallback callback) {
        this.context = context;
        this.path = path;
        this.allowRetry = allowRetry;
        this.callback = callback;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        // When the denial is permanent, only the settings page can still grant; without an
        // Activity it cannot be opened and the save fails.
        if (doNotAskAgain) {
            Activity activity = ActivityFinder.findActivity(context);
            if (activity == null) {
                MediaSaver.notifyFailed(callback);
                return;
            }
            XXPermissions.startPermissionActivity(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new PermissionSettingsCallback(this));
        } else {
            MediaSaver.notifyFailed(callback);
        }
    }

    /**
     * saveImage schedules its own runOnBackground task, so it is called directly here.
     */
    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // 权限授予，开始保存图片
        MediaSaver.saveImage(context, path, allowRetry, callback);
    }

}
