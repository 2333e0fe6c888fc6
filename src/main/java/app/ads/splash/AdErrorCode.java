/*
 * Fixed code and message pairs handed to listeners' onError. The codes are grouped by ad kind in
 * blocks of a thousand: 10xxx splash, 11xxx feed, 12xxx full-screen and 14xxx reward video. Within
 * each block the last digits tell apart load failure, not-ready or empty, missing ad and so on.
 */
package app.ads.splash;

/**
 * Errors the ad adapters report to their listeners.
 */
public enum AdErrorCode {
    SPLASH_LOAD_ERROR(10001, "splash load failed"),
    SPLASH_RENDER_ERROR(10002, "splash render failed"),
    SPLASH_UNKNOWN_ERROR(10003, "splash ad missing"),
    SPLASH_CONTAINER_INVISIBLE(10004, "splash container not visible"),
    FEED_LOAD_ERROR(11001, "feed load failed"),
    FEED_EMPTY_AD(11002, "feed returned no ad"),
    FEED_UNKNOWN_ERROR(11003, "feed ad missing"),
    FEED_TYPE_ERROR(11004, "feed ad is not a template ad"),
    FEED_RENDER_FAILED(11005, "feed render failed"),
    INTERACTION_LOAD_ERROR(12001, "full-screen load failed"),
    INTERACTION_NOT_READY(12002, "full-screen ad not ready"),
    INTERACTION_UNKNOWN_ERROR(12003, "full-screen ad missing"),
    REWARD_VIDEO_LOAD_ERROR(14001, "reward video load failed"),
    REWARD_VIDEO_NOT_READY(14002, "reward video not ready"),
    REWARD_VIDEO_UNKNOWN_ERROR(14003, "reward video missing"),
    REWARD_VIDEO_SHOW_ERROR(14004, "reward video play failed");

    /**
     * This is the value listeners receive as the onError code. For example, SigmobFeedAd passes
     * 14002 together with "reward video not ready".
     */
    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
