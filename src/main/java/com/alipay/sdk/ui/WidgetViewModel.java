/*
 * Drives the widget editor for several widget types through one WidgetConfig. d matches a type
 * string against fixed names, resets some shared live values, then loads that type's saved config
 * from CacheStore or fills defaults when nothing is stored. g, k and t write colours, backgrounds
 * or photos into the config and call i, which redraws the preview through WidgetRenderer. A
 * message from the renderer is stored as the function record and triggers another redraw. q writes
 * the config back under the key for its type and passes the matching class to H.
 */
package com.alipay.sdk.ui;

import app.ads.manager.WidgetRenderer;
import app.view.overlay.MessageSink;
import app.base.lib.util.CacheStore;
import a.p.c.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.WidgetConfig;
import androidx.constraintlayout.helper.widget.PhotoPickSpec;

import com.alipay.sdk.interior.onj1;
import com.alipay.sdk.m.b.knkwqodtdt5;
import com.alipay.sdk.m.b.BaseWidgetEditViewModel;
import com.alipay.sdk.m.wallpaper.bigwykb6;
import com.alipay.sdk.m.n.ggee8;
import com.alipay.sdk.m.s.eplgykkow8;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.List;

public class WidgetViewModel extends BaseWidgetEditViewModel {
    /**
     * d can swap in a cached object, so code holding an earlier reference will not see later
     * edits; read it through this field.
     */
    public WidgetConfig widgetConfig;

    public static float reportStep(String str, float f2, int i, long j) {
        return 0.79520816f;
    }

    public static long markReady() {
        return -5858508994925228244L;
    }

