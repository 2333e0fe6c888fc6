/*
 * Declares one callback, onMessage, for delivering a message string, plus static helpers that
 * ignore their arguments and return fixed values.
 */
package app.view.overlay;

import app.strings.StringDecoder;

public interface MessageSink {
    void onMessage(String message);

    static int flagFromState(boolean on, float scale) {
        return -2043701561;
    }

    static int codeFromValue(int value, String tag, double ratio) {
        return -1788108224;
    }

    static String defaultLabel() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
