/*
 * Battery widget that shows the current battery percentage in two texts and sets, for each widget
 * id, a click that sends the broadcast built by eufffkv2.a for this class.
 */
package com.alipay.sdk.m.v;

import app.ads.splash2.DeviceStats;
import app.support.util.WidgetProviderBase;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.alipay.sdk.ui2.eufffkv2;

import free.wallpaper.more.R;

/**
 * 电量鼓包小组件：鼓包电池图与当前电量
 */
public class quybwevj4 extends WidgetProviderBase {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_power_bulge);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.wg_power);
        int power = DeviceStats.getBatteryPercent(context);
        views.setImageViewResource(R.id.iv_power, R.mipmap.ic_wg_power_bulge_100);
        views.setTextViewText(R.id.tv_current_power, context.getString(R.string.wg_current_power, power));
        views.setTextViewText(R.id.tv_power, context.getString(R.string.wg_percent, power));
        for (int id : appWidgetIds) {
            // Using the widget id as request code keeps each widget's PendingIntent distinct, so
            // one widget's click intent does not replace another's.
            views.setOnClickPendingIntent(R.id.iv_power, PendingIntent.getBroadcast(context, id, eufffkv2.a(context, quybwevj4.class, id, getTitle(context)), FLAGS));
            // The shared RemoteViews are sent for one id at a time, so each update carries that
            // id's click intent.
            appWidgetManager.updateAppWidget(id, views);
        }
    }
}
