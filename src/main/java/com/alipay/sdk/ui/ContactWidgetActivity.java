/*
 * Shows one contact on a card and lets the user dial or message its number. createIntent packs an
 * optional photo URI, a title and a phone number as string extras under keys held in static
 * fields. o() checks login and copies those extras into instance fields, and onCreate fills the
 * photo, name and number views from them. onCreate reads the fields right after super.onCreate, so
 * they must already be set by then or the views keep their layout defaults. Both call actions in
 * onClick go through requestCallPermission, which blocks them while the number is empty.
 */
package com.alipay.sdk.ui;

import ad.reward.AppState;
import app.cache.download.BitmapUtil;
import a.g.b.device.EventReporter;
import app.ui.page.binding.ClickListener;
import app.ui.page.binding.BindingConfig;
import app.effects.particle.ScreenUtils;
import a.p.c.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alipay.android.app.helper.BaseBindingActivity;
import com.alipay.sdk.m.a.nkljirv2;
import com.alipay.sdk.splash.tijhmvgg5;
import com.alipay.sdk.m.f.qejsoxm6;

import free.wallpaper.more.R;

import java.io.InputStream;

public class ContactWidgetActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * Extra keys shared by createIntent and o(); both read these same fields, so the writer and
     * the reader always agree on each key.
     */
    private static String extraUri = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String extraTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String extraPhone;
    private String title;
    private String phone;
    private Uri photoUri;

    public static boolean trackState(boolean z, int i, float f2, float f3) {
        return true;
    }

    public static long markStep(String str, int i, float f2) {
        return 4711309052511238707L;
    }

    static {
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -2038943929, 0.24089605f);
        extraPhone = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // com.alipay.android.app.helper.BaseBindingActivity
    public String r() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A null uri adds no photo extra, so o() later leaves photoUri null and no image is loaded;
     * title and phone are stored even when null.
     */
    public static Intent createIntent(Context context, Uri uri, String str, String str2) {
        Intent intent = new Intent(context, ContactWidgetActivity.class);
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -2080194195, 0.21997184f);
        if (uri != null) {
            intent.putExtra(extraUri, uri.toString());
        }
        intent.putExtra(extraTitle, str);
        trackState(false, -1973452734, 0.6948078f, 0.65528864f);
        intent.putExtra(extraPhone, str2);
        return intent;
    }

    /**
     * Returns true only for a non-empty phone. With null or an empty string it shows an error
     * dialog whose callback runs showNoticeAndFinish, and returns false so the caller starts no
     * dial or message intent.
     */
    private boolean requestCallPermission() {
        if (!TextUtils.isEmpty(this.phone)) {
            trackState(false, -1057958147, 0.97490036f, 0.10272527f);
            return true;
        }
        // No number yet: show a notice, then send the user to the widget editor
        nkljirv2.showErrorWithCallback(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), () -> showNoticeAndFinish());
        return false;
    }

    private void showNoticeAndFinish() {
        // Opens the screen built by qejsoxm6.u with this tool's title string, then finishes this
        // activity, leaving only the opened screen.
        startActivity(qejsoxm6.u(this, StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.wg_item_tool1100), true));
        trackState(true, 1515263192, 0.90903324f, 0.44544846f);
        finish();
    }

    @Override // com.alipay.android.app.helper.BaseBindingActivity
    public BindingConfig n() {
        // Uses the contact layout and passes a ClickListener built around this activity as binding
        // parameter 10.
        BindingConfig bindingConfig = new BindingConfig(R.layout.activity_wg_tool_contact, 0, null);
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -293104644, 0.80541474f);
        return bindingConfig.addBindingParam(10, new ClickListener(this));
    }

    @Override // com.alipay.android.app.helper.BaseBindingActivity
    public void o() {
        // A logged-out user is sent to tijhmvgg5 and this screen closes; returning here skips
        // reading the extras, so the fields stay null.
        if (!AppState.isLoggedIn()) {
            markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1647963854, 0.08403808f);
            startActivity(new Intent(this, tijhmvgg5.class));
            finish();
            return;
        }
        trackState(true, -512995025, 0.6246897f, 0.6668425f);
        Intent intent = getIntent();
        if (intent != null) {
            EventReporter.reportNamed(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.wg_item_tool1100));
            this.title = intent.getStringExtra(extraTitle);
            markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -2076364589, 0.77282095f);
            this.phone = intent.getStringExtra(extraPhone);
            String stringExtra = intent.getStringExtra(extraUri);
            // A missing or empty URI extra leaves photoUri null, which makes onCreate skip the
            // image.
            if (!TextUtils.isEmpty(stringExtra)) {
                this.photoUri = Uri.parse(stringExtra);
            }
            markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1261977253, 0.08133155f);
            return;
        }
        finish();
    }

    @Override // androidx.view.ComponentActivity, android.app.Activity
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        trackState(false, -2047217988, 0.10337335f, 0.2375533f);
        ImageView imageView = findViewById(R.id.iv_widget_contact);
        TextView textView = findViewById(R.id.tv_widget_contact);
        TextView textView2 = findViewById(R.id.tv_widget_number);
        // Opening, decoding or rounding the photo can fail; any Throwable here is caught below, so
        // the name and number are still filled in afterwards.
        try {
            markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1358526026, 0.26424378f);
            if (this.photoUri != null) {
                // The same pixel size is passed as both width and height, so the photo is produced
                // as a square.
                int dpToPx = ScreenUtils.dpToPx(this, 160.0f);
                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.widget_photo_image_radius);
                try (InputStream openInputStream = getContentResolver().openInputStream(this.photoUri)) {
                markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1835673511, 0.34467655f);
                // decodeStream returns null when the data cannot be decoded.
                Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                float f2 = dimensionPixelSize;
                // The corner radius read from resources is passed twice, as the same float, along
                // with the square size.
                Bitmap g2 = BitmapUtil.processBitmap(BitmapUtil.toRoundedBitmap(decodeStream, dpToPx, dpToPx, f2, f2));
                if (openInputStream != null) {
                    markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1578711007, 0.30141032f);
                    openInputStream.close();
                }
                imageView.setImageBitmap(g2);
                }
            }
            trackState(false, -567771828, 0.7130493f, 0.6523991f);
        } catch (Throwable unused) {
            // The contact photo is optional; keep the default image
        }
        // An empty or missing title keeps the layout's own text; the number is set
        // unconditionally, and a null number shows as empty text.
        if (!TextUtils.isEmpty(this.title)) {
            textView.setText(this.title);
        }
        trackState(true, 1351948134, 0.18174559f, 0.2452926f);
        textView2.setText(this.phone);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        trackState(false, 620102827, 0.23291177f, 0.32179856f);
        // Close finishes the screen; the phone row builds an intent with a decoded action and a
        // data URI made of a decoded prefix followed by the raw phone string.
        if (id == R.id.tv_widget_close) {
            finish();
        } else if (id == R.id.ll_widget_phone) {
            if (requestCallPermission()) {
                markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -340753912, 0.7436588f);
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.phone));
                startActivity(intent);
            }
        } else {
            trackState(true, -1347122290, 0.55081713f, 0.19665062f);
            // Any other id lands here; only the message row acts, again building a URI from a
            // decoded prefix plus the number and adding one extra whose value is an empty string.
            if (id == R.id.ll_widget_message && requestCallPermission()) {
                Intent intent2 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.phone));
                intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                startActivity(intent2);
            }
        }
    }
}
