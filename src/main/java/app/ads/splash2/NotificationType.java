package app.ads.splash2;

/**
 * What a notification tells of: the newest content or the popular content.
 */
public enum NotificationType {
    NEW, HOT
}
