package app.mediation.api.model;

/**
 * A placement listener that also hears whether the reward was earned.
 */
public interface RewardListener extends FeedAdListener {
    void onRewardVerify(boolean valid);
}
