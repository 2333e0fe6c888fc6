/*
 * Base state for widget edit pages: section visibility flags, option lists for photos,
 * backgrounds, text colours and preset modes, a photo-pick spec and a kkt7 instance. Each select
 * method marks the matching option and republishes the list as a new ArrayList. The load, preview,
 * save and photo hooks do nothing in this base class. After saving, H refreshes the widget class
 * on the home screen and asks to pin one when none is placed.
 */
package com.alipay.sdk.m.b;

import app.ads.launch.AppWidgetHelper;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.helper.widget.PhotoPickSpec;
import androidx.core.graphics.WidgetBgOption;
import androidx.lifecycle.AndroidViewModel;

import com.bytedance.android.live.base.TextColorOption;
import com.bytedance.android.live.saas.middleware.applog.PresetModeOption;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 小组件编辑页的 ViewModel 基类：各分区的显示开关与选项列表，选择后标记选中项，保存后刷新对应小组件
 */
public class BaseWidgetEditViewModel extends AndroidViewModel {
    // 分区显示：a_5 功能编辑区，b 预设样式，c 文字颜色，d 照片，e 背景
    public final UnPeekLiveData<Boolean> a_5 = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> b = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> c = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> d = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> e = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<Uri>> f = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<WidgetBgOption>> g = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<TextColorOption>> h = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<PresetModeOption>> i = new UnPeekLiveData<>();
    public final UnPeekLiveData<PhotoPickSpec> j = new UnPeekLiveData<>();
    public kkt7 k = new kkt7();

    public BaseWidgetEditViewModel(@NonNull Application application) {
        super(application);
        // Only the function edit section starts hidden; the other four sections start shown.
        a_5.setValue(Boolean.FALSE);
        b.setValue(Boolean.TRUE);
        c.setValue(Boolean.TRUE);
        d.setValue(Boolean.TRUE);
        e.setValue(Boolean.TRUE);
    }

    // 按小组件类型载入配置，不认识的类型返回 false
    public boolean d(String type) {
        // In this base class every type, null included, returns false.
        return false;
    }

    // 选了背景（渐变色或图片）
    public void g(Activity activity, List<String> bgHex, Uri uri) {
        List<WidgetBgOption> items = g.getValue();
        if (items != null) {
            for (WidgetBgOption item : items) {
                // An option is selected only when no picture uri is given, it is not a picture
                // option and its hex list equals bgHex element by element; choosing a picture
                // therefore deselects every option in this list.
                item.setSelected(uri == null && !item.isPic() && item.getBitmapHex().equals(bgHex));
            }
            // The items are changed in place, but a new list instance is published so that
            // observers see the change.
            g.setValue(new ArrayList<>(items));
        }
    }

    // 选了预设样式
    public void h(Activity activity, int modeIndex) {
        List<PresetModeOption> items = i.getValue();
        if (items != null) {
            for (PresetModeOption item : items) {
                // Every option whose index equals modeIndex is selected and all others are
                // cleared; if none match, none stays selected.
                item.setSelected(item.getModeIndex() == modeIndex);
            }
            i.setValue(new ArrayList<>(items));
        }
    }

    // 按当前配置重画预览
    public void i(Activity activity) {
    }

    // 选了文字颜色
    public void k(Activity activity, String textHex) {
        List<TextColorOption> items = h.getValue();
        if (items != null) {
            for (TextColorOption item : items) {
                // Plain string equality, so case matters: "#FFFFFF" does not select an option
                // holding "#ffffff".
                item.setSelected(item.getTextHex().equals(textHex));
            }
            h.setValue(new ArrayList<>(items));
        }
    }

    // 保存
    public void q() {
    }

    // 照片变了
    public void t(Activity activity) {
    }

    // 保存后：刷新桌面上这一类小组件，还没有的就请求添加
    public void H(Class<?> widgetClass) {
        // A null class is ignored: no pin request and no update broadcast.
        if (widgetClass == null) {
            return;
        }
        Application app = getApplication();
        // Counts placed instances of this provider. With none placed, a pin request is made, and
        // the update broadcast below is sent in both cases.
        if (AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, widgetClass)).length == 0) {
            AppWidgetHelper.requestPinWidget(app, widgetClass);
        }
        AppWidgetHelper.broadcastWidgetUpdate(app, widgetClass);
    }
}
