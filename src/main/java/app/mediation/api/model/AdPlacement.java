/*
 * The ad placement kinds that AdShower chooses a load method by.
 */
package app.mediation.api.model;

public enum AdPlacement {
    SPLASH, FEED, INTERSTITIAL, FULLSCREEN, REWARD_VIDEO
}
