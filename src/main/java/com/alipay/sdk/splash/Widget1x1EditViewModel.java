/*
 * Drives the 1x1 widget editor. d loads a saved config for a widget type from CacheStore, or
 * builds default values, and sets which editing sections and photo limits apply. The color, mode,
 * photo and function edits change config k and re-render the preview through i. q saves k under
 * its type and passes the matching widget class to H.
 */
package com.alipay.sdk.splash;

import app.ad.jsbridge.WidgetRenderer;
import app.base.lib.util.CacheStore;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.core.WidgetTypeInfo;
import androidx.constraintlayout.helper.widget.PhotoPickSpec;

import com.alipay.sdk.m.b.BaseWidgetEditViewModel;
import com.alipay.sdk.m.charge.hjswtk0;
import com.alipay.sdk.m.rewardpopup.koipdf2;
import com.alipay.sdk.m.v.hpxddrd7;
import com.alipay.sdk.search.rdqepqkkex0;
import com.alipay.sdk.ui.view.rtb4;

import free.wallpaper.more.R;

import java.util.List;

/**
 * 1x1 小组件编辑页的 ViewModel：按类型载入配置、预览、保存到对应小组件
 */
public class Widget1x1EditViewModel extends BaseWidgetEditViewModel {

    public Widget1x1EditViewModel(@NonNull Application application) {
        super(application);
    }

    // 1x1 可编辑小组件类型对应的小组件类
    private static Class<?> providerOf(String type) {
        // Five types are recognized; any other type, or null, maps to no class.
        if (TextUtils.equals(type, WidgetTypeInfo.POWER_STORAGE)) {
            return rdqepqkkex0.class;
        } else if (TextUtils.equals(type, WidgetTypeInfo.INFO1100)) {
            return hjswtk0.class;
        } else if (TextUtils.equals(type, WidgetTypeInfo.WATER1100)) {
            return koipdf2.class;
        } else if (TextUtils.equals(type, WidgetTypeInfo.PHOTO1100)) {
            return rtb4.class;
        } else if (TextUtils.equals(type, WidgetTypeInfo.TOOL1100)) {
            return hpxddrd7.class;
        }
        return null;
    }

    @Override
    public boolean d(String type) {
        // An unknown type returns false before any state changes.
        if (providerOf(type) == null) {
            return false;
        }
        kkt7 saved = null;
        // A failed read is treated like no saved config, so the defaults for mode 0 are used.
        try {
            saved = CacheStore.get(type, kkt7.class);
        } catch (Exception ignored) {
        }
        if (saved == null) {
            k.initDefaultWithType(type, 0);
        } else {
            // A saved config replaces k, and its photos go into f, which t later copies back into
            // k.
            k = saved;
            f.setValue(saved.getPhotos());
        }
        boolean photo = TextUtils.equals(type, WidgetTypeInfo.PHOTO1100);
        boolean tool = TextUtils.equals(type, WidgetTypeInfo.TOOL1100);
        // For example, PHOTO1100 gives b false, c false, d true, a_5 false and a limit of 10;
        // TOOL1100 gives b false, c true, d true, a_5 true and a limit of 1.
        b.setValue(TextUtils.equals(type, WidgetTypeInfo.POWER_STORAGE) || TextUtils.equals(type, WidgetTypeInfo.INFO1100));
        c.setValue(!photo);
        d.setValue(photo || tool || TextUtils.equals(type, WidgetTypeInfo.INFO1100));
        a_5.setValue(tool);
        int size = getApplication().getResources().getDimensionPixelSize(R.dimen.widget_photo_image_size);
        // Sets the photo count limit, 1 for the tool widget and 10 otherwise, with a square image
        // size taken from the dimension resource.
        j.setValue(new PhotoPickSpec(tool ? 1 : 10, size, size));
        return true;
    }

    @Override
    public void g(Activity activity, List<String> bgHex, Uri uri) {
        super.g(activity, bgHex, uri);
        k.setBgHexColor(bgHex);
        k.setBgImgUri(uri);
        i(activity);
    }

    @Override
    public void h(Activity activity, int modeIndex) {
        super.h(activity, modeIndex);
        // Re-initializes k for its current type with the chosen mode, then redraws.
        k.initDefaultWithType(k.getType(), modeIndex);
        i(activity);
    }

    @Override
    public void i(Activity activity) {
        // Renders into two containers in the activity's layout. The callback stores the chosen
        // function record and calls i again, so each choice redraws the preview.
        WidgetRenderer.renderWidgetDefault(k.getType(), activity, (ViewGroup) activity.findViewById(R.id.widget_layout_container),
                (ViewGroup) activity.findViewById(R.id.widget_custom_function_container), k, record -> {
                    k.setFunctionRecord(record);
                    i(activity);
                });
    }

    @Override
    public void k(Activity activity, String textHex) {
        super.k(activity, textHex);
        k.setTextHexColor(textHex);
        i(activity);
    }

    @Override
    public void q() {
        // Saves under the type key that d reads, so reopening the editor restores this config.
        CacheStore.put(k.getType(), k);
        H(providerOf(k.getType()));
    }

    @Override
    public void t(Activity activity) {
        // Copies the photo list held in f into the config before redrawing.
        k.setPhotos(f.getValue());
        i(activity);
    }
}
