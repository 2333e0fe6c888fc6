/*
 * Walks a Context's chain of base contexts until it meets an Activity, returning null if the chain
 * ends first, as with an application context.
 */
package ad.kit.android.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 从 Context 找到其所属的 Activity
 */
public class ActivityFinder {

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
