package app.ads;

import android.os.SystemClock;

/**
 * 简单调用频率限流：两次放行之间至少间隔 {@link #minIntervalMillis} 毫秒。
 * <p>
 * 使用 {@link SystemClock#elapsedRealtime()} 判断时间间隔。
 */
public class RequestThrottle {

    /** 上一次放行的调用时刻（elapsedRealtime）。-1 表示还没调用过。 */
    public static long lastCallTime = -1L;
    /** 最小间隔毫秒数。 */
    public static final long minIntervalMillis = 3000L;

    /**
     * 判断当前是否需要限流（true = 拦下，false = 放行）。
     *
     * @return 是否命中限流。
     */
    public static synchronized boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastCallTime < minIntervalMillis) {
            return true;
        }
        lastCallTime = now;
        return false;
    }

}
