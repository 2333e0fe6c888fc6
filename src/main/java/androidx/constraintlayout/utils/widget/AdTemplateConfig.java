/*
 * Read-only holder of ad template settings: three strings plus a nested RiskIndicator of
 * thresholds. Neither class has a setter or a constructor that sets fields. So every value stays
 * at Java's default (null, 0 or false) unless reflection writes it, as a JSON mapper does.
 * AdConfigResponse.AdConfigModel reaches it through getTemplate.
 */
package androidx.constraintlayout.utils.widget;

public class AdTemplateConfig {
    private String showRewardVideoTips;
    private String trackMInit;
    private String rewardVideoTips;
    /**
     * Stays null unless filled, so callers must check it before reading any threshold.
     */
    private RiskIndicator riskIndicator;

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    /**
     * An unset int reads as 0 and an unset flag as false, so a caller cannot tell a zero
     * threshold, such as a limit of 0, from a missing one.
     */
    public static class RiskIndicator {
        private boolean showExitNow;
        private int displayCount;
        private int limit;
        private int ecpmDuration;
        private int ecpm;
        private int ecpmCount;
        private int multiAdCount;
        private int multiClickCount;
        private int ctrDisplayCount;
        private int ctr;
        private int clickManyTimesInterval;

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getLimit() {
            return limit;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getCtr() {
            return ctr;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }
    }
}
