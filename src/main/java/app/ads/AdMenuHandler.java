/*
 * Adapts AdMediator to this app: save requests go through saveOriginImage to
 * MediaSaver.saveStaticImage, and initConfig runs the superclass setup, picks the ad type config
 * and reports a decoded message through EventReporter.
 */
package app.ads;

import a.g.b.device.AdMediator;
import a.g.b.device.EventReporter;
import app.text.codec.StringDecoder;
import ad.mix.loader.MediaSaver;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.swiperefreshlayout.widget.AppConfigTemplate;

public class AdMenuHandler extends AdMediator {

    @Override
    public void onSaveRequested(Activity activity, WallpaperBean menu, int position, MediaSaver.SaveCallback callback) {
        saveOriginImage(activity, menu, position, callback);
    }

    @Override
    public void initConfig(@NonNull AppConfigTemplate config) {
        // The superclass setup runs first, so adTypeConfig is assigned after the base
        // initialization rather than being overwritten by it.
        super.initConfig(config);
        getFlagMask(-4124148091073724352L, true);

        // Prefer the primary config, fall back to the secondary one
        if ((adTypeConfig = config.getAc()) == null) {
            // If getDc also returns null, adTypeConfig stays null.
            adTypeConfig = config.getDc();
        }
        getFlagMask(-4352922679737855094L, false);
        EventReporter.reportError(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void saveOriginImage(Activity activity, WallpaperBean menu, int position, MediaSaver.SaveCallback callback) {
        // The callback is passed through unchanged, so how and when the result is delivered
        // depends on MediaSaver.
        MediaSaver.saveStaticImage(activity, menu, position, callback);
        getFlagMask(4225182196285158744L, true);
    }

    // Returns a fixed value; callers ignore it.
    public static int getFlagMask(long key, boolean flag) {
        return 384931456;
    }
}
