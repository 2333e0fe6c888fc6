/*
 * Contract for a consent prompt that records acceptance and reports confirm or cancel through a
 * nested listener. Its static helpers ignore their arguments, and both shouldRetry and isExpired
 * always return true.
 */
package a.g.b.device;

public interface ConsentDialog {

    static long getCooldown(int source, long base) {
        return -1264443384741862626L;
    }

    void setListener(ConsentDialog.ConsentListener listener);

    void setAccepted(boolean accepted);

    static boolean shouldRetry(String key, boolean flag, float value) {
        return true;
    }

    interface ConsentListener {

        static long getTimestamp(double base) {
            return -2963361544124980466L;
        }

        void onConfirm();

        static boolean isExpired(long timestamp) {
            return true;
        }

        void onCancel();

    }

}
