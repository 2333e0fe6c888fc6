/*
 * Shows a notification popup over the current activity, configured through one shared Builder.
 * Builder.show() gets the current activity from ActivityTracker, closes any dialog it already
 * holds, builds a new NotifyDialog, renders its own settings onto the inflated views and anchors
 * the popup at the decor view. If there is no usable activity, the request is marked pending for
 * flushPending(). A main-thread Handler carries a delayed show retry and the auto-dismiss.
 * NotifyDialog.dismiss() closes the popup, cancels both and releases the shared builder, so the
 * next getInstance() starts from defaults.
 */
package app.notify.dialog;

import app.base.common.view.ClickUtils;
import ads.rewardvideo.adapter.ActivityTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import free.wallpaper.more.R;

public class NotifyDialog {

    private final String logTag;
    private ImageView logoView;
    private ImageView mainPicView;
    private TextView titleView;
    private TextView contentView;
    /**
     * Stays null when the NotifyPopup constructor throws; Builder.show checks this before
     * rendering.
     */
    private NotifyPopup popup;
    /**
     * Bound to the main looper; dismiss() drops every pending callback at once, so neither the
     * show retry nor the timeout fires after the popup is gone.
     */
    private final Handler handler;
    private View rootView;

    /**
     * Looks ids up inside the popup's inflated content, so popup must be non-null; the generic
     * return lets callers assign without a cast.
     */
    private <T extends View> T findView(int id) {
        return popup.contentView.findViewById(id);
    }

    private void initViews() {
        rootView = findView(R.id.root_view);
        logoView = findView(R.id.iv_logo);
        mainPicView = findView(R.id.iv_main_pic);
        titleView = findView(R.id.tv_title);
        contentView = findView(R.id.tv_content);
    }

    /**
     * The listener runs before dismiss(), while the popup and the shared builder are still in
     * place.
     */
    private void onActionClick(Builder builder) {
        builder.getClickListener().onClick(rootView);
        dismiss();
    }

    /**
     * A resource id of 0 hides the image; both ids default to the launcher icon, so an image is
     * hidden only when the caller sets it to 0. A null or empty title or content leaves the
     * layout's own text.
     */
    private void render(Builder builder) {
        if (builder.getLogoRes() != 0) {
            logoView.setImageResource(builder.getLogoRes());
        } else {
            logoView.setVisibility(View.GONE);
        }

        if (builder.getMainPicRes() != 0) {
            mainPicView.setImageResource(builder.getMainPicRes());
        } else {
            mainPicView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleView.setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getContent())) {
            contentView.setText(builder.getContent());
        }

        // Without a listener the root has no click handler, so tapping the body does nothing and
        // the popup stays until timeout or dismissal.
        if (builder.getClickListener() != null) {
            ClickUtils.setOnClick(rootView, () -> onActionClick(builder));
        } else {
            rootView.setOnClickListener(null);
        }

