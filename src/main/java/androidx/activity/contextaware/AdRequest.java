/*
 * Holds one ad request's parameters, written through Builder and read through getters. Builder
 * fills a single instance and build hands out that same object, so later Builder calls change a
 * request already returned. rewardAmount, rewardName and splashShakeBtn have no setter in this
 * class and keep 0, null and false.
 */
package androidx.activity.contextaware;

public class AdRequest {
    /**
     * Values for orientation; the builder passes any int through without checking.
     */
    public static final int VIDEO_ORIENTATION_VERTICAL = 0;
    public static final int VIDEO_ORIENTATION_HORIZONTAL = 1;

    private String adCode;
    private int adWidth;
    private int adHeight;
    private String userId;
    private String showType;
    private String actionId;
    private String taskId;
    private int interactionType;
    /**
     * Vertical unless the builder sets otherwise.
     */
    private int orientation = VIDEO_ORIENTATION_VERTICAL;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;
    private int param;

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public static class Builder {
        /**
         * Created once per Builder; every chained call writes into this object.
         */
        private final AdRequest request = new AdRequest();

        public Builder adCode(String adCode) {
            request.adCode = adCode;
            return this;
        }

        /**
         * One call sets both sizes, width first then height.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            request.adWidth = width;
            request.adHeight = height;
            return this;
        }

        public Builder userId(String userId) {
            request.userId = userId;
            return this;
        }

        public Builder showType(String showType) {
            request.showType = showType;
            return this;
        }

        public Builder actionId(String actionId) {
            request.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId) {
            request.taskId = taskId;
            return this;
        }

        public Builder interactionType(int interactionType) {
            request.interactionType = interactionType;
            return this;
        }

        public Builder orientation(int orientation) {
            request.orientation = orientation;
            return this;
        }

        /**
         * Not a copy: two calls return the same object, e.g. b.build() == b.build() is true.
         */
        public AdRequest build() {
            return request;
        }
    }
}
