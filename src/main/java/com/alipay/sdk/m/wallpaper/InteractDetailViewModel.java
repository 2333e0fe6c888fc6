/*
 * Detail view model for interactive wallpapers. It reuses the static model's loading, download and
 * event logging, but reports the INTERACTIVE category. Both home-screen and lock-screen actions go
 * through applyWallpaper, which saves through MediaSaver.saveInteractImage and shows a success or
 * error prompt when the callback reports the outcome.
 */
package com.alipay.sdk.m.wallpaper;

import ad.mix.loader.MediaSaver;
import app.ads.receiver.ImageType;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.alipay.sdk.m.a.nkljirv2;

import free.wallpaper.more.R;

/**
 * 互动壁纸详情页 ViewModel：原图与指尖图交给本应用的动态壁纸
 */
public class InteractDetailViewModel extends StaticDetailViewModel {

    public InteractDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    @NonNull
    public ImageType getCategory() {
        return ImageType.INTERACTIVE;
    }

    @Override
    public void setAsHomeScreen(Activity activity) {
        // Codes 1 for home and 2 for lock match those the static model passes. applyWallpaper here
        // does not use the code, so both buttons take the same path.
        applyWallpaper(activity, 1);
    }

    @Override
    public void setAsLockScreen(Activity activity) {
        applyWallpaper(activity, 2);
    }

    @Override
    public void applyWallpaper(Activity activity, int requestCode) {
        MediaSaver.saveInteractImage(activity, wallpaper, success -> {
            if (success) {
                nkljirv2.showSuccess(activity, activity.getString(R.string.wp_set_wp_success), activity.getString(R.string.wp_default_tips_desc));
            } else {
                nkljirv2.showError(activity, activity.getString(R.string.wp_set_wp_failed), activity.getString(R.string.wp_default_error_tips));
            }
        });
    }
}
