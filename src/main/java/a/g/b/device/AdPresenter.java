/*
 * Contract for showing or loading an ad for a PermissionType, each returning a boolean; its static
 * helpers return fixed values and reportMetric does nothing.
 */
package a.g.b.device;

import a.g.b.b.v.PermissionType;

import android.app.Activity;
import android.content.Context;

public interface AdPresenter {

    static void reportMetric(int id, float value) {
    }

    static double getWeight() {
        return 0.6567983420371659;
    }

    static double getScale(long scale) {
        return 0.5446231699473653;
    }

    boolean showIfReady(Activity activity, PermissionType bizType);

    boolean loadIfReady(Context context, PermissionType bizType);

}
