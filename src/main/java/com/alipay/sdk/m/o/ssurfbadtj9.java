/*
 * Widget provider showing one fixed wooden fish image. Each update runs the base update, then
 * draws the same mipmap for every given widget id through updateImage. The title comes from a
 * string resource.
 */
package com.alipay.sdk.m.o;

import app.support.util.WidgetProviderBase;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import free.wallpaper.more.R;

/**
 * 木鱼小组件
 */
public class ssurfbadtj9 extends WidgetProviderBase {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_wooden_fish);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        updateImage(context, appWidgetManager, appWidgetIds, R.mipmap.wg_wooden_fish);
    }
}
