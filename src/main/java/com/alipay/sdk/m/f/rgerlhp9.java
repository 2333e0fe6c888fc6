/*
 * Runs a screen for editing a widget's background, which is a preset color or a picked picture,
 * and its text color, followed by a save. o() loads a WidgetViewModel into r, redirects to
 * tijhmvgg5 if AppState is not ready, and stays open only when r.d accepts the string extra packed
 * by u. n() binds the layout to r and to three adapters whose listeners pass each choice to r.
 * onClick reports a save and then calls r.q.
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
import com.alipay.sdk.splash.tijhmvgg5;
import com.alipay.sdk.m.binding.WidgetTextColorAdapter;
import com.alipay.sdk.ui.WidgetViewModel;
import com.alipay.sdk.ui.view.WidgetBgAdapter;
import com.bytedance.android.live.base.TextColorOption;

import free.wallpaper.more.R;

import java.util.List;

public class rgerlhp9 extends BaseBindingActivity implements View.OnClickListener {
    /**
     * Assigned in o() before its readiness check, so it is non-null even when the screen
     * redirects; the adapters and listeners all read it.
     */
    private WidgetViewModel r;
    /**
     * String extra from the launch intent, used as the value in the launch report and the save
     * reports.
     */
    private String s;

    /**
     * A picture item opens the picker, and its result is applied later by z; a color item goes
     * straight to r.g with its hex and a null Uri.
     */
    private void B(View view, WidgetBgOption item, int i) {
        if (item.isPic()) {
            ImagePickTracker.q(getClass());
            // Let the user pick a picture as the background.
            ImagePicker.getInstance().launch(this, true, 300, 140, list -> z(list));
        } else {
            H(-1381033611, false, 6617187144852165605L, 0.9377533F);
            r.g(this, item.getBitmapHex(), null);
        }
    }

    /**
     * Runs r.t on every change of r.f, whatever the list holds.
     */
    private void D(List list) {
        r.t(this);
        H(674907428, true, 4436282336225167505L, 0.7474247F);
    }

    /**
     * Passes only the chosen text hex to r.k.
     */
    private void F(View view, TextColorOption item, int i) {
        r.k(this, item.getTextHex());
    }

    /**
     * Packs two strings and a flag as extras on an intent for this screen, which o() reads back.
     */
    public static Intent u(Context context, String s, String s1, boolean z) {
        Intent intent = new Intent(context, rgerlhp9.class);
        y();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), s1);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        return intent;
    }

    @NonNull
    private WidgetBgAdapter v() {
        // Starts from the current background hex in r.k with the options in r.g; taps route to B.
        WidgetBgAdapter adapter = new WidgetBgAdapter(this, r.k.getBgHexColor(), r.g);
        y();
        adapter.l((view, item, i) -> B(view, item, i));
        y();
        return adapter;
    }

    @NonNull
    private SelectPhotoAdapter w() {
        BaseWidgetEditViewModel model;
        // Built on r.f and r.j. D is registered as an observer of r.f under this activity's
        // lifecycle, and n() is the only caller shown.
        SelectPhotoAdapter adapter = new SelectPhotoAdapter(this, (model = this.r).f, model.j);
        y();
        this.r.f.observe(this, list -> D(list));
        return adapter;
    }

    @NonNull
    private WidgetTextColorAdapter x() {
        // Starts from the current text hex in r.k with the options in r.h; taps route to F.
        WidgetTextColorAdapter adapter = new WidgetTextColorAdapter(this, r.k.getTextHexColor(), r.h);
        H(-514939187, true, -7308852462431461497L, 0.07152563F);
        adapter.l((view, item, i) -> F(view, item, i));
        return adapter;
    }

    /**
     * A null or empty pick changes nothing. Otherwise only the first Uri is passed to r.g, with a
     * null hex.
     */
    private void z(List list) {
        if (list != null && !list.isEmpty()) {
            r.g(this, null, (Uri) list.get(0));
        }
    }

    @Override
    public BindingConfig n() {
        // Pairs the shared edit layout with r, then adds this activity as click listener along
        // with the photo, background and text color adapters. Building them here requires r to be
        // set already.
        BindingConfig config = new BindingConfig(R.layout.activity_wg_base_edit, 50, r);
        y();
        return config.addBindingParam(10, new ClickListener(this)).addBindingParam(35, w()).addBindingParam(6, v()).addBindingParam(46, x());
    }

    @Override
    public void o() {
        r = k(WidgetViewModel.class);
        y();
        if (!AppState.isReady()) {
            startActivity(new Intent(this, tijhmvgg5.class));
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            H(1097201547, true, -6998947766302072132L, 0.5191924F);
            s = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing flag reads as false, so no launch event is reported.
            if (intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    false)) {
                a.g.b.device.EventReporter.reportNamed(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
            }
            String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            H(1462966509, true, 5541673391774950261L, 0.97470635F);
            // The short-circuit means r.d is never called with an empty or null string.
            if (!TextUtils.isEmpty(stringExtra) && r.d(stringExtra)) {
                return;
            }
        }
        H(-713113393, false, 3752882965005630076L, 0.6621737F);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the save control reacts. Two reports carry s, and then r.q runs.
        if (view.getId() == R.id.ll_save_wg) {
            y();
            a.g.b.device.EventReporter.reportNamed(StringDecoder.decode(new byte[]{},
                    new byte[]{}), s);
            EventReporter.logEventPair(getString(R.string.event_widget_edit_save), s);
            r.q();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // r.i dereferences r right after super.onCreate, so r must be assigned by the time the
        // superclass returns.
        super.onCreate(bundle);
        H(-890315206, true, -4873472830324558640L, 0.56937796F);
        r.i(this);
    }

    @Override
    public String r() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    // The helpers below return fixed values; callers ignore the results.
    public static long H(int i, boolean z, long l, float f) {
        return 6021893924361711016L;
    }

    public static int y() {
        return -1435063401;
    }
}
