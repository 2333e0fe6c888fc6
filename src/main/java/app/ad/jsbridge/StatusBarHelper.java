package app.ad.jsbridge;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * 状态栏在窗口里占的高度：全屏（内容画到状态栏下）时取系统留出的顶部，否则取可见区域的上沿
 */
public class StatusBarHelper {
    private static final StatusBarHelper INSTANCE = new StatusBarHelper();

    public static StatusBarHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFullScreen(Window window) {
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    public int getHeightFullScreen(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? 0 : insets.getStableInsetTop();
    }

    public int getHeight(Window window) {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }
}
