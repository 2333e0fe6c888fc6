/*
 * Widget of size 1x1 showing one contact's name and photo, with a click that opens
 * ContactWidgetActivity for that contact. The name and number live in the widget config's function
 * record as a JSON object: g writes it and f reads it back, both under KEY_NAME and KEY_NUMBER.
 * onUpdate loads the TOOL1100 config, parses the record, fills the name, flipper, background and
 * text color, and sends one update to all given widget ids.
 */
package com.alipay.sdk.m.v;

import app.support.util.WidgetProviderBase;
import app.webview.httpdns.XorStringDecoder;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.core.WidgetTypeInfo;

import com.alipay.sdk.ui.ContactWidgetActivity;

import free.wallpaper.more.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 1x1 联系人工具小组件：联系人名字与头像，点击打开联系人页（打电话、发短信）
 */
public class hpxddrd7 extends WidgetProviderBase {
    // 功能记录里联系人名字与号码的键（隐藏字符串，与 WidgetRenderer 读取时一致）
    private static final String KEY_NAME = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Both keys are shared by f and g, so a record written by g is read back by f with the same
     * name and number.
     */
    private static final String KEY_NUMBER = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

    // 解析功能记录
    public static Map<String, String> f(String record) {
        Map<String, String> map = new HashMap<>();
        // Any parse failure is swallowed and gives an empty map, so get then returns null; a key
        // missing from valid JSON gives an empty string through optString.
        try {
            JSONObject json = new JSONObject(record);
            map.put(KEY_NAME, json.optString(KEY_NAME));
            map.put(KEY_NUMBER, json.optString(KEY_NUMBER));
        } catch (Exception ignored) {
        }
        return map;
    }

    // 生成功能记录
    public static String g(String name, String number) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_NAME, name);
        map.put(KEY_NUMBER, number);
        return new JSONObject(map).toString();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_tool1100);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        kkt7 config = loadConfig(WidgetTypeInfo.TOOL1100);
        int size = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_size);
        int radius = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_radius);
        Map<String, String> record = f(config.getFunctionRecord());
        String name = record.get(KEY_NAME);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_wg_tool_1100);
        // A null or empty name leaves the layout's own text in place.
        if (!TextUtils.isEmpty(name)) {
            views.setTextViewText(R.id.tv_widget_name, name);
        }
        fillFlipper(context, views, config, true);
        // The 1x1 size is given as both width and height, with the radius for the corners.
        applyBackground(context, views, config, size, size, radius);
        applyTextColor(views, config, R.id.tv_widget_name);
        // With no photos the intent gets a null photo; otherwise only the first photo is used.
        Uri photo = config.getPhotos() == null || config.getPhotos().isEmpty() ? null : config.getPhotos().get(0);
        appWidgetManager.updateAppWidget(appWidgetIds, container(context, views,
                ContactWidgetActivity.createIntent(context, photo, name, record.get(KEY_NUMBER))));
    }
}
