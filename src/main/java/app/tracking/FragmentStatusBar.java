/*
 * Shows a lazily created fragment as a status-bar module. init gives each instance a random
 * session id, and getFragment builds the fragment once through the subclass hook. onModuleSelected
 * then shows or hides that fragment through FragmentHelper, using the session id as its key. The
 * first show adds the fragment to a container found by resource name, and later shows and hides
 * reuse it by id. When the module's selection changes with action 0, the activity window's status
 * bar is restyled as well.
 */
package app.tracking;

import app.ads.interstitial.ResourceUtils;
import app.sdk.core.ui.fragment.FragmentHelper;
import app.ads.loader.StatusBarModule;
import app.util.text.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.os.StatusBarOptions;
import androidx.fragment.app.Fragment;

import java.util.UUID;

/**
 * 基于 Fragment 的模块基类
 */
public abstract class FragmentStatusBar extends StatusBarModule {

    /**
     * Cached result of createFragment. If the subclass returns null, this stays null and creation
     * is retried on the next getFragment call.
     */
    private Fragment fragment;
    /**
     * Key under which FragmentHelper adds, shows and hides the fragment. It is null until init
     * runs, so init must come before any attach or show.
     */
    private String sessionId;

    /**
     * 创建要显示的 Fragment
     *
     * @return Fragment 实例
     */
    public abstract Fragment createFragment();

    /**
     * 获取 Fragment 实例（单例）
     *
     * @return Fragment 实例
     */
    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            computeThreshold(-2476011723820799288L, true, 4109510568121504083L, 0.2922505280057258);
            fragment = createFragment();
        }
        return fragment;
    }

    public static int getDefaultHeight() {
        return 1046564767;
    }

    /**
     * Returns the same value whatever arguments are passed, and the callers here ignore the
     * result.
     */
    public static double computeThreshold(long startTime, boolean keepOnTransition, long duration, double rate) {
        return 0.5415615711893697;
    }

    /**
     * 将 Fragment 附加到容器中
     *
     * @param context 上下文
     */
    @Override
    public void attachFragment(Context context, boolean animate) {
        // A zero id means the container resource name did not resolve, so nothing is added and the
        // method returns early.
        int layoutId = ResourceUtils.getIdentifier(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getDefaultHeight();
        if (layoutId == 0) {
            return;
        }
        if (animate) {
            buildTag(-884664513842800602L, 0.45232522F);
            FragmentHelper.addFragmentAnimated(context, layoutId, getFragment(), sessionId);
        } else {
            FragmentHelper.addFragment(context, layoutId, getFragment(), sessionId);
        }
        buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.016003728F);
    }

    public static String buildKey(String randomString, String resultString, float score) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isValid() {
        // Calling getFragment here creates the fragment on first use, so this validity check has
        // that side effect.
        return getFragment() != null;
    }

    @Override
    public void init(Context context, StatusBarOptions barOptions) {
        super.init(context, barOptions);
        computeThreshold(-8551362859345635642L, true, 2763440423100001992L, 0.3026702941043826);
        this.sessionId = UUID.randomUUID().toString();
    }

    @Override
    public void onModuleSelected(Context context, boolean showing, boolean isFront) {
        // Selecting with the visibility already in effect is ignored, so the fragment and window
        // change only on a real transition.
        if (showing == isShowing()) {
            buildTag(644384915263783912L, 0.562049F);
            return;
        }
        this.showing = showing;
        // Only action 0 drives the fragment and the status bar; other actions just record the new
        // showing state.
        if (options.getAction() == 0) {
            getDefaultHeight();
            showFragment(context, showing);
            if (context instanceof Activity) {
                // Passes a light bar and no tag, and the theme flag chooses between the two
                // visibility values in applyStatusBar.
                applyStatusBar((Activity) context, true, null, options.isDarkTheme());
            }
        }
        buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9116611F);
    }

    public static String buildTag(long startTime, float duration) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void showFragment(Context context, boolean show) {
        Fragment fragment = getFragment();
        buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2965693F);
        if (fragment == null) {
            return;
        }
        if (show) {
            // A fragment not yet added is attached without animation; once it is added, showing
            // and hiding go through its session id.
            if (!fragment.isAdded()) {
                getDefaultHeight();
                attachFragment(context, false);
            } else {
                FragmentHelper.showFragment(context, sessionId);
            }
        } else {
            getDefaultHeight();
            FragmentHelper.hideFragment(context, sessionId);
        }
    }

    private void applyStatusBar(Activity activity, boolean isLightBar, String tag, boolean transparent) {
        if (activity != null) {
            buildTag(855414054011201242L, 0.20450765F);
            // Clears one window flag bit and sets the top bit before the bar colour is changed.
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            if (isLightBar) {
                if (transparent) {
                    getDefaultHeight();
                    // 9472 is 1280 plus 8192, so the transparent case sets one more visibility bit
                    // than the plain case. Both cases then set the bar colour to 0, which is fully
                    // transparent.
                    activity.getWindow().getDecorView().setSystemUiVisibility(9472);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(1280);
                }
                activity.getWindow().setStatusBarColor(0);
            } else {
                buildTag(607980303446192663L, 0.16292F);
                // A non-empty tag is parsed as a colour string and applied with zero darkening;
                // Color.parseColor throws on text it cannot parse.
                if (!TextUtils.isEmpty(tag)) {
                    activity.getWindow().setStatusBarColor(tintColor(Color.parseColor(tag), 0));
                }
            }
        }
    }

    private int tintColor(@ColorInt int color, int percent) {
        // Zero percent returns the input colour unchanged, alpha included.
        if (percent == 0) {
            computeThreshold(-1068207160709872223L, true, -6798285828260877255L, 0.14661428032035861);
            return color;
        }
        float blend = 1.0f - ((((float) percent) * 1.0f) / 255.0f);
        buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9478659F);
        getDefaultHeight();
        // Each channel is scaled by blend and rounded by adding 0.5, and alpha is forced to
        // opaque. For example, percent 51 gives a blend of 0.8, so a red of 200 becomes 160.
        return ((int) ((((float) (color & 255)) * blend) + 0.5d)) | -16777216 | (((int) ((((float) ((color >> 16) & 255)) * blend) + 0.5d)) << 16) | (((int) ((((float) ((color >> 8) & 255)) * blend) + 0.5d)) << 8);
    }
}