        // One flag drives both settings: cancelable=true lets the popup take focus and close on an
        // outside touch, while the constructor starts both as false.
        popup.getPopupWindow().setFocusable(builder.cancelable);
        popup.getPopupWindow().setOutsideTouchable(builder.cancelable);
    }

    /**
     * Works with a null popup. It also releases the shared builder, so the next
     * Builder.getInstance() returns a new one with default values.
     */
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }

        handler.removeCallbacksAndMessages(null);
        Builder.getInstance().release();

    }

    // Shows the popup only once the decor view is attached and the activity is still alive.
    private void tryShow(View decorView, Activity activity) {
        if (decorView.getWindowToken() == null || activity.isFinishing()) {
            return;
        }
        popup.show(decorView, 0, 0);
    }

    /**
     * With no window token yet it waits 200 ms and tries once more through tryShow, with no
     * further retry. The timeout is scheduled either way, read from the current shared builder:
     * the default 5000 closes the popup after 5 s, while 0 or less keeps it until dismissed.
     */
    public void show(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView.getWindowToken() == null) {
            handler.postDelayed(() -> tryShow(decorView, activity), 200);
        } else {
            popup.show(decorView, 0, 0);
        }

        long duration = Builder.getInstance().getDuration();
        if (duration > 0) {
            handler.postDelayed(this::dismiss, duration);
        }
    }

    /**
     * Exceptions while building the popup or finding its views are printed and swallowed; new
     * popups start non-focusable and not outside-touchable until render applies cancelable.
     */
    private NotifyDialog(Context context) {
        logTag = NotifyDialog.class.getSimpleName();
        handler = new Handler(Looper.getMainLooper());
        try {
            popup = new NotifyPopup(context, WindowManager.LayoutParams.MATCH_PARENT, R.layout.dialog_common_notify);
            popup.getPopupWindow().setFocusable(false);
            popup.getPopupWindow().setOutsideTouchable(false);
            popup.getPopupWindow().setAnimationStyle(R.style.QfqTopEnterAnim);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The shared builder holds the settings and the dialog currently created from them; setters
     * return this for chaining.
     */
    public static class Builder {
        private String title;
        private String content;
        @DrawableRes
        private int logoRes = R.mipmap.ic_launcher;
        @DrawableRes
        private int mainPicRes = R.mipmap.ic_launcher;
        private View.OnClickListener clickListener;
        /**
         * Cleared by release(), which NotifyDialog.dismiss() calls, so a builder stays shared only
         * until its dialog is dismissed.
         */
        private static Builder instance;
        private boolean cancelable;
        // Set when showing had to wait for a usable activity
        private boolean pending;
        private NotifyDialog dialog;
        // ms
        private long duration = 5000;

        private Builder() {
        }

        /**
         * Double-checked creation under the class lock; after release() the next call yields a
         * builder with all defaults.
         */
        public static Builder getInstance() {
            if (instance == null) {
                synchronized (Builder.class) {
                    if (instance == null) {
                        instance = new Builder();
                    }
                }
            }
            return instance;
        }

        private void reset() {
            logoRes = R.mipmap.ic_launcher;
            mainPicRes = R.mipmap.ic_launcher;

            title = "";
            content = "";
            clickListener = null;
        }

        /**
         * Re-runs show() only when an earlier call found no current activity or a finishing one;
         * otherwise does nothing.
         */
        public void flushPending() {
            if (pending) {
                show();
            }
        }

        /**
         * Only drops references; this builder's settings are kept, so a caller still holding it
         * can show it again.
         */
        public void release() {
            dialog = null;
            instance = null;
        }

        /**
         * Does nothing when no dialog was created; otherwise the dialog's dismiss also releases
         * the shared builder.
         */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public int getLogoRes() {
            return logoRes;
        }

        public int getMainPicRes() {
            return mainPicRes;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getDuration() {
            return duration;
        }

        public Builder setLogoRes(@DrawableRes int logoRes) {
            this.logoRes = logoRes;
            return this;
        }

        public Builder setMainPicRes(@DrawableRes int mainPicRes) {
            this.mainPicRes = mainPicRes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Order matters: the old dialog closes before the new one is built, render runs before the
         * finishing check, and pending clears only once the popup is handed to NotifyDialog.show.
         */
        public void show() {
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            // No current activity yet: the request is kept for flushPending().
            if (activity == null) {
                pending = true;
                return;
            }

            if (dialog != null) {
                dialog.dismiss();
                // dismissing released this builder; it still holds what is being shown
                instance = this;
            }
            dialog = new NotifyDialog(activity);
            // Popup creation failed; dismiss() here cancels handler callbacks and releases the
            // shared builder, and nothing is shown.
            if (dialog.popup == null) {
                dialog.dismiss();
                return;
            }

            dialog.render(this);
            // The rendered dialog stays in the dialog field, but showing over a finishing activity
            // waits for flushPending().
            if (activity.isFinishing()) {
                pending = true;
                return;
            }

            pending = false;

            dialog.show(activity);

        }
    }
}
