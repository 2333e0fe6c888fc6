/*
 * Handles widget click broadcasts. The static helper builds an Intent aimed at this receiver that
 * carries the widget's provider class, widget id and title. onReceive calls koipdf2.h when the
 * click came from the koipdf2 widget, then asks AppWidgetHelper to update widgets of the clicked
 * class.
 */
package com.alipay.sdk.ui2;

import app.ads.launch.AppWidgetHelper;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alipay.sdk.m.rewardpopup.koipdf2;

/**
 * 小组件点击：执行该小组件的功能（喝水记一杯），再刷新这一类小组件
 */
public class eufffkv2 extends BroadcastReceiver {

    public static Intent a(Context context, Class<?> widgetClass, int appWidgetId, String title) {
        Intent intent = new Intent(context, eufffkv2.class);
        intent.putExtra(Intent.EXTRA_COMPONENT_NAME, new ComponentName(context, widgetClass));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName provider = intent.getParcelableExtra(Intent.EXTRA_COMPONENT_NAME);
        // An Intent without the component extra is ignored.
        if (provider == null) {
            return;
        }
        if (koipdf2.class.getName().equals(provider.getClassName())) {
            koipdf2.h();
        }
        // The class name comes from the Intent. If it cannot be loaded, the update is skipped
        // silently.
        try {
            AppWidgetHelper.broadcastWidgetUpdate(context, Class.forName(provider.getClassName()));
        } catch (ClassNotFoundException ignored) {
        }
    }
}
