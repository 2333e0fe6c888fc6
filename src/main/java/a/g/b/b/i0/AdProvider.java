/*
 * Declares what the app's screens ask of the ad provider: taking the app config, whether an ad
 * code is enabled for a placement and its duration, showing full-screen and reward ads on an
 * Activity, and saving a wallpaper at a list position.
 */
package a.g.b.b.i0;

import ad.mix.loader.MediaSaver;
import app.mediation.api.model.AdPlacement;
import app.mediation.api.model.FeedAdListener;
import app.mediation.api.model.RewardListener;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.swiperefreshlayout.widget.AppConfigTemplate;

/**
 * The ad provider of the app's screens: its config, and the placements it shows by ad code.
 */
public interface AdProvider {
    void initConfig(@NonNull AppConfigTemplate config);

    boolean isAdEnabled(AdPlacement placement, String codeId);

    int getAdDuration(AdPlacement placement, String codeId);

    void playRewardVideo(Activity activity, String codeId, RewardListener listener);

    void showFullscreen(Activity activity, String codeId, FeedAdListener listener);

    void showFullscreenAd(Activity activity, String codeId, RewardListener listener);

    void showRewardVideo(Activity activity, String codeId, FeedAdListener listener);

    /**
     * Both save methods take the same Activity, wallpaper, position and callback, and return
     * nothing; the outcome reaches the caller through MediaSaver.SaveCallback.
     */
    void onSaveRequested(Activity activity, WallpaperBean menu, int position, MediaSaver.SaveCallback callback);

    void saveOriginImage(Activity activity, WallpaperBean menu, int position, MediaSaver.SaveCallback callback);
}
