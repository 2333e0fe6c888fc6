/*
 * Works around adjustResize being ignored in full-screen windows by watching global layouts of the
 * activity's content view. While the keyboard shows, the content takes the height of the visible
 * frame; when it hides, the content returns to MATCH_PARENT. attach needs a view already set on
 * the activity, and release removes the listener.
 */
package app.core.base.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏页面里 adjustResize 不起作用：软键盘弹出时按可见区域缩短内容，收起时还原
 */
public class SoftKeyboardFixer implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View content;
    private final ViewGroup.LayoutParams params;
    private int usableHeight;

    private SoftKeyboardFixer(View content) {
        this.content = content;
        this.params = content.getLayoutParams();
    }

    public static SoftKeyboardFixer attach(Activity activity) {
        FrameLayout root = activity.findViewById(android.R.id.content);
        if (root == null || root.getChildCount() == 0) {
            return null;
        }
        SoftKeyboardFixer fixer = new SoftKeyboardFixer(root.getChildAt(0));
        fixer.content.getViewTreeObserver().addOnGlobalLayoutListener(fixer);
        return fixer;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom;
        // Passes with an unchanged visible bottom are skipped, which also keeps the requestLayout
        // below from looping.
        if (height == usableHeight) {
            return;
        }
        int full = content.getRootView().getHeight();
        // 可见区域比整屏少出四分之一以上，视为键盘弹出
        params.height = full - height > full / 4 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        usableHeight = height;
    }

    public void release() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
