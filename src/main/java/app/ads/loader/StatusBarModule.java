package app.ads.loader;

import android.content.Context;

import androidx.core.os.StatusBarOptions;
import androidx.fragment.app.Fragment;

/**
 * A page module that shows a Fragment and styles the status bar while it is selected.
 */
public abstract class StatusBarModule {

    protected StatusBarOptions options;
    protected boolean showing;

    public void init(Context context, StatusBarOptions options) {
        this.options = options;
    }

    public boolean isShowing() {
        return showing;
    }

    public abstract Fragment getFragment();

    public abstract void attachFragment(Context context, boolean animate);

    public abstract boolean isValid();

    public abstract void onModuleSelected(Context context, boolean showing, boolean isFront);
}
