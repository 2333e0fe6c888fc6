package app.feature.wallpaper.module.ad;

/**
 * What a pooled ad view tells its holder.
 */
public interface AdListener {
    void onAdClick();

    void onAdClose();

    void onAdError(int code, String message);

    void onAdReward(boolean rewarded);

    void onAdShow();

    void onAdSkip();

    void onPageReady();
}
