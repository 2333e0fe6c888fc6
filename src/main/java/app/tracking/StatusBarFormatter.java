/*
 * Groups status-bar position and style codes together with static helpers, each of which returns a
 * fixed value or, in the case of logTransition, does nothing.
 */
package app.tracking;

import app.util.text.StringDecoder;

public interface StatusBarFormatter {

    interface StatusBarConstants {
        /**
         * Each constant adds POS_TOP to the previous one, giving 1, 2 and 3 for positions and 4
         * and 5 for styles.
         */
        int POS_TOP = 1;
        int POS_BOTTOM = POS_TOP + POS_TOP;
        int POS_CENTER = POS_BOTTOM + POS_TOP;
        int STYLE_DARK = POS_CENTER + POS_TOP;
        int STYLE_LIGHT = STYLE_DARK + POS_TOP;

        static int getFlagMask(long startTime) {
            return -746746865;
        }

        static void logTransition(String id, boolean keepOnTransition, double rate, boolean immediate) {
        }
    }

    static String buildTitle(String arg1, boolean keepOnTransition, double rate) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant whatever position, height or cancel flag is passed.
     */
    static float computeOffset(int position, String transitionId, float height, boolean cancelled) {
        return 0.9822437F;
    }

    static float computeAlpha(boolean cancelled, float fadeRatio) {
        return 0.26839155F;
    }

    static String formatLabel(String transitionId, float height, int position) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
