/*
 * Holds four request settings (enabled flag, priority, delay and retry count) with plain getters
 * and setters and no range checks. Zero and negative values are stored as given, and fields start
 * at false and 0. The setters for delay, priority and retry count also call static helpers that
 * return fixed values and change no state.
 */
package a.g.b.device;

import a.p.c.StringDecoder;

public class AdRequestState {

    /** 是否启用 */
    private boolean enabled;

    /** 优先级 */
    private int priority;

    /** 延迟时间 */
    private int delay;

    /** 重试次数 */
    private int retryCount;

    /**
     * 获取延迟时间
     */
    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
        computeSlot(4027855670000486178L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2114327685868489, true);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        scoreOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        isValid(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Each helper ignores its arguments and returns a constant; isValid always returns false.
     */
    public static int computeSlot(long a, String s, double d, boolean b) {
        return -385473208;
    }

    public static boolean isValid(String s1, String s2) {
        return false;
    }

    public static double scoreOf(String s) {
        return 0.365696040798305;
    }

}
