/*
 * Opens a URL in whatever app handles ACTION_VIEW, in a new task so that a non-activity context
 * works, and returns false if starting fails.
 */
package app.core.base.common.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserLauncher {
    public static boolean open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
