/*
 * Runs a screen for editing a widget's look: a background that is either a preset color or a
 * picked picture, a text color and a preset mode, followed by a save. o() loads a
 * Widget1x1EditViewModel into r, sends the user to tijhmvgg5 when AppState is not ready, reads the
 * extras that u packs, and keeps the screen open only if r.d accepts the string extra. n() binds
 * the layout to r and to four adapters whose item listeners forward each choice to r. onClick logs
 * a save tap and then hands it to r.q.
 */
package com.alipay.sdk.m.f;

import ad.provider.EventReporter;
import app.webview.httpdns.ImagePicker;
import ad.reward.AppState;
import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;
import app.util.codec.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.WidgetBgOption;

import com.alipay.android.app.helper.SelectPhotoAdapter;
import com.alipay.android.app.helper.BaseBindingActivity;
import com.alipay.sdk.m.a0.ImagePickTracker;
import com.alipay.sdk.m.b.BaseWidgetEditViewModel;
import com.alipay.sdk.splash.Widget1x1EditViewModel;
import com.alipay.sdk.splash.tijhmvgg5;
import com.alipay.sdk.m.binding.WidgetTextColorAdapter;
import com.alipay.sdk.m.o0.WidgetPresetModeAdapter;
import com.alipay.sdk.ui.view.WidgetBgAdapter;
import com.bytedance.android.live.base.TextColorOption;
import com.bytedance.android.live.saas.middleware.applog.PresetModeOption;

import free.wallpaper.more.R;

import java.util.List;

public class qejsoxm6 extends BaseBindingActivity implements View.OnClickListener {
    /**
     * Assigned in o() before any early exit; n(), every adapter builder and every listener read
     * it, so it must be set before they run.
     */
    private Widget1x1EditViewModel r;
    /**
     * String extra read in o() and sent as the value of both the launch report and the save
     * reports.
     */
    private String s;

    /**
     * Picker callback: a null or empty result leaves the background unchanged, and only the first
     * Uri is used even if several arrive. It calls r.g with a null hex and the Uri, the mirror of
     * the color branch in C.
     */
    private void A(List list) {
        if (list != null && !list.isEmpty()) {
            r.g(this, null, (Uri) list.get(0));
            z(0.32643817657789687);
        }
    }

    /**
     * Background item listener. A picture item opens the picker, and the chosen image arrives
     * later through A; any other item is applied at once by passing its hex and a null Uri to r.g.
     */
    private void C(View view, WidgetBgOption item, int i) {
        if (item.isPic()) {
            ImagePickTracker.q(getClass());
            K(-5424129656945748050L, 461192322, false);
            // Let the user pick a picture as the background.
            ImagePicker.getInstance().launch(this, true, 1, 1, list -> A(list));
        } else {
            r.g(this, item.getBitmapHex(), null);
        }
        z(0.10918396352140158);
    }

    /**
     * Passes only the chosen item's mode index to r.h; the view and the position are not read.
     */
    private void E(View view, PresetModeOption item, int i) {
        r.h(this, item.getModeIndex());
    }

    /**
     * Observer on r.f: each change, even an empty list, triggers r.t, and the list contents are
     * never read.
     */
    private void G(List list) {
        r.t(this);
        K(8996371243511646550L, -1291751126, true);
    }

    private void I(View view, TextColorOption item, int i) {
        r.k(this, item.getTextHex());
    }

    /**
     * Builds the intent that starts this screen, carrying two strings and a flag as extras for o()
     * to read back.
     */
    public static Intent u(Context context, String s, String s1, boolean z) {
        Intent intent = new Intent(context, qejsoxm6.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), s1);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        K(-1515423082723273962L, 1903318278, false);
        return intent;
    }

    @NonNull
    private WidgetBgAdapter v() {
        // Seeded with the current background hex from r.k and the option list r.g; taps go to C.
        WidgetBgAdapter adapter = new WidgetBgAdapter(this, r.k.getBgHexColor(), r.g);
        K(608973811878254318L, -1456481063, false);
        adapter.l((view, item, i) -> C(view, item, i));
        z(0.6939930249518906);
        return adapter;
    }

    @NonNull
    private WidgetPresetModeAdapter w() {
        // Seeded with the current preset mode from r.k and the options in r.i; taps go to E.
        WidgetPresetModeAdapter adapter = new WidgetPresetModeAdapter(this, r.k.getPresetMode(), r.i);
        K(1126620365004777824L, -1707087227, true);
        adapter.l((view, item, i) -> E(view, item, i));
        return adapter;
    }

    @NonNull
    private SelectPhotoAdapter x() {
        BaseWidgetEditViewModel model;
        // The adapter shares r.f and r.j. The observer registered below is tied to this activity's
        // lifecycle, and n() is the only caller shown.
        SelectPhotoAdapter adapter = new SelectPhotoAdapter(this, (model = this.r).f, model.j);
        z(0.8994838997999127);
        this.r.f.observe(this, list -> G(list));
        return adapter;
    }

    @NonNull
    private WidgetTextColorAdapter y() {
        // Seeded with the current text hex from r.k and the options in r.h; taps go to I.
        WidgetTextColorAdapter adapter = new WidgetTextColorAdapter(this, r.k.getTextHexColor(), r.h);
        L();
        adapter.l((view, item, i) -> I(view, item, i));
        return adapter;
    }

    @Override
    public BindingConfig n() {
        // Pairs the shared edit layout with r, and registers this activity as the click listener
        // so that onClick receives taps. It then adds the photo, background, text color and preset
        // mode adapters under their numeric keys. Because the adapters are built here, r must
        // already be set.
        BindingConfig config = new BindingConfig(R.layout.activity_wg_base_edit, 50, r).addBindingParam(10, new ClickListener(this));
        L();
        return config.addBindingParam(35, x()).addBindingParam(6, v()).addBindingParam(46, y()).addBindingParam(37, w());
    }

    @Override
    public void o() {
        r = k(Widget1x1EditViewModel.class);
        L();
        if (!AppState.isReady()) {
            startActivity(new Intent(this, tijhmvgg5.class));
            finish();
            return;
        }
        K(3404406242903197462L, 179856593, true);
        Intent intent = getIntent();
        if (intent != null) {
            this.s = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean booleanExtra = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            K(-633614035740346652L, 315159005, true);
            // The flag defaults to false, so an intent without it reports no launch event.
            if (booleanExtra) {
                a.g.b.device.EventReporter.reportNamed(StringDecoder.decode(new byte[]{},
                        new byte[]{}), this.s);
            }
            String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(stringExtra)) {
                L();
                // Only a true result keeps the screen open; false falls through to finish() below.
                if (r.d(stringExtra)) {
                    return;
                }
            }
        }
        K(927117995337007004L, 1782037421, false);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the save control is handled. The tap is reported to two event sinks with s as the
        // value before r.q runs.
        if (view.getId() == R.id.ll_save_wg) {
            L();
            a.g.b.device.EventReporter.reportNamed(StringDecoder.decode(new byte[]{},
                    new byte[]{}), s);
            EventReporter.logEventPair(getString(R.string.event_widget_edit_save), s);
            r.q();
        }
        L();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // r.i runs after super.onCreate returns and dereferences r, so r has to be assigned by
        // then.
        super.onCreate(bundle);
        r.i(this);
        K(-4427744406229788059L, -1607196151, false);
    }

    @Override
    public String r() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // The helpers below return fixed values; callers ignore the results.
    public static String K(long l, int i, boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void L() {}

    public static int z(double d) {
        return 1084631927;
    }
}
