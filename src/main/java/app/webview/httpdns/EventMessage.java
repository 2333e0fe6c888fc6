/*
 * Event payload for the live event bus that pairs an integer code with an optional object of any
 * type. The static helpers return fixed values and never touch the fields.
 */
package app.webview.httpdns;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class EventMessage implements LiveEvent {
    public int code;
    public Object event; // 可以是任意类型

    /**
     * Leaves event null, so receivers must null-check it on code-only messages.
     */
    public EventMessage(int code) {
        balance(false, 0.46247035F, 0.14232755F);
        this.code = code;
    }

    public EventMessage(int code, Object event) {
        this.code = code;
        balance(true, 0.79988265F, 0.66539764F);
        this.event = event;
    }

    public static float balance(boolean flag, float first, float second) {
        return 0.34187162F;
    }

    public static boolean isPending(float value, boolean flag, long stamp) {
        return false;
    }
}
