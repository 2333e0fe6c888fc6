/*
 * Builds the 4x2 calendar home-screen widget on each update. It loads the stored calendar widget
 * config, draws a calendar icon bitmap in the config's text colour, and fills the photo flipper.
 * It then hands the views to the shared 4x2 update, together with the widget title and the week
 * text view id.
 */
package com.alipay.sdk.m.b;

import app.cache.download.BitmapUtil;
import app.effects.particle.ScreenUtils;
import app.net.probe.ColorParser;
import app.support.draw.CalendarIconSpec;
import app.support.util.WidgetProviderBase;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.core.WidgetTypeInfo;

import free.wallpaper.more.R;

/**
 * 4x2 日历小组件：日历图标、星期与照片轮播，点击打开 4x2 编辑页
 */
public class knkwqodtdt5 extends WidgetProviderBase {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_calendar);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        kkt7 config = loadConfig(WidgetTypeInfo.CALENDAR);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_wg_calendar_4200);
        // A null or empty hex string falls back to white. Otherwise the stored string is parsed,
        // and the resulting colour is passed to two slots of the spec below.
        int textColor = TextUtils.isEmpty(config.getTextHexColor()) ? Color.WHITE : ColorParser.parseColor(config.getTextHexColor());
        // The three sizes are converted from 160, 100 and 10 dp into pixels for the current screen
        // density.
        CalendarIconSpec spec = new CalendarIconSpec(ScreenUtils.dpToPx(context, 160f), ScreenUtils.dpToPx(context, 100f),
                ScreenUtils.dpToPxFloat(context, 10f), textColor, textColor, Color.WHITE, true, 0f);
        views.setImageViewBitmap(R.id.iv_widget_calendar, BitmapUtil.drawIcon(spec));
        fillFlipper(context, views, config, false);
        update4x2(context, appWidgetManager, appWidgetIds, views, config, getTitle(context), R.id.tc_widget_week);
    }
}
