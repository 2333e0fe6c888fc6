/*
 * Detail view model for dynamic wallpapers. Binding a wallpaper publishes its video path to
 * animPath. Download reports an event, then asks for permission and saves the video. Home and lock
 * screen both go through applyWallpaper, with request codes 1 and 2. Every outcome is shown
 * through showResult as a success or error message with a default description.
 */
package com.alipay.sdk.m.p;

import ad.mix.loader.MediaSaver;
import ad.provider.EventReporter;
import app.ads.receiver.ImageType;
import app.wallpaper.base.feature.button.ButtonType;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.WallpaperBean;

import com.alipay.android.app.helper.WallpaperDetailViewModel;
import com.alipay.sdk.m.a.nkljirv2;

import free.wallpaper.more.R;

/**
 * 动态壁纸详情页 ViewModel：视频设为动态壁纸、下载视频
 */
public class DynamicDetailViewModel extends WallpaperDetailViewModel {

    public DynamicDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    @NonNull
    public ImageType getCategory() {
        return ImageType.DYNAMIC;
    }

    @Override
    public void onWallpaperBound(@NonNull WallpaperBean w) {
        // The full dynamic path is what the page plays as the animation.
        animPath.setValue(w.getFullDynamicPath());
    }

    @Override
    public void release() {
    }

    @Override
    public void downloadWallpaper(Context context) {
        EventReporter.logEventFiveFields(context.getString(R.string.download), tags, null, null, null);
        // With no bound wallpaper, a null path is passed to the saver.
        MediaSaver.requestPermissionAndSave(context, wallpaper == null ? null : wallpaper.getFullDynamicPath(), success -> {
            // Runs in the save callback, so the detailed event carries the real outcome.
            a.g.b.device.EventReporter.reportDetailedEvent(getWallpaperId(), ButtonType.DOWNLOAD.getName(), getCategory().getName(), success, null);
            showResult(context, success, R.string.wp_download_success, R.string.wp_download_failed);
        });
    }

    @Override
    public void setAsHomeScreen(Activity activity) {
        // Request code 1 is home screen and 2 is lock screen. Both go to applyWallpaper.
        applyWallpaper(activity, 1);
    }

    @Override
    public void setAsLockScreen(Activity activity) {
        applyWallpaper(activity, 2);
    }

    @Override
    public void applyWallpaper(Activity activity, int requestCode) {
        MediaSaver.saveDynamicVideo(activity, wallpaper, requestCode, success -> {
            showResult(activity, success, R.string.wp_set_wp_success, R.string.wp_set_wp_failed);
            // The last field logs the success or failure text chosen by the same flag as the
            // message.
            EventReporter.logEventFiveFields(activity.getString(R.string.set_wallpaper), tags, null, null,
                    activity.getString(success ? R.string.wp_set_wp_success : R.string.wp_set_wp_failed));
        });
    }

    /**
     * Chooses the message by outcome: the given success text with the default description, or the
     * given failure text with the default error tip.
     */
    private static void showResult(Context context, boolean success, int successRes, int failedRes) {
        if (success) {
            nkljirv2.showSuccess(context, context.getString(successRes), context.getString(R.string.wp_default_tips_desc));
        } else {
            nkljirv2.showError(context, context.getString(failedRes), context.getString(R.string.wp_default_error_tips));
        }
    }
}
