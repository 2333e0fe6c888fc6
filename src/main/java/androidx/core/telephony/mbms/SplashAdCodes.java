/*
 * Read-only holder of five slot code strings and a showType string. With no setters or
 * constructor, each stays null unless reflection, such as a JSON mapper, fills it, so callers must
 * expect null for any slot not filled.
 */
package androidx.core.telephony.mbms;

/**
 * The ad codes of the mixed splash loader's slots, and how it shows.
 */
public class SplashAdCodes {
    private String splashCode;
    private String rewardVideoCode;
    private String fullscreenCode;
    private String interactionCode;
    private String interactionFullCode;
    private String showType;

    public String getSplashCode() {
        return splashCode;
    }

    public String getRewardVideoCode() {
        return rewardVideoCode;
    }

    public String getFullscreenCode() {
        return fullscreenCode;
    }

    public String getInteractionCode() {
        return interactionCode;
    }

    public String getInteractionFullCode() {
        return interactionFullCode;
    }

    public String getShowType() {
        return showType;
    }
}
