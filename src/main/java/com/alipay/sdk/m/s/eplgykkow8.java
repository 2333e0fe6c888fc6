/*
 * Date widget of size 4x2 that shows how much of the current year, month and day has passed, each
 * as a percent text and a progress bar out of 100. It then hands the views with the saved DATE
 * config to the base class through fillFlipper and update4x2.
 */
package com.alipay.sdk.m.s;

import app.ads.interstitial.FeatureFlags;
import app.support.util.WidgetProviderBase;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.core.WidgetTypeInfo;

import com.alipay.sdk.m.f.rgerlhp9;

import free.wallpaper.more.R;

/**
 * 4x2 日期小组件：本年、本月、今日已过去的进度，点击打开 4x2 编辑页
 */
public class eplgykkow8 extends WidgetProviderBase {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_date);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        kkt7 config = loadConfig(WidgetTypeInfo.DATE);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_wg_date_4200);
        // Integer division truncates: day 100 of a 365-day year gives 10000 / 365 = 27.
        int progressYear = FeatureFlags.getDayOfYear() * 100 / FeatureFlags.getDaysInYear();
        // The day index is raised by one before dividing: index 14 of a 30-day month gives 15 *
        // 100 / 30 = 50.
        int progressMonth = (FeatureFlags.getDayIndexOfMonth() + 1) * 100 / FeatureFlags.getDaysInMonth();
        // Seconds of the day over the 86400 seconds in a day: 43200 gives 50.
        int progressDay = FeatureFlags.getSecondsOfDay() * 100 / (60 * 60 * 24);
        views.setTextViewText(R.id.tv_widget_pro_year, context.getString(R.string.wg_percent, progressYear));
        views.setTextViewText(R.id.tv_widget_pro_month, context.getString(R.string.wg_percent, progressMonth));
        views.setTextViewText(R.id.tv_widget_pro_today, context.getString(R.string.wg_percent, progressDay));
        views.setProgressBar(R.id.pro_widget_year, 100, progressYear, false);
        views.setProgressBar(R.id.pro_widget_month, 100, progressMonth, false);
        views.setProgressBar(R.id.pro_widget_today, 100, progressDay, false);
        fillFlipper(context, views, config, false);
        update4x2(context, appWidgetManager, appWidgetIds, views, config, getTitle(context),
                R.id.tv_widget_pro_year, R.id.tv_widget_pro_month, R.id.tv_widget_pro_today,
                R.id.tv_widget_year, R.id.tv_widget_month, R.id.tv_widget_today);
    }
}
