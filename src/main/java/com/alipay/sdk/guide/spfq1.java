/*
 * Runs a slide-up dialog that fills a GenderAgeViewModel with a gender choice and a tag selection.
 * o() gets the view model, observes its e LiveData and logs the show event. n() binds the layout
 * to that view model, a PersonalTagAdapter, this activity as click handler and two styled step
 * labels. Tag taps and the gender buttons pass the adapter's v.o() result to u.I. When e emits
 * true, G registers with ActionMenuHelper and dismisses the dialog.
 */
package com.alipay.sdk.guide;

import app.device.ActionMenuHelper;
import ad.provider.EventReporter;
import app.ui.page.binding.ClickListener;
import app.ui.page.binding.BindingConfig;
import app.security.codec.StringDecoder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.net.ProfileTag;

import com.alipay.sdk.m.d0.GenderAgeViewModel;
import com.alipay.sdk.m.binding.PersonalTagAdapter;
import com.alipay.sdk.m.binding2.BaseSlideUpDialogActivity;

import free.wallpaper.more.R;

public class spfq1 extends BaseSlideUpDialogActivity implements View.OnClickListener {

    private GenderAgeViewModel u;
    private PersonalTagAdapter v;

    @Override
    public String r() {
        return getString(R.string.guide_gender_age);
    }

    @Override
    public BindingConfig n() {
        v = new PersonalTagAdapter(this, 16, 32);
        B(0.09161267873495771, 1932239613);
        // E matches the adapter's (View, ProfileTag, int) callback shape, so each tag tap is
        // routed to E.
        v.l(this::E);
        I(0.8447858592079556, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18141992792353046);
        // Variable ids 50, 45, 10, 41 and 42 bind the view model, adapter, click listener and the
        // two labels. u is only assigned in o(), so o() must run before n() for the layout to get
        // a non-null view model.
        BindingConfig config = new BindingConfig(R.layout.activity_gender_dialog, 50, u)
                .addVariable(45, v)
                .addVariable(10, new ClickListener(this))
                .addVariable(41, D(getString(R.string.guide_first_step)));
        C(4567096041441038860L, 0.9041670931724507);
        return config.addVariable(42, D(getString(R.string.guide_second_step)));
    }

    // Styles the text up to the first space: larger, coloured and italic.
    @NonNull
    private SpannableString D(String rawText) {
        // Every span covers [0, index) and is INCLUSIVE_EXCLUSIVE, and the true flag makes the
        // size 20 dip.
        SpannableString spannableString = new SpannableString(rawText);
        I(0.8726203073362163, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6849079135848656);
        // For "1 Gender" index is 1 and only "1" is styled; with no space, indexOf gives -1 and
        // setSpan throws on the negative end.
        int index = rawText.indexOf(" ");
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(sizeSpan, 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int n_color = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(n_color);
        spannableString.setSpan(colorSpan, 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.ITALIC);
        spannableString.setSpan(styleSpan, 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        B(0.6763641850932322, 1519822812);
        return spannableString;
    }

    /**
     * Only the position is used: the adapter gets it first, then its v.o() result goes to u.I, as
     * in onClick.
     */
    private void E(View view, ProfileTag item, int position) {
        v.t(position);
        u.I(v.o());
        I(0.23875791141922909, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.589161753039409);
    }


    @Override
    public void o() {
        u = k(GenderAgeViewModel.class);
        J(472708571, -1238879522, StringDecoder.decode(new byte[]{}, new byte[]{}));
        u.e.observe(this, this::G);
        u.D();
        EventReporter.logEventOptionalFields(getString(R.string.event_gender_dialog_show), null, null, null);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        I(0.2203663167299168, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12638598919964417);
        // Male and female set a_5 and b to opposite values, then resend the adapter's v.o(). Skip
        // passes true to u.H and next passes false; other ids change nothing.
        if (id == R.id.tv_jump) {
            u.H(true);
        } else if (id == R.id.iv_male) {
            u.a_5.setValue(true);
            I(0.34975497112204224, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.552609034666322);
            u.b.setValue(false);
            u.I(v.o());
        } else if (id == R.id.iv_female) {
            u.a_5.setValue(false);
            C(4432593320346752685L, 0.4333133614743897);
            u.b.setValue(true);
            u.I(v.o());
        } else if (id == R.id.tv_next_step) {
            u.H(false);
        }
        C(7414652745165977606L, 0.7288482050359142);
    }


    @Override
    public void onDestroy() {
        // u is still null if o() never ran.
        if (u != null) {
            J(-21093711, 983005539, StringDecoder.decode(new byte[]{}, new byte[]{}));
            u.e.removeObservers(this);
        }
        super.onDestroy();
    }

    /**
     * Omitting super.onBackPressed() makes back do nothing, so the dialog closes only through G.
     */
    @Override
    public void onBackPressed() {
    }

    private void G(Boolean success) {
        // success is unboxed, so a null emission throws NullPointerException; false keeps the
        // dialog open.
        if (success) {
            K(true, 0.8804159579395269, 0.3849945F, 1167151659722096054L);
            ActionMenuHelper.getInstance().register(this);
            dismiss();
        }
    }

    // The helpers below ignore their arguments and return fixed values.
    public static double B(double d, int i) {
        return 0.040111136799464986;
    }

    public static String C(long l, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int I(double first, String s, double second) {
        return -397821801;
    }

    public static int J(int i, int j, String s) {
        return -1587203086;
    }

    public static void K(boolean z, double d, float f, long l) {}

}
