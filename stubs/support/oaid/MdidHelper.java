// Stands in for the OAID SDK: no OAID provider is here, so it answers "not supported".
package support.oaid;

import android.content.Context;

public class MdidHelper {
    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, IdCallback callback) {
        callback.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
