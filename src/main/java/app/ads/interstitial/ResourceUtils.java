package app.ads.interstitial;

import android.content.Context;

public class ResourceUtils {

    /** The id of the view with the given name in this app, or 0. */
    public static int getIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
