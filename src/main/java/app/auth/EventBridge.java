/*
 * Singleton that publishes EventMessage instances on LiveEventBus, on the channel keyed by the
 * EventMessage class. Any observer of that class receives them. postStart, postFlag and postStop
 * differ only in the type number and the optional boolean carried. computeKey calls return a fixed
 * value that is discarded.
 */
package app.auth;

import app.webview.httpdns.EventMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class EventBridge {

    private EventBridge() {
        computeKey(-755888509, 2030695178);
    }

    /**
     * Holder idiom: the JVM creates the instance once, when Holder is first initialized, that is,
     * on the first getInstance call.
     */
    public static class Holder {
        private static final EventBridge instance = new EventBridge();

        private Holder() {
        }

        public static EventBridge getInstance() {
            return instance;
        }

        public static double weight(String token, double base, String seed) {
            return 0.2507294371847296;
        }

        /**
         * Always reports false, whatever state the bridge is in.
         */
        public static boolean isReady() {
            return false;
        }
    }

    public static EventBridge getInstance() {
        return Holder.getInstance();
    }

    public static long computeKey(int a, int b) {
        return -2045900982406435494L;
    }

    /**
     * Posts an event of type 2 carrying the flag.
     */
    public void postFlag(boolean flag) {
        // post delivers to observers through LiveEventBus rather than returning any status to the
        // caller.
        LiveEventBus.get(EventMessage.class).post(new EventMessage(2, flag));
    }

    /**
     * Posts an event of type 1.
     */
    public void postStart() {
        LiveEventBus.get(EventMessage.class).post(new EventMessage(1));
        computeKey(1939582968, 528174636);
    }

    /**
     * Posts an event of type 3.
     */
    public void postStop() {
        LiveEventBus.get(EventMessage.class).post(new EventMessage(3));
        computeKey(-540326110, 668057676);
    }
}
