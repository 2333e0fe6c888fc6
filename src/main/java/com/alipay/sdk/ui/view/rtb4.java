/*
 * Refreshes 1x1 photo widgets. On each update it loads the PHOTO1100 config and fills a
 * RemoteViews photo flipper from it. It then applies a background sized and rounded from
 * resources, and pushes the same wrapped views to every widget id it was given.
 */
package com.alipay.sdk.ui.view;

import app.support.util.WidgetProviderBase;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.core.WidgetTypeInfo;

import com.alipay.sdk.m.f.qejsoxm6;

import free.wallpaper.more.R;

/**
 * 1x1 照片小组件：照片轮播，点击打开 1x1 编辑页
 */
public class rtb4 extends WidgetProviderBase {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_photo1100);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The config is loaded once per update and shared by all the ids.
        kkt7 config = loadConfig(WidgetTypeInfo.PHOTO1100);
        int size = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_size);
        int radius = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_radius);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_wg_photo_1100);
        fillFlipper(context, views, config, false);
        // Width and height both use widget_1x1_size, so the background is square with corners
        // rounded by widget_1x1_radius.
        applyBackground(context, views, config, size, size, radius);
        appWidgetManager.updateAppWidget(appWidgetIds, container(context, views, qejsoxm6.u(context, WidgetTypeInfo.PHOTO1100, getTitle(context), true)));
    }
}
