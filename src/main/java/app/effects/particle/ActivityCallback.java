/*
 * Callback contract to show a prompt on an Activity with a string and a boolean flag, and to hide
 * it again by string.
 */
package app.effects.particle;

import android.app.Activity;

public interface ActivityCallback {
    static float getScale() {
        return 0.725504F;
    }

    void showPrompt(Activity activity, String str, boolean z);

    void hidePrompt(Activity activity, String str);
}
