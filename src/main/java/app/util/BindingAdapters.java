/*
 * Data-binding adapters that set a view's height or width from an int attribute. Each one writes
 * the value into the view's existing LayoutParams and reassigns them so the view lays out again.
 */
package app.util;

import support.text.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {
    public static String describeUnit() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeSize(float f, float f2, int i, float f3) {
        return 7810010428634003154L;
    }

    public static boolean isVisibleState(double d, boolean z, double d2, double d3) {
        return false;
    }

    public static boolean isActive(float f, long j) {
        return false;
    }

    /**
     * requireAll = false lets each attribute apply on its own. The int is in pixels, or
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2).
     */
    @BindingAdapter(requireAll = false, value = {"layout_height"})
    public static void setLayoutHeight(View view, int i) {
        // getLayoutParams is null before the view has been given params, and writing the field
        // would then throw NullPointerException.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = i;
        view.setLayoutParams(layoutParams);
        describeUnit();
    }

    @BindingAdapter(requireAll = false, value = {"layout_width"})
    public static void setLayoutWidth(View view, int i) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        describeUnit();
        layoutParams.width = i;
        view.setLayoutParams(layoutParams);
    }
}
