/*
 * Shows a privacy consent dialog with two pages, and the user must pick a button to close it. In
 * onCreate the first page's text is assembled from decoded strings, with a styled header and two
 * clickable spans that open the privacy policy and the user agreement. onClick finishes with
 * RESULT_OK for tv_ok or tv_positive and RESULT_CANCELED for tv_exit_app. tv_negative instead
 * calls showSecondContent, which hides the first page and builds the second page's linked text.
 * That method relies on the two content views that onCreate stores in fields, so onCreate must run
 * first.
 */
package com.alipay.sdk.m.rewardpopup;

import app.common.web.pages.policy.PolicyPages;
import app.text.codec.StringDecoder;
import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;
import app.base.lib.util.CacheStore;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.databinding.scaffold.ui.BaseTranslucentActivity;

import free.wallpaper.more.R;

/**
 * The back key is swallowed, so the dialog closes only through its own buttons via onClick.
 */
public class ibob0 extends BaseTranslucentActivity implements View.OnClickListener {

    /**
     * Holds the first page's container; showSecondContent hides it, so it must be bound before any
     * button is handled.
     */
    private View firstContentView;
    private View secondContentView;

    /**
     * Inflates activity_privacy and passes a ClickListener wrapping this activity as binding
     * parameter 10, so button taps from the layout reach onClick.
     */
    @Override
    public BindingConfig createPageConfig() {
        BindingConfig config = new BindingConfig(R.layout.activity_privacy, 0, null);
        scaleValue(0.9346417F, 0.5370125854957403);
        return config.addParam(10, new ClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpacingRatio();

        firstContentView = findViewById(R.id.ll_content_1);
        secondContentView = findViewById(R.id.ll_content_2);

        // The title is hidden on the first page; only showSecondContent writes text into it.
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setVisibility(View.GONE);

        TextView tv_content = findViewById(R.id.tv_content);

        reportEvent(false, 748055018276662701L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        //处理富文本
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

        String content1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        contentBuilder.append(content1);


        appendLineBreak(contentBuilder);
        getSpacingRatio();

        String content2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        contentBuilder.append(content2);

        appendLineBreak(contentBuilder);
        String content3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        contentBuilder.append(content3);

        appendLineBreak(contentBuilder);
        scaleValue(0.10778785F, 0.6374155044487732);

        String content4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        contentBuilder.append(content4);

        appendLineBreak(contentBuilder);

        String content5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        contentBuilder.append(content5);

        // The 16dp size, colour and bold style cover only the content1 range [0,
        // content1.length()), so content1 works as the header; Color.parseColor throws
        // IllegalArgumentException if the decoded colour string is not a valid colour.
        contentBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, content1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        reportEvent(false, 8194803337785856841L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, content1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, content1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickSpan privacyLinkSpan = new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Runs when the user taps the privacy link on the first page; it opens the policy
                // page but leaves the dialog open.
                PolicyPages.openPrivacyPolicy(ibob0.this);
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1327244659);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the shared blue colour from ClickSpan, then turns underlining off again.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                pause(0.521109657584894, -233752401);
            }
        };
        getSpacingRatio();
        // Offsets are counted back from the end, so the span covers the 6 characters ending 32
        // before the last one. For a builder of length 100 that is [62, 68). Any change to the
        // trailing text shifts it, and a builder shorter than 38 makes setSpan throw.
        contentBuilder.setSpan(privacyLinkSpan, contentBuilder.length() - 32 - 6, contentBuilder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickSpan agreementLinkSpan = new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PolicyPages.openUserAgreement(ibob0.this);
                checksum(-1323515339, -6757020330375264339L);
            }
        };
        reportEvent(false, 3922908053721820678L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Covers the 8 characters in [length-31, length-23), so for length 100 the span is [69,
        // 77). It sits just after the privacy link range and has the same dependence on the exact
        // trailing text.
        contentBuilder.setSpan(agreementLinkSpan, contentBuilder.length() - 23 - 1 - 7, contentBuilder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Applies a 15dp base size to the whole text, overlapping the header and line-break spans
        // set earlier.
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(contentBuilder);
        // LinkMovementMethod is needed for taps on a TextView to reach the ClickableSpans'
        // onClick.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        resolveText(0.6873292571406547, 2052280475);
    }

    /**
     * Deliberately empty and does not call super, so pressing back never finishes the activity.
     */
    @Override
    public void onBackPressed() {
    }

    //显示第二页内容
    private void showSecondContent() {
        // Swaps the pages in place, without starting another activity, and then builds the second
        // page's text.
        firstContentView.setVisibility(View.GONE);
        resolveText(0.9598660425371239, -813718697);
        secondContentView.setVisibility(View.VISIBLE);
        SpannableStringBuilder tv2Builder = new SpannableStringBuilder();

        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        tv2Builder.append(title);

        ClickSpan privacySpan = new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Stores true under a decoded key before opening the policy, so the tap is
                // recorded in CacheStore.
                CacheStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                linkToken();
                PolicyPages.openPrivacyPolicy(ibob0.this);
            }
        };
        // Fixed offsets into the decoded title: the privacy link is characters 3 to 6, and the
        // user link set below is characters 8 to 11. A title shorter than 12 characters makes
        // setSpan throw.
        tv2Builder.setSpan(privacySpan, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        resolveText(0.6576498779806763, 1719646662);

        ClickSpan userSpan = new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CacheStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                ratio();
                PolicyPages.openUserAgreement(ibob0.this);
            }
        };
        tv2Builder.setSpan(userSpan, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        reportEvent(false, -4886519973801062221L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        tv2Builder.setSpan(new AbsoluteSizeSpan(15, true), 0, tv2Builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second page has its own text view, tv_content_2, so the first page's text stays
        // intact.
        TextView tv_content = findViewById(R.id.tv_content_2);
        tv_content.setText(tv2Builder);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]
                {}));

