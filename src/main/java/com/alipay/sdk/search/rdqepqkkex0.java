/*
 * Draws a 1x1 widget that shows battery level and memory usage as text and as ring images over a
 * configurable background. onEnabled and onDisabled register and unregister a receiver kept in the
 * static field a_5. When that receiver sees its action, it passes rdqepqkkex0.class to
 * AppWidgetHelper.broadcastWidgetUpdate. onUpdate loads a kkt7 config from CacheStore, or builds a
 * default one, and uses it to choose the text color, the background and the icon set. It then
 * builds a container layout holding one child and applies it to every given widget id.
 */
package com.alipay.sdk.search;

import app.cache.download.BitmapUtil;
import app.ads.launch.AppWidgetHelper;
import app.net.probe.ColorParser;
import app.ads.splash2.DeviceStats;
import app.support.util.WidgetProviderBase;
import app.base.lib.util.CacheStore;
import app.support.codec.StringDecoder;
import app.graphics.drawable.RingProgressDrawable;
import com.alipay.sdk.m.f.qejsoxm6;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;

import free.wallpaper.more.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 电池+内存小部件
 */
public class rdqepqkkex0 extends WidgetProviderBase {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_power_storage);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Unregistering does not clear a_5, and any error from it is swallowed.
        if (a_5 != null) {
            try {
                h(0.62768674F, 0.6661695715563143, -1992748768);
                context.getApplicationContext().unregisterReceiver(a_5);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // h only returns a constant, so the calls to it here and elsewhere do not change
        // registration.
        h(0.8597755F, 0.3262936982792155, -952450996);
        a_5 = new a_2();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            context.getApplicationContext().registerReceiver(a_5, intentFilter);
        } catch (Throwable e) {
            // If registration throws, the method returns early. a_5 still holds the new receiver,
            // which onDisabled will later try to unregister.
            return;
        }
        h(0.9207444F, 0.06930767730476728, 2075743009);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        kkt7 widgetConfig = null;
        try {
            // A failed lookup leaves widgetConfig null, and the default config built further down
            // covers it.
            widgetConfig = CacheStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), kkt7.class);
        } catch (Exception e) {
            f();
        }

        // The same size is used for width and height, so every background bitmap is square with
        // the given corner radius.
        int widgetWidth = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_size);
        int widgetRadius = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_radius);
        f();

        RemoteViews layout = new RemoteViews(context.getPackageName(), R.layout.wg_custom_container);
        // The container is cleared before its single child is added, so it holds only this child
        // even when the host reapplies the actions to an existing view.
        layout.removeAllViews(R.id.widget_layout_container);
        RemoteViews clockWidget = new RemoteViews(context.getPackageName(), R.layout.layout_wg_power_1100);
        h(0.5147889F, 0.639471026691872, 1591208523);
        layout.addView(R.id.widget_layout_container, clockWidget);

        Intent intent = qejsoxm6.u(context, StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle(context), true);
        f();
        // A random request code keeps each update's PendingIntent separate. It launches an
        // activity with the intent from qejsoxm6.u.
        layout.setOnClickPendingIntent(R.id.widget_layout_container, PendingIntent.getActivity(context, new Random().nextInt(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        int batteryLevel = DeviceStats.batteryLevel(context);
        int memoryUsageLevel = DeviceStats.memoryUsage();
        g(-795766504, 1778810673);
        clockWidget.setTextViewText(R.id.tv_widget_battery, batteryLevel + StringDecoder.decode(new byte[]{}, new byte[]{}));
        clockWidget.setTextViewText(R.id.tv_widget_memory, memoryUsageLevel + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Stays an empty list unless the config supplies a non-empty color list.
        List<String> widgetBgColors = new ArrayList<>();
        g(208116638, 1277976310);
        if (widgetConfig == null) {
            widgetConfig = new kkt7();
            h(0.52751297F, 0.057737045311765045, 1036715293);
            // The default config is built in memory only and is not written back to CacheStore.
            widgetConfig.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        if (widgetConfig.getBgHexColor() != null && !widgetConfig.getBgHexColor().isEmpty()) {
            widgetBgColors = widgetConfig.getBgHexColor();
        }
        Uri bgImageUri = widgetConfig.getBgImgUri();
        f();
        String widgetTextColor = widgetConfig.getTextHexColor();
        int widgetBgImgResId = widgetConfig.getBgResourceId();
        g(-1414307692, -2041278212);

        // The four text views get a color only when one is set; otherwise the layout's own text
        // colors stay.
        if (widgetTextColor != null) {
            clockWidget.setTextColor(R.id.tv_widget_battery, ColorParser.parse(widgetTextColor));
            clockWidget.setTextColor(R.id.tv_widget_battery_hint, ColorParser.parse(widgetTextColor));
            clockWidget.setTextColor(R.id.tv_widget_memory, ColorParser.parse(widgetTextColor));
            clockWidget.setTextColor(R.id.tv_widget_memory_hint, ColorParser.parse(widgetTextColor));
        }

        // Backgrounds are chosen in order: image URI, then a gradient from at least two colors,
        // then a drawable resource. If reading or decoding the image throws, the error is
        // swallowed and no background is set, with no fallback to the other two.
        if (bgImageUri != null) {
            try {
                h(0.34986043F, 0.31376314855069043, -793839896);
                try (InputStream inputStream = context.getContentResolver().openInputStream(bgImageUri)) {
                Bitmap bgImageBitmap = BitmapFactory.decodeStream(inputStream);
                // The decoded image is scaled to the square widget size and its corners are
                // rounded with widgetRadius.
                Bitmap roundedBitmap = BitmapUtil.roundCorners(bgImageBitmap, widgetWidth, widgetWidth, widgetRadius, widgetRadius);
                if (inputStream != null) {
                    f();
                    inputStream.close();
                }
                clockWidget.setImageViewBitmap(R.id.widget_bg_image, roundedBitmap);
                h(0.2803986F, 0.819077718446483, 2010516242);
                }
            } catch (Throwable ignored) {

            }
        } else if (widgetBgColors != null && widgetBgColors.size() >= 2) {
            // Only the first two colors are used. A list with one color falls through to the
            // resource branch, and a resource id of 0 leaves the background unset.
            int startColor = ColorParser.parse(widgetBgColors.get(0));
            int endColor = ColorParser.parse(widgetBgColors.get(1));
            Bitmap gradientBitmap = BitmapUtil.gradientBitmap(new int[]{startColor, endColor}, widgetWidth, widgetWidth, widgetRadius);
            clockWidget.setImageViewBitmap(R.id.widget_bg_image, gradientBitmap);
        } else if (widgetBgImgResId != 0) {
            h(0.3734343F, 0.54165717261953, 1326343401);
            clockWidget.setImageViewResource(R.id.widget_bg_image, widgetBgImgResId);
        }

        // Preset mode 0 uses black icons and mode 1 uses white icons. Any other mode leaves the
        // layout's icons and rings as they are.
        if (widgetConfig.getPresetMode() == 0) {
            g(-980062180, 1848766042);
            clockWidget.setImageViewResource(R.id.iv_widget_battery, R.mipmap.ic_wg_battery_black);
            clockWidget.setImageViewResource(R.id.iv_widget_memory, R.mipmap.ic_wg_storage_black);
            // RemoteViews can only carry a Bitmap or a resource here, so each ring drawable is
            // first drawn to a bitmap. The current level is passed as the last argument.
            clockWidget.setImageViewBitmap(R.id.iv_widget_battery_progress,
                    BitmapUtil.drawToBitmap(new RingProgressDrawable(context,
                            Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            8,
                            100,
                            batteryLevel)));
            clockWidget.setImageViewBitmap(R.id.iv_widget_memory_progress,
                    BitmapUtil.drawToBitmap(new RingProgressDrawable(context,
                            Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            8,
                            100,
                            memoryUsageLevel)));
        } else {
            h(0.40534943F, 0.9376266102651086, -1273661319);
            if (widgetConfig.getPresetMode() == 1) {
                clockWidget.setImageViewResource(R.id.iv_widget_battery, R.mipmap.ic_wg_battery_white);
                clockWidget.setImageViewResource(R.id.iv_widget_memory, R.mipmap.ic_wg_storage_white);
                clockWidget.setImageViewBitmap(R.id.iv_widget_battery_progress,
                        BitmapUtil.drawToBitmap(new RingProgressDrawable(context,
                                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                8,
                                100,
                                batteryLevel)));
                g(815693161, -787254742);
                clockWidget.setImageViewBitmap(R.id.iv_widget_memory_progress,
                        BitmapUtil.drawToBitmap(new RingProgressDrawable(context,
                                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                8,
                                100,
                                memoryUsageLevel)));
            }
        }

        // The whole layout, child included, is sent to every id in appWidgetIds at once.
        appWidgetManager.updateAppWidget(appWidgetIds, layout);
        g(1085035778, 703613229);
    }

    /**
     * f does nothing, g returns the decoded string and ignores its ints, and h returns a fixed
     * float; callers here discard all results.
     */
    public static void f() {
    }

    public static String g(int i, int i1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float h(float f, double d, int i) {
        return 0.85303015F;
    }

    public static class a_2 extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver ignores null intents and any action other than the decoded one.
            if (intent == null) {
                return;
            }
            b(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6456941F, -1165829547);
            String action = intent.getAction();
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                return;
            }
            b(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.023616433F, -1004546213);
            AppWidgetHelper.broadcastWidgetUpdate(context, rdqepqkkex0.class);
        }

        public static long a(int i, float f, double d) {
            return 2907915515761600619L;
        }

        public static long b(String s1, float f, int i) {
            return -3195246291801997699L;
        }

    }

    /**
     * Shared across provider instances so onDisabled can reach the receiver that onEnabled
     * registered.
     */
    private static a_2 a_5;

}
