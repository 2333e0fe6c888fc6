/*
 * Inflates a layout into a PopupWindow of the given width and content height. The window is shown
 * at the top of the parent's window with x and y offsets. contentView is public, so callers can
 * fill in the layout's views before showing.
 */
package app.notify.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A pop-up window at the top of the screen with the content of a layout.
 */
public class NotifyPopup {
    public final View contentView;
    private final PopupWindow popupWindow;

    public NotifyPopup(Context context, int width, int layoutRes) {
        // With a null root the layout's own root layout params are dropped, and the PopupWindow
        // size set below applies instead.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show(View parent, int x, int y) {
        popupWindow.showAtLocation(parent, Gravity.TOP, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
