package ad.mix.loader;

import ad.common.lib.util.ThreadHelper;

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
        ThreadHelper.runOnBackground(() -> {
            MediaSaver.downloadAndSave(owner.context, owner.path, owner.callback);
        });
    }
}
