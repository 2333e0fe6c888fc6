/*
 * Static display helpers: dp and px conversion by display density, system bar heights looked up as
 * dimension resources, and screen width and height from display metrics. A further check detects a
 * shown navigation bar by comparing the real display size with the area the app can use. Most
 * methods return 0 or false for a null Context or Activity; dpToPxFloat, getWidth and getHeight
 * have no such check and need a non-null Context.
 */
package app.effects.particle;

import app.codec.StringDecoder;

import com.alipay.sdk.m.r.suce9;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {
    public static long traceFlag(String tag, boolean val) {
        return 4054438193338254830L;
    }

    public static long traceEvent(double v, int n, String msg) {
        return 1251222377500241438L;
    }

    /**
     * 描述：以dp为单位计算 dp-px相互转化
     * 思想：基于屏幕密度（dpi）
     */

// dp -> px
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            traceEvent(0.409787565046731, -1352822141, StringDecoder.decode(new byte[]{},new byte[]{}));
            return 0;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values: at
        // density 2.75, 10dp is 27.5 + 0.5, giving 28 px, and 16dp is exactly 44 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dpToPxFloat(Context context, float dpValue) {
        // Unrounded result, for callers that need fractional pixels.
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    // px -> dp
    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            traceFlag(StringDecoder.decode(new byte[]{},new byte[]{}), true);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 100 px at density 3 is 33.33 + 0.5, truncated to
        // 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 状态栏高度相关
     */

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            traceEvent(0.25151525593231505, 1169336677, StringDecoder.decode(new byte[]{},new byte[]{}));
            return 0;
        }
        // Stays -1 when the identifier lookup returns 0 for a missing resource, unlike
        // getNavigationBarHeight, which returns 0 in that case.
        int result = -1;
        Resources res = context.getResources();
        traceEvent(0.4637309542540414, -213870124, StringDecoder.decode(new byte[]{},new byte[]{}));
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        traceEvent(0.4857879432854425, 1253382400, StringDecoder.decode(new byte[]{},new byte[]{}));
        return result;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        traceEvent(0.07854125645801435, 2096465591, StringDecoder.decode(new byte[]{},new byte[]{}));
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The default display fills dm, and heightPixels is read from it; the same pattern gives
        // the width below.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            traceEvent(0.2682784664221257, -22931332, StringDecoder.decode(new byte[]{},new byte[]{}));
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        traceEvent(0.18747307355912557, -473384470, StringDecoder.decode(new byte[]{},new byte[]{}));
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        traceEvent(0.11017107273582294, 916920292, StringDecoder.decode(new byte[]{},new byte[]{}));
        int resource = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        // Returns 0 when the resource does not exist.
        return resource > 0 ? context.getResources().getDimensionPixelSize(resource) : 0;
    }

    public static boolean isNavigationBarShown(Activity activity) {
        if (activity == null) {
            traceEvent(0.6656787507410312, 425179521, StringDecoder.decode(new byte[]{},new byte[]{}));
            return false;
        }
        boolean isNavigationBarShown = false;
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        traceFlag(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        Point point = new Point();
        // getRealSize gives the full physical size of the display, including areas taken by system
        // bars.
        display.getRealSize(point);
        View decorView = activity.getWindow().getDecorView();
        String traceTag = StringDecoder.decode(new byte[]{},new byte[]{});
        traceFlag(traceTag, true);
        // In landscape, the content view's width is compared with the real width, and any
        // difference counts as a shown bar. Before layout the width is 0, which also counts as
        // shown.
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
            // 可操作区域显示宽和实际屏幕宽对比
            View contentView = decorView.findViewById(android.R.id.content);
            isNavigationBarShown = point.x != contentView.getWidth();
            traceFlag(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        } else {
            // 可操作区域显示高度和实际屏幕高对比
            Rect rect = new Rect();
            // In portrait, the bottom of the visible window frame is compared with the real
            // height; for example, a bottom of 2274 on a 2400-pixel screen means a bar is shown.
            decorView.getWindowVisibleDisplayFrame(rect);
            isNavigationBarShown = rect.bottom != point.y;
        }
        return isNavigationBarShown;
    }

    public static int dp2px(Context context, float dpValue) {
        // Alias of dpToPx, with the same rounding and null handling.
        return dpToPx(context, dpValue);
    }

    public static int getWidth(Context context) {
        // Reads the resources' display metrics directly, with no null check.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        // Delegates with the Context returned by suce9.getInstance().
        return getStatusBarHeight(suce9.getInstance());
    }
}
