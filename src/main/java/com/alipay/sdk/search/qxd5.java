/*
 * Shows the device's battery level as a widget and redraws it when a particular broadcast arrives.
 * onEnabled registers a receiver on the application context and keeps it in the static field a_5.
 * That receiver passes qxd5.class to AppWidgetHelper.broadcastWidgetUpdate when the intent's
 * action matches. onUpdate reads the battery capacity, writes it into two text views, picks one of
 * four icons by threshold and pushes a single RemoteViews to all given widget ids. onDisabled
 * unregisters the receiver held in a_5.
 */
package com.alipay.sdk.search;

import app.ads.launch.AppWidgetHelper;
import app.support.util.WidgetProviderBase;
import app.support.codec.StringDecoder;
import com.alipay.sdk.ui2.eufffkv2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.RemoteViews;

import free.wallpaper.more.R;

import java.util.Random;

/**
 * 电量小部件
 */
public class qxd5 extends WidgetProviderBase {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_power);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        g();
        // The receiver is held in a static field because each callback here may run on a different
        // provider instance. Only the static reference links the registration made in onEnabled to
        // this unregistration.
        if (a_5 != null) {
            try {
                context.getApplicationContext().unregisterReceiver(a_5);
            } catch (Throwable e) {
                // If unregistering throws, the method returns at once and a_5 still points to the
                // old receiver.
                return;
            }
            g();
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        f(725353089492234543L, 0.7312422F, -5043431189966416918L);
        // A new receiver replaces any previous one in a_5. Registering on the application context
        // lets it outlive this provider instance.
        a_5 = new a_2();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            g();
            context.getApplicationContext().registerReceiver(a_5, intentFilter);
        } catch (Throwable e) {

        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.wg_power);
        if (appWidgetIds != null) {
            // Every id sets the click intent on the same views object, and that object is later
            // applied to all ids together.
            for (int appWidgetId : appWidgetIds) {
                g();
                Intent intent = eufffkv2.a(context, qxd5.class, appWidgetId, getTitle(context));
                // A fresh random request code keeps this PendingIntent from matching an earlier
                // one that has the same intent.
                views.setOnClickPendingIntent(R.id.iv_power, PendingIntent.getBroadcast(context, new Random().nextInt(), intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
        f(-2641445704695733010L, 0.7254453F, -2829676194617170942L);
        BatteryManager batteryManager = context.getSystemService(BatteryManager.class);
        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a percentage.
        int power = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        views.setTextViewText(R.id.tv_current_power, context.getString(R.string.wg_current_power, power));
        views.setTextViewText(R.id.tv_power, power + StringDecoder.decode(new byte[]{}, new byte[]{}));
        g();
        int resId;
        // Thresholds are checked from highest to lowest. For example, 85 gives the 70 icon, 55 the
        // 40 icon, 39 the 10 icon, and only 100 or more gives the full icon.
        if (power >= 100) {
            resId = R.mipmap.ic_wg_power_100;
        } else if (power >= 70) {
            resId = R.mipmap.ic_wg_power_70;
        } else {
            f(6556786542467863301L, 0.6032141F, -3532013192728092424L);
            if (power >= 40) {
                resId = R.mipmap.ic_wg_power_40;
            } else {
                resId = R.mipmap.ic_wg_power_10;
            }
        }
        views.setImageViewResource(R.id.iv_power, resId);
        appWidgetManager.updateAppWidget(appWidgetIds, views);
        g();
    }

    /**
     * f, g and h each return a fixed constant and ignore their arguments; no caller in this class
     * uses the result.
     */
    public static int f(long l, float f, long l1) {
        return -1066861092;
    }

    public static int g() {
        return -1134924555;
    }

    public static long h() {
        return 6855317008994199445L;
    }

    public static class a_2 extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or one whose action does not match the decoded action string is
            // ignored, so only that action causes an update.
            if (intent == null) {
                b(-1837596238);
                return;
            }
            String action = intent.getAction();
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                d(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.44535393452465843, -2524367);
                return;
            }
            AppWidgetHelper.broadcastWidgetUpdate(context, qxd5.class);
        }

        public static float a() {
            return 0.7329535F;
        }

        public static void b(int i) {
        }

        public static String c(String s) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static double d(String s, double d, int i) {
            return 0.6225410928956865;
        }

    }

    /**
     * Null until onEnabled runs, and shared by every instance of this provider.
     */
    private static a_2 a_5;

}
