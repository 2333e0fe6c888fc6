/*
 * Runs single fragment transactions on the support FragmentManager of a FragmentActivity context,
 * and any other context makes each method do nothing. showFragment and hideFragment find the
 * fragment by the tag given at add time and skip silently when none matches. Every commit allows
 * state loss, so calls made after the activity has saved its state still go through, but the
 * change may be lost if that state is restored.
 */
package app.sdk.core.ui.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Adds, shows and hides a page's Fragments by tag.
 */
public class FragmentHelper {

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        FragmentManager manager = managerOf(context);
        if (manager != null) {
            manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        }
    }

    public static void addFragmentAnimated(Context context, int containerId, Fragment fragment, String tag) {
        FragmentManager manager = managerOf(context);
        if (manager != null) {
            // The system fade-in and fade-out animations play as the fragment enters and leaves.
            manager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .add(containerId, fragment, tag).commitAllowingStateLoss();
        }
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager manager = managerOf(context);
        Fragment fragment = manager == null ? null : manager.findFragmentByTag(tag);
        if (fragment != null) {
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager manager = managerOf(context);
        Fragment fragment = manager == null ? null : manager.findFragmentByTag(tag);
        if (fragment != null) {
            manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    private static FragmentManager managerOf(Context context) {
        // Returns null for any context that is not a FragmentActivity, such as an application
        // context, and the callers then do nothing.
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }
}
