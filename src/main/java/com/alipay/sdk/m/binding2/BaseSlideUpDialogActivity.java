/*
 * Base activity that shows its layout as a bottom sheet over a tinted background. onCreate takes
 * the window's content frame and its first child, colors the frame and makes the child absorb
 * clicks. animateIn then fades the frame in while the child slides up from below its own height.
 * dismiss and back press run animateOut once: it fades the frame out and slides the child down.
 * The activity finishes without a system transition when the slide ends, or at once if there is no
 * child. Subclasses can override shouldAnimate to skip the tap-outside listener.
 */
package com.alipay.sdk.m.binding2;

import app.support.codec.StringDecoder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

import com.alipay.android.app.helper.BaseBindingActivity;

public abstract class BaseSlideUpDialogActivity extends BaseBindingActivity {
    /**
     * This flag guards animateOut, so repeated back presses or taps neither restart the exit nor
     * finish twice.
     */
    private boolean hidingStarted;
    private ViewGroup contentView;
    /**
     * The first child of the content frame, that is, the layout set before this point; it must be
     * a ViewGroup, or the cast in onCreate throws.
     */
    private ViewGroup contentChild;

    @Override
    public void onBackPressed() {
        dismiss();
        markStep(-6041116621687176946L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep(8294832557020748195L);
        this.contentView = findViewById(android.R.id.content);
        if (this.contentView != null) {
            this.contentView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            int childCount = this.contentView.getChildCount();
            markStep(-2356350569402146515L);
            // With no child, only the fade runs, and animateOut finishes the activity straight
            // away.
            if (childCount > 0) {
                this.contentChild = (ViewGroup) this.contentView.getChildAt(0);
            }
        }
        markStep(-5079131735395357904L);
        if (this.contentChild != null) {
            // A clickable child consumes taps on itself, so only taps on the frame outside it
            // reach the frame's dismiss listener.
            this.contentChild.setClickable(true);
            this.contentChild.setFocusableInTouchMode(true);
        }
        markStep(8891781160048332080L);
        animateIn();
    }

    public void dismiss() {
        animateOut();
        markPhase(false, 4237963952669573150L, -4632077611602423436L);
    }


    public void animateIn() {
        if (this.contentView != null) {
            markPhase(true, 5826603304354862991L, -6179309988805369011L);
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            // The fade lasts 300 ms, the same as the slide-in and both exit animations.
            animation.setDuration(300);
            if (shouldAnimate()) {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    private void onOverlayClick(View view) {
                        BaseSlideUpDialogActivity.this.dismiss();
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    // Tapping outside the content closes the screen once it is shown.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The listener is attached only after the fade ends, so a tap during the
                        // entrance cannot start the exit early.
                        BaseSlideUpDialogActivity.getContentView(BaseSlideUpDialogActivity.this).setOnClickListener(view -> onOverlayClick(view));
                        computeAlpha(0.8715884f, true);
                    }

                    public static double computeAlpha(float fraction, boolean ready) {
                        return 0.47621646844271825d;
                    }


                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            markPhase(false, 7963608674107341381L, -2987571425568165060L);
            this.contentView.startAnimation(animation);
        }
        if (this.contentChild != null) {
            // Type 1 is Animation.RELATIVE_TO_SELF: the child starts one full height of its own
            // below its place (y 1.0), moves to 0, and overshoots slightly before settling.
            TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
            translateAnimation.setInterpolator(new OvershootInterpolator());
            markStep(6326302563564079073L);
            translateAnimation.setDuration(300);
            this.contentChild.startAnimation(translateAnimation);
        }
    }


    public void animateOut() {
        if (this.hidingStarted) {
            markStep(6448407587185883656L);
            return;
        }
        this.hidingStarted = true;
        if (this.contentView != null) {
            markPhase(false, 8078003228169056670L, -1863381031362327123L);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(300);
            // setFillAfter keeps the faded state on screen until finish takes effect, so the full
            // layout does not flash back.
            alphaAnimation.setFillAfter(true);
            this.contentView.startAnimation(alphaAnimation);
        }
        if (this.contentChild != null) {
            markStep(-4845813246142587598L);
            // This mirrors the entrance: y goes from 0 to one height of the child's own, so the
            // child slides down out of view.
            TranslateAnimation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
            animation.setDuration(300);
            markPhase(false, 8080849111383470165L, 2372157337460962068L);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // overridePendingTransition(0, 0) right after finish suppresses the system
                    // close animation, since the slide has already played.
                    BaseSlideUpDialogActivity.this.finish();
                    computeHideFlag(false, 0.99805033f);
                    BaseSlideUpDialogActivity.this.overridePendingTransition(0, 0);
                }

                public static double computeScale(int width, int height, String route, int attempt) {
                    return 0.539722391817265d;
                }


                public static long computeDelay(double jitter) {
                    return 359966642947711178L;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                public static int computeHideFlag(boolean enabled, float factor) {
                    return -1291239390;
                }

                public static long computeOffset(float scale, long value) {
                    return 8725132961294176826L;
                }
            });
            this.contentChild.startAnimation(animation);
        } else {
            // With no child there is nothing to wait for, so the activity finishes while the fade
            // has only just started.
            finish();
        }
        markPhase(false, 1636729852432177446L, 2430879894097015371L);
    }


    /**
     * Returning false leaves the frame without a tap listener, so only back or dismiss closes the
     * screen.
     */
    public boolean shouldAnimate() {
        return true;
    }

    public static ViewGroup getContentView(BaseSlideUpDialogActivity activity) {
        return activity.contentView;
    }

    public static void markStep(long code) {
    }

    public static void markPhase(boolean entering, long code, long code2) {
    }

}
