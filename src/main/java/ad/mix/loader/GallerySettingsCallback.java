/*
 * Resumes a save after the user returns from the settings page opened by
 * GalleryPermissionCallback. A denial reports failure to the owner's callback, and a grant runs
 * downloadAndSave with the owner's context, path and callback.
 */
package ad.mix.loader;

import app.ad.store.MainThreadRunner;

import com.hjq.permissions.OnPermissionPageCallback;

// 从权限设置页返回后的回调
public class GallerySettingsCallback implements OnPermissionPageCallback {

    public final GalleryPermissionCallback owner;

    public GallerySettingsCallback(GalleryPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDenied() {
        MediaSaver.notifyFailed(owner.callback);
    }

    @Override
    public void onGranted() {
        MainThreadRunner.runOnBackground(() -> {
            MediaSaver.downloadAndSave(owner.context, owner.path, owner.callback);
        });
    }
}
