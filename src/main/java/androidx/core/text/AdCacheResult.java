/*
 * Immutable result of a cache check: a success flag, an ad type, and a price kept as text and
 * parsed again to a double on each getEcpm call.
 */
package androidx.core.text;

public class AdCacheResult {
    private final boolean success;
    private final String ecpm;
    private final int adType;

    public AdCacheResult(boolean success, String ecpm, int adType) {
        this.success = success;
        this.ecpm = ecpm;
        this.adType = adType;
    }

    public boolean isSuccess() {
        return success;
    }

    // The cached ad's price; none when nothing is cached.
    public double getEcpm() {
        if (ecpm == null) {
            return 0;
        }
        // Text that is not a number, such as "abc", also gives 0, so a result of 0 means either no
        // price or an unreadable one.
        try {
            return Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getAdType() {
        return adType;
    }
}
