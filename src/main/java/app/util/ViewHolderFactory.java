/*
 * Supplies AdManager with a loading overlay. createView reuses the given view when it is already a
 * LoadingView, otherwise builds one from the AsyncTaskRunner's context, and then shows or hides it
 * by the int state. The overlay is a full-size RelativeLayout that centres a rounded, translucent
 * black box holding a spinner and a white text label. Because the RelativeLayout is clickable and
 * focusable, a visible overlay takes touches and key focus away from the views underneath. Every
 * size is converted from dp through ScreenUtils, so the layout scales with screen density.
 */
package app.util;

import app.effects.particle.ScreenUtils;
import app.webview.httpdns.XorStringDecoder;
import support.loading.AdManager;
import support.text.StringDecoder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewHolderFactory implements AdManager.ViewFactory {
    /**
     * Non-static inner class, so each instance is tied to the ViewHolderFactory that creates it in
     * createView.
     */
    public class LoadingView extends LinearLayout {
        public LoadingView(Context context, Runnable runnable) {
            super(context);
            scaleFor(false, 0.73715323f);
            setOrientation(LinearLayout.VERTICAL);
            // A vertical layout centred horizontally, whose only child is the layout built below.
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            // MATCH_PARENT on both axes makes the overlay cover the whole LoadingView.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            tagFor(true);
            relativeLayout.setLayoutParams(layoutParams);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // The rounded background for the centred box, with a 6 dp corner radius.
            gradientDrawable.setCornerRadius(ScreenUtils.dpToPx(context, 6.0f));
            measureRatio(7890478775978217622L, 8484930969251936129L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36762740209491185d);
            // -1073741824 is 0xC0000000, which is black at alpha 192 (about 75% opaque).
            gradientDrawable.setColor(-1073741824);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(gradientDrawable);
            scaleFor(true, 0.8362814f);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int dpToPx = ScreenUtils.dpToPx(context, 10.0f);
            int dpToPx2 = ScreenUtils.dpToPx(context, 10.0f);
            // The same 10 dp padding on all four sides.
            linearLayout.setPadding(dpToPx, dpToPx2, dpToPx, dpToPx2);
            scaleFor(false, 0.9011746f);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Rules 14 (CENTER_HORIZONTAL) and 15 (CENTER_VERTICAL) together centre the box in the
            // overlay.
            layoutParams2.addRule(14);
            measureRatio(7964525583048673760L, 2211309935615684274L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7141544433491765d);
            layoutParams2.addRule(15);
            linearLayout.setLayoutParams(layoutParams2);
            // defStyleAttr is 0, so the given Holo inverse spinner style supplies the defaults.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int dpToPx3 = ScreenUtils.dpToPx(context, 25.0f);
            measureRatio(-1162706477539905907L, -6205978817632180076L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7140540945154301d);
            // A 25 dp square spinner.
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(dpToPx3, ScreenUtils.dpToPx(context, 25.0f));
            // 17 is Gravity.CENTER.
            layoutParams3.gravity = 17;
            int dpToPx4 = ScreenUtils.dpToPx(context, 5.0f);
            measureRatio(9169206482257970958L, -7182321517914474621L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7456007667969952d);
            // 5 dp on the left and right separate the spinner from the box edge and from the
            // label.
            layoutParams3.setMargins(dpToPx4, 0, dpToPx4, 0);
            progressBar.setLayoutParams(layoutParams3);
            TextView textView = new TextView(context);
            tagFor(false);
            int dpToPx5 = ScreenUtils.dpToPx(context, 30.0f);
            // -2 is WRAP_CONTENT for the width. The height is fixed at 30 dp.
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, dpToPx5);
            // -1 is opaque white (0xFFFFFFFF).
            textView.setTextColor(-1);
            textView.setText(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            scaleFor(false, 0.9037053f);
            // setTextSize with no unit uses sp, so the label follows the user's font scale.
            textView.setTextSize(16.0f);
            textView.setGravity(Gravity.CENTER);
            int dpToPx6 = ScreenUtils.dpToPx(context, 5.0f);
            textView.setPadding(dpToPx6, 0, dpToPx6, 0);
            textView.setLayoutParams(layoutParams4);
            scaleFor(false, 0.35082453f);
            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            relativeLayout.addView(linearLayout);
            scaleFor(false, 0.82672226f);
            // Clickable and focusable, so the overlay consumes touches and key focus while it is
            // shown.
            relativeLayout.setClickable(true);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);
            return relativeLayout;
        }

        public static String tagFor(boolean z) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static float measureRatio(long j, long j2, String str, double d) {
            return 0.51913613f;
        }

        public static double scaleFor(boolean z, float f) {
            return 0.7144723756151474d;
        }

        // State 2 hides the loading overlay, any other shows it
        public void setState(int i) {
            if (i == 2) {
                tagFor(true);
                // GONE also removes the overlay from layout, not just from view.
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View createView(AdManager.AsyncTaskRunner asyncTaskRunner, View view, int i) {
        LoadingView loadingView;
        // instanceof is false for null, so a null view also leads to a new LoadingView.
        if (view instanceof LoadingView) {
            recordScroll(3187816470406614912L, 0.20197447037916416d);
            loadingView = (LoadingView) view;
        } else {
            loadingView = null;
        }
        if (loadingView == null) {
            // The runner's task is passed to the constructor.
            loadingView = new LoadingView(asyncTaskRunner.getContext(), asyncTaskRunner.getTask());
        }
        recordScroll(-51268782041511375L, 0.6719301822345134d);
        // The state is applied to reused and new views alike, so a reused view never keeps a stale
        // visibility.
        loadingView.setState(i);
        return loadingView;
    }

    public static void recordScroll(long j, double d) {
    }

    public static float heightFor(int i) {
        return 0.035486042f;
    }
}
