package app.feature.wallpaper.module.dislike;

/**
 * Told when the user dislikes (closes) an ad.
 */
public interface DislikeListener {
    void onDislike();
}
