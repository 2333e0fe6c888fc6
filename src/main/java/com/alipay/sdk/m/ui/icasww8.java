/*
 * Text view that rolls a number from zero up to a target over duration milliseconds, showing
 * prefix, number and postfix on every animation frame.
 */
package com.alipay.sdk.m.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * A text that rolls its number up from zero, between a prefix and a postfix.
 */
public class icasww8 extends AppCompatTextView {
    private long duration = 1000L;
    private String prefix = "";
    private String postfix = "";
    private ValueAnimator rollAnimator;

    public icasww8(Context context) {
        super(context);
    }

    public icasww8(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix;
    }

    // Rolls to the number; a text that is no number is shown as it is.
    public void setNumberString(String number) {
        // Any running roll is cancelled first so its frames cannot overwrite the new number.
        if (rollAnimator != null) {
            rollAnimator.cancel();
            rollAnimator = null;
        }
        BigDecimal target;
        try {
            target = new BigDecimal(number);
        } catch (NumberFormatException e) {
            setText(prefix + number + postfix);
            return;
        }
        // Frames keep the target's scale: "12.50" keeps two decimals, so halfway it shows 6.25; a
        // negative scale, as in "1E+3", becomes 0, so frames show whole numbers.
        int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        rollAnimator = animator;
        animator.setDuration(duration);
        // prefix and postfix are read on each frame, so changing them mid-roll shows at once.
        animator.addUpdateListener(a -> setText(prefix
                + target.multiply(BigDecimal.valueOf((float) a.getAnimatedValue())).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                + postfix));
        animator.start();
    }
}
