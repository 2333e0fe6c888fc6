/*
 * Fills the 1x1 info home-screen widget on each update: it loads the saved INFO1100 config, writes
 * battery percent and memory size text, picks the three section backgrounds from a preset table,
 * then applies the photo flipper, rounded background and text colors before pushing one
 * RemoteViews to every requested widget id. Config loading and styling come from the
 * WidgetProviderBase helpers.
 */
package com.alipay.sdk.m.charge;

import app.ads.splash2.DeviceStats;
import app.support.util.WidgetProviderBase;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.core.WidgetTypeInfo;

import com.alipay.sdk.m.f.qejsoxm6;

import free.wallpaper.more.R;

/**
 * 1x1 信息小组件：时间、内存、电量与照片轮播，点击打开 1x1 编辑页
 */
public class hjswtk0 extends WidgetProviderBase {
    // 各预设样式下时间、内存、电量三块的背景
    private static final int[][] PRESETS = {
            {R.drawable.bg_wg_info1100_time, R.drawable.bg_wg_info1100_storage, R.drawable.bg_wg_info1100_power},
            {R.drawable.bg_wg_info1100_white, R.drawable.bg_wg_info1100_white, R.drawable.bg_wg_info1100_white},
            {R.drawable.bg_wg_info1100_gray, R.drawable.bg_wg_info1100_gray, R.drawable.bg_wg_info1100_gray}
    };

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_info1100);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        kkt7 config = loadConfig(WidgetTypeInfo.INFO1100);
        // One dimension serves as both width and height in applyBackground, since the widget is
        // square.
        int size = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_size);
        int radius = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_radius);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_wg_info_1100);
        views.setTextViewText(R.id.tv_widget_battery, context.getString(R.string.wg_percent, DeviceStats.getBatteryPercent(context)));
        views.setTextViewText(R.id.tv_widget_memory, context.getString(R.string.wg_memory_size, DeviceStats.getMemorySize()));
        // The stored preset mode is clamped into the table, so -1 uses row 0 and 5 uses row 2
        // instead of indexing out of range.
        int[] preset = PRESETS[Math.min(Math.max(config.getPresetMode(), 0), PRESETS.length - 1)];
        // Row entries are ordered time, memory, battery to match these three calls.
        views.setInt(R.id.ll_widget_time, "setBackgroundResource", preset[0]);
        views.setInt(R.id.ll_widget_memory, "setBackgroundResource", preset[1]);
        views.setInt(R.id.ll_widget_battery, "setBackgroundResource", preset[2]);
        fillFlipper(context, views, config, false);
        applyBackground(context, views, config, size, size, radius);
        applyTextColor(views, config, R.id.tc_widget_time, R.id.tv_widget_memory, R.id.tv_widget_battery);
        // The same RemoteViews goes to all ids, wrapped by container together with what qejsoxm6.u
        // returns for this widget type and title.
        appWidgetManager.updateAppWidget(appWidgetIds, container(context, views, qejsoxm6.u(context, WidgetTypeInfo.INFO1100, getTitle(context), true)));
    }
}
