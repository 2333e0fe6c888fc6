/*
 * Static binding helpers for a plain View, an ImageView and a TabViewPager2. bindVisibility,
 * bindIntValue, setRadius and bindFloatValue are aliases that delegate to the method next to them.
 */
package app.ui.binding.adapter;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.fun.view.TabViewPager2;

/**
 * 通用 View 的绑定适配器：显隐、圆角、图片、分页
 */
public class ViewPagerUtils {

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void bindVisibility(View view, int visibility) {
        setVisibility(view, visibility);
    }

    /**
     * 数量大于 0 时显示
     */
    public static void bindCount(View view, int count) {
        // GONE rather than INVISIBLE is used, so a zero or negative count also frees the view's
        // space.
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public static void bindIntValue(View view, int count) {
        bindCount(view, count);
    }

    /**
     * 圆角（dp），按轮廓裁剪
     */
    public static void setCornerRadius(View view, float radiusDp) {
        // The radius is converted to pixels once. For example, 8 dp at density 2.75 gives 22 px.
        final float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline uses the view's size at the time it is built, not when the provider
                // is set.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping to the outline, the rounded outline would shape only the shadow, not
        // the content.
        view.setClipToOutline(true);
    }

    public static void setRadius(View view, float radiusDp) {
        setCornerRadius(view, radiusDp);
    }

    public static void bindFloatValue(View view, float radiusDp) {
        setCornerRadius(view, radiusDp);
    }

    public static void bindLevel(View view, int level) {
        // A view without a background is skipped. The level picks a state in level-aware drawables
        // such as a level list.
        Drawable background = view.getBackground();
        if (background != null) {
            background.setLevel(level);
        }
    }

    public static void setImageResource(ImageView view, int resId) {
        // A resource id of 0 is ignored, so the current image is kept.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void setCurrentItem(TabViewPager2 pager, int index) {
        pager.setCurrentItem(index);
    }

    public static void bindAdapter(TabViewPager2 pager, TabViewPager2.Adapter adapter) {
        // A null adapter is ignored and the pager keeps its current one.
        if (adapter != null) {
            pager.setAdapter(adapter);
        }
    }
}
