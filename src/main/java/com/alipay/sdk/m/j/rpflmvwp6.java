/*
 * App widget provider whose title is the wg_item_amulet string. On every update it first runs the
 * base update, then passes the wg_amulet image and the given widget ids to updateImage.
 */
package com.alipay.sdk.m.j;

import app.support.util.WidgetProviderBase;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import free.wallpaper.more.R;

/**
 * 护身符小组件
 */
public class rpflmvwp6 extends WidgetProviderBase {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_amulet);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        updateImage(context, appWidgetManager, appWidgetIds, R.mipmap.wg_amulet);
    }
}
