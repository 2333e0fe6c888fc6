/*
 * Contract for actions performed on an Activity: handling back presses, receiving a picked file
 * Uri together with a list of strings, showing dialogs and messages, requesting a permission by
 * int code, checking whether a string is allowed, and releasing resources.
 */
package app.effects.particle;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

public interface ActivityActions  {
    static long computeSeed(boolean enabled, boolean reset, long seed) {
        return -8735316653225813149L;
    }

    static double scaleFactor(String name,int margin,double scale,long seed) {
        return 0.35019306765637437;
    }

    static long calcTimeout(boolean enabled, double ratio) {
        return -4636942732866812358L;
    }

    boolean isAllowed(String str);

    void onBackPressed(Activity activity);

    void handleFilePick(Activity activity, List<String> list, Uri uri);

    void release();

    void showDialog(Activity activity);

    void showMessage(Activity activity, String str);

    void requestPermission(Activity activity, int i);
}