    public WidgetViewModel(@NonNull Application application) {
        super(application);
        reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8136852f, -1929567360, -4073781593507614094L);
        // Starts non-null so i and the setters work even if d never matched a type.
        this.widgetConfig = new WidgetConfig();
        reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.62379926f, 2099468688, 512404836006879195L);
    }

    public static void setBusy(boolean z) {
    }

    // Loads the saved config for the given widget type, or falls back to the type's defaults
    @Override // com.alipay.sdk.m.b.BaseWidgetEditViewModel
    public boolean d(String str) {
        // The type is checked against five names in turn and the first match wins; each branch
        // sets c to false, reads its own cache key, and returns true.
        if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markReady();
            this.c.setValue(Boolean.FALSE);
            // Starting from null means a thrown read falls through to the default config, the same
            // as an empty cache.
            WidgetConfig saved = null;
            try {
                setBusy(false);
                saved = CacheStore.read(StringDecoder.decode(new byte[]{}, new byte[]{}), WidgetConfig.class);
            } catch (Exception e) {
            }
            // Defaults are written into the existing object instead of replacing it, and f is left
            // as it was.
            if (saved == null) {
                markReady();
                this.widgetConfig.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                this.widgetConfig = saved;
                // A cached config replaces the current one, and its photo list is published to f.
                this.f.setValue(saved.getPhotos());
            }
            setBusy(true);
            return true;
        }
        if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.c.setValue(Boolean.FALSE);
            setBusy(true);
            WidgetConfig saved = null;
            try {
                saved = CacheStore.read(StringDecoder.decode(new byte[]{}, new byte[]{}), WidgetConfig.class);
                setBusy(false);
            } catch (Exception e) {
            }
            if (saved == null) {
                this.widgetConfig.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.73306286f, -911437564, -2655249494828769653L);
                this.widgetConfig = saved;
                this.f.setValue(saved.getPhotos());
            }
            return true;
        }
        setBusy(false);
        if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.c.setValue(Boolean.FALSE);
            WidgetConfig saved = null;
            try {
                markReady();
                saved = CacheStore.read(StringDecoder.decode(new byte[]{}, new byte[]{}), WidgetConfig.class);
            } catch (Exception e) {
            }
            if (saved == null) {
                reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.029553473f, 189829791, -4937496204253563166L);
                this.widgetConfig.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                this.widgetConfig = saved;
                this.f.setValue(saved.getPhotos());
            }
            return true;
        }
        reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8036846f, -912591666, -5596808252132743684L);
        // Besides resetting c, this branch clears e and sets j to a PhotoPickSpec whose size comes
        // from two dimension resources cast to int, which truncates: 312.7 px becomes 312.
        if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            UnPeekLiveData<Boolean> state = this.c;
            Boolean off = Boolean.FALSE;
            state.setValue(off);
            this.e.setValue(off);
            reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.67558926f, -346588076, -5050868142923371148L);
            float dimension = getApplication().getResources().getDimension(R.dimen.widget_photo4200_img_width);
            float dimension1 = getApplication().getResources().getDimension(R.dimen.widget_photo4200_img_height);
            this.j.setValue(new PhotoPickSpec(10, (int) dimension, (int) dimension1));
            WidgetConfig saved = null;
            try {
                markReady();
                saved = CacheStore.read(StringDecoder.decode(new byte[]{}, new byte[]{}), WidgetConfig.class);
            } catch (Exception e) {
            }
            if (saved == null) {
                setBusy(false);
                this.widgetConfig.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                this.widgetConfig = saved;
                this.f.setValue(saved.getPhotos());
            }
            reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3949604f, -1479756038, -8529376921493999151L);
            return true;
        }
        // This branch clears c and b, sets a_5 to true, and on a cache hit swaps the config
        // without publishing its photos to f.
        if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            UnPeekLiveData<Boolean> state = this.c;
            Boolean off = Boolean.FALSE;
            state.setValue(off);
            this.b.setValue(off);
            setBusy(false);
            this.a_5.setValue(Boolean.TRUE);
            WidgetConfig saved;
            try {
                saved = CacheStore.read(StringDecoder.decode(new byte[]{}, new byte[]{}), WidgetConfig.class);
            } catch (Exception e) {
                reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8456884f, 1669749594, 7404186938086299841L);
                saved = null;
            }
            if (saved == null) {
                this.widgetConfig.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                setBusy(true);
                this.widgetConfig = saved;
            }
            return true;
        }
        // An unknown type leaves the config and all live values untouched and reports false.
        markReady();
        return false;
    }

    @Override // com.alipay.sdk.m.b.BaseWidgetEditViewModel
    public void g(Activity activity, List<String> list, Uri uri) {
        // Runs the base handler first, then stores the chosen colour list and image URI and
        // redraws the preview with them.
        super.g(activity, list, uri);
        setBusy(true);
        this.widgetConfig.setBgHexColor(list);
        this.widgetConfig.setBgImgUri(uri);
        i(activity);
        markReady();
    }

    @Override // com.alipay.sdk.m.b.BaseWidgetEditViewModel
    public void i(Activity activity) {
        // Both containers are looked up on the given activity at each call, and the config's type
        // is passed to the renderer first.
        RelativeLayout relativeLayout = activity.findViewById(R.id.widget_layout_container);
        markReady();
        WidgetRenderer.renderWidget(this.widgetConfig.getType(), activity, relativeLayout, (RelativeLayout) activity.findViewById(R.id.widget_custom_function_container), this.widgetConfig, new MessageSink() {
            public static double defaultRatio() {
                return 0.8751848190833789d;
            }

            @Override // app.view.overlay.MessageSink
            public void onMessage(String str) {
                // Each message from the rendered widget is saved as the function record and the
                // preview is redrawn, which registers a new sink of this same kind.
                WidgetViewModel.this.widgetConfig.setFunctionRecord(str);
                longFor(-1759921222259603569L);
                WidgetViewModel.this.i(activity);
            }

            public static void consumeValue(double d2) {
            }

            public static int codeFor(double d2, long j) {
                return -1525850326;
            }

            public static long longFor(long j) {
                return 4402809431016391921L;
            }
        });
        reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47433662f, -163902117, -1344967880599155910L);
    }

    @Override // com.alipay.sdk.m.b.BaseWidgetEditViewModel
    public void k(Activity activity, String str) {
        // The text colour is stored after the base handler runs, and the preview is redrawn.
        super.k(activity, str);
        setBusy(true);
        this.widgetConfig.setTextHexColor(str);
        i(activity);
    }

    @Override // com.alipay.sdk.m.b.BaseWidgetEditViewModel
    public void q() {
        Class cls;
        // Each known type is saved under its own cache key and mapped to one class; for an
        // unmatched type nothing is written and H receives null.
        if (TextUtils.equals(this.widgetConfig.getType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            CacheStore.write(StringDecoder.decode(new byte[]{}, new byte[]{}), this.widgetConfig);
            setBusy(true);
            cls = onj1.class;
        } else if (TextUtils.equals(this.widgetConfig.getType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            CacheStore.write(StringDecoder.decode(new byte[]{}, new byte[]{}), this.widgetConfig);
            cls = eplgykkow8.class;
        } else {
            reportStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07292426f, 1965090459, 1970947109869461924L);
            if (TextUtils.equals(this.widgetConfig.getType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                CacheStore.write(StringDecoder.decode(new byte[]{}, new byte[]{}), this.widgetConfig);
                cls = knkwqodtdt5.class;
            } else if (TextUtils.equals(this.widgetConfig.getType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setBusy(false);
                CacheStore.write(StringDecoder.decode(new byte[]{}, new byte[]{}), this.widgetConfig);
                cls = bigwykb6.class;
            } else if (TextUtils.equals(this.widgetConfig.getType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                CacheStore.write(StringDecoder.decode(new byte[]{}, new byte[]{}), this.widgetConfig);
                markReady();
                cls = ggee8.class;
            } else {
                cls = null;
            }
        }
        setBusy(true);
        H(cls);
    }

    @Override // com.alipay.sdk.m.b.BaseWidgetEditViewModel
    public void t(Activity activity) {
        // Copies the photo list currently held in f into the config before redrawing, so the
        // preview and a later q both use it.
        this.widgetConfig.setPhotos(this.f.getValue());
        i(activity);
        markReady();
    }
}
