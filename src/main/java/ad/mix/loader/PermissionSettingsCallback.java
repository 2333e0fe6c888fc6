/*
 * Resumes a save after the user returns from the settings page opened by
 * StoragePermissionCallback. A denial fails the owner's callback, and a grant calls saveImage with
 * the owner's context, path, retry flag and callback.
 */
package ad.mix.loader;

import com.hjq.permissions.OnPermissionPageCallback;

// 从权限设置页返回后的回调
public class PermissionSettingsCallback implements OnPermissionPageCallback {

    public final StoragePermissionCallback owner;

    public PermissionSettingsCallback(StoragePermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDenied() {
        MediaSaver.notifyFailed(owner.callback);
    }

    @Override
    public void onGranted() {
        MediaSaver.saveImage(owner.context, owner.path, owner.allowRetry, owner.callback);
    }
}
