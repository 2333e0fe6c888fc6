/*
 * Updates the 4x2 info widget. It loads the INFO config and fills a RemoteViews with battery and
 * storage text and progress bars. It then fills the flipper and hands the views to update4x2,
 * together with the title and the ids of the battery, storage, week, month and time views.
 */
package com.alipay.sdk.interior;

import app.ads.splash2.DeviceStats;
import app.support.util.WidgetProviderBase;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.core.WidgetTypeInfo;

import free.wallpaper.more.R;

/**
 * 4x2 信息小组件：时间、星期、电量与存储，点击打开 4x2 编辑页
 */
public class onj1 extends WidgetProviderBase {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_info);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        kkt7 config = loadConfig(WidgetTypeInfo.INFO);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_wg_info_4200);
        int battery = DeviceStats.getBatteryLevel(context);
        int storage = DeviceStats.getStorageUsage();
        views.setTextViewText(R.id.tv_widget_battery, context.getString(R.string.wg_battery, battery));
        views.setTextViewText(R.id.tv_widget_storage, context.getString(R.string.wg_storage, storage));
        // Both bars use a maximum of 100, so a battery level of 45 fills the bar to 45/100;
        // storage is drawn the same way.
        views.setProgressBar(R.id.pro_widget_battery, 100, battery, false);
        views.setProgressBar(R.id.pro_widget_storage, 100, storage, false);
        fillFlipper(context, views, config, false);
        update4x2(context, appWidgetManager, appWidgetIds, views, config, getTitle(context),
                R.id.tv_widget_battery, R.id.tv_widget_storage, R.id.tv_widget_week, R.id.tv_widget_month, R.id.tc_widget_time);
    }
}