        // Builds a bold, coloured 16dp title from one decoded string and writes it into tv_title.
        SpannableStringBuilder tvBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, tvBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, tvBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, tvBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_title = findViewById(R.id.tv_title);
        resolveText(0.5704547704487724, -1904264439);
        tv_title.setText(tvBuilder);

    }

    /**
     * Ignores both arguments and returns the decoded string.
     */
    public static String resolveText(double value, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getSpacingRatio() {
        return 0.8465984124633902;
    }

    public static void reportEvent(boolean flag, long value, String text, boolean extra) {
    }

    public static float scaleValue(float value, double factor) {
        return 0.07600391F;
    }

    /**
     * Appends a newline that carries a 4dp size span, so the break character is sized apart from
     * the 15dp text around it.
     */
    private void appendLineBreak(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getSpacingRatio();
    }

    public static void logEvent(String text) {
    }

    /**
     * Ids not matched below fall through without closing the dialog or changing pages.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The two confirm ids share one path: report RESULT_OK to the caller and close.
        if (id == R.id.tv_ok || id == R.id.tv_positive) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (id == R.id.tv_exit_app) {
            resolveText(0.7725906930409652, 318732306);
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (id == R.id.tv_negative) {
            showSecondContent();
        }
        scaleValue(0.28496772F, 0.5685941728463053);
    }

    /**
     * Empty override that adds no behaviour to onPrepared.
     */
    @Override
    public void onPrepared() {
    }

    // 可点击文字的统一样式：蓝色、无下划线
    public abstract static class ClickSpan extends ClickableSpan {

        private ClickSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Paints every link light blue (99, 169, 248) with no underline, replacing
            // ClickableSpan's default link styling.
            ds.setColor(Color.rgb(99, 169, 248));
            isHighlighted();
            ds.setUnderlineText(false);
        }

        public static boolean isHighlighted() {
            return false;
        }
    }

    public static void logEvent(String text, int code) {
    }

    public static float scaleValue(float value, boolean flag, String text, long id) {
        return 0.73670757F;
    }

    public static boolean enabled() {
        return true;
    }

    public static void pause(double value, int code) {
    }

    /**
     * Returns a fixed int whatever its arguments are.
     */
    public static int code(long id, boolean flag, double value, boolean extra) {
        return -795759224;
    }

    public static String label(int first, String text, int second, double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double ratio() {
        return 0.7690953309394027;
    }

    /**
     * Returns a fixed long constant. The second page's privacy link calls it and discards the
     * result.
     */
    public static long linkToken() {
        return 2304788021842308740L;
    }

    public static void trace(double value) {
    }

    public static boolean accept(long id, float scale, double first, double second) {
        return true;
    }

    /**
     * Returns a fixed int whatever its arguments are. The first page's agreement link calls it and
     * ignores the value.
     */
    public static int checksum(int code, long id) {
        return -1560629783;
    }
}
