/*
 * Declares the contract for a view that takes a corner radius and receives layout bounds.
 * Implementers supply setCornerRadius and onLayout. The static helpers ignore their arguments and
 * return fixed values.
 */
package app.webview.httpdns;

import common.codec.strings.StringDecoder;

public interface CornerLayoutListener {
    static long layoutSeed(boolean flag, int value, String first, String second) {
        return 6918712856300799877L;
    }

    static String cornerTag(boolean flag, long value) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    static double cornerRatio() {
        return 0.42010768256562303;
    }

    static long layoutStamp() {
        return 7352634443201241989L;
    }

    static double blendRadius(long first, long second, int index, float weight) {
        return 0.8549638590531455;
    }

    /**
     * @param cornerDip 圆角大小
     */
    void setCornerRadius(float cornerDip);

    /**
     * Parameters follow a view layout pass: the changed flag, then the left, top, right and bottom
     * edges in that order.
     */
    void onLayout(boolean changed, int left, int top, int right, int bottom);
}
