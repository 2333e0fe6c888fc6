/*
 * Renders a home-screen widget with eight cup icons and a count, styled from a cached
 * configuration object, and lets a static call add one entry to that configuration's record. g
 * turns the stored record string into a list of entries, but only when the record's leading
 * timestamp passes the FeatureFlags check. h appends one entry if fewer than eight exist and
 * writes the record back with the current time. onUpdate reads the same kind of cached
 * configuration, builds the views and uses g to choose each cup image. h and onUpdate share state
 * only through CacheStore, and h does not push a widget update itself.
 */
package com.alipay.sdk.m.rewardpopup;

import app.support.util.WidgetProviderBase;
import app.net.probe.ColorParser;
import app.ads.interstitial.FeatureFlags;
import app.base.lib.util.CacheStore;
import app.kit.text.StringDecoder;
import app.cache.download.BitmapUtil;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;

import com.alipay.sdk.ui2.eufffkv2;

import free.wallpaper.more.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The title from getTitle is also passed into the click intent built for each widget id in
 * onUpdate.
 */
public class koipdf2 extends WidgetProviderBase {

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        f(7889922920601299237L);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    //解析功能记录，只有时间戳判定通过时才返回其中的条目
    public static List<String> g(String record) {
        // Starts empty so that any rejected or blank record returns an empty mutable list, never
        // null; both callers call size() on it, and h also calls add().
        List<String> dataList = new ArrayList<>();
        if (!TextUtils.isEmpty(record)) {
            i(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Record layout is two fields: a millisecond timestamp first, then the joined entries.
            // This is the same shape that h writes.
            String[] contents = record.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean isSameDay = false;
            if (contents.length > 0) {
                try {
                    f(3600987680333045669L);
                    // A non-numeric first field throws NumberFormatException, which is swallowed.
                    // isSameDay then stays false, so the whole record is treated as having no
                    // entries.
                    isSameDay = FeatureFlags.isEnabled(Long.parseLong(contents[0]));
                } catch (NumberFormatException ignored) {
                }
            }
            j(-800948795, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2887153482157713, 2138277263);

            if (isSameDay) {
                if (contents.length > 1) {
                    // A limit of 8 caps the split at eight pieces, with the last piece holding the
                    // remainder. For example, ten separators give eight elements. Copying into an
                    // ArrayList is needed because Arrays.asList is fixed-size and h adds to the
                    // result.
                    dataList = new ArrayList<>(Arrays.asList(contents[1].split(StringDecoder.decode(new byte[]{}, new byte[]{}), 8)));
                }
            }
        }
        i(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dataList;
    }

    //记录一杯喝水
    @SuppressLint("DefaultLocale")
    public static void h() {
        kkt7 config = null;
        try {
            f(-146312528169658558L);
            // Any exception from reading the cache is swallowed, so a missing or unreadable entry
            // falls through to the default configuration below.
            config = CacheStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), kkt7.class);
        } catch (Exception ignored) {
        }
        f(-8941635933990529644L);
        if (config == null) {
            config = new kkt7();
            config.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        f(1054892643357278854L);

        // When the stored timestamp fails the check, counting restarts from an empty list, and the
        // old entries are dropped on the next write.
        List<String> dataList = g(config.getFunctionRecord());

        //最大八杯喝水量控制
        if (dataList.size() < 8) {
            String liangStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            dataList.add(liangStr);
            // The current time becomes the new first field, so a later g call checks against this
            // moment. The separators used here must be the ones g splits on, or g cannot read the
            // record back. For example, three stored entries become four.
            config.setFunctionRecord(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis(), TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), dataList)));
            j(1485336929, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.773953810808206, -1121115920);
            CacheStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
        }

    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_water1100);
    }

    //组件初始化或者更新时操作
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        kkt7 config = null;
        try {
            f(-6757489299460378346L);
            config = CacheStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), kkt7.class);
        } catch (Exception ignored) {
        }
        i(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Size and radius are used by both background branches, so the bitmap matches the 1x1
        // widget shape.
        int widgetSize = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_size);
        int widgetRadius = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_radius);
        RemoteViews container = new RemoteViews(context.getPackageName(), R.layout.wg_custom_container);
        // Clearing first keeps repeated updates from stacking a second child layout inside the
        // container.
        container.removeAllViews(R.id.widget_layout_container);
        i(StringDecoder.decode(new byte[]{}, new byte[]{}));

        RemoteViews childView = new RemoteViews(context.getPackageName(), R.layout.layout_wg_water_1100);

        container.addView(R.id.widget_layout_container, childView);

        //添加点击交互
        if (appWidgetIds != null) {
            j(1099946493, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7209251389404597, 1923146879);
            for (int widgetId : appWidgetIds) {
                Intent intent = eufffkv2.a(context, koipdf2.class, widgetId, getTitle(context));
                // A random request code gives each PendingIntent its own identity, so
                // FLAG_UPDATE_CURRENT does not merge it with another one. FLAG_IMMUTABLE keeps its
                // extras fixed.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                j(-1163308873, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41985310461323677, 1821688880);
                container.setOnClickPendingIntent(R.id.widget_layout_container, pendingIntent);
            }
        }
        i(StringDecoder.decode(new byte[]{}, new byte[]{}));

        //功能的配置,配置是否为空都要处理
        if (config == null) {
            config = new kkt7();
            // Built when the cache had nothing usable, so the rest of the method never sees a null
            // config.
            config.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        i(StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<String> hexColors = new ArrayList<>();
        j(-388380447, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5504958551435195, 1050908686);
        // If the config has no colors, hexColors stays an empty list and the gradient branch below
        // is skipped.
        if (config.getBgHexColor() != null && !config.getBgHexColor().isEmpty()) {
            hexColors = config.getBgHexColor();
        }
        Uri bgImgUri = config.getBgImgUri();
        String hexColor = config.getTextHexColor();
        j(-1044391923, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.685016625412967, 321297748);
        // The same color is applied to all three text views. When none is set, the layout's own
        // colors remain.
        if (hexColor != null) {
            childView.setTextColor(R.id.tv_widget_water_slogan, ColorParser.parseColor(hexColor));
            childView.setTextColor(R.id.tv_widget_water_pro, ColorParser.parseColor(hexColor));
            childView.setTextColor(R.id.tv_widget_cup, ColorParser.parseColor(hexColor));
        }
        j(-323124492, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6962087818571359, 699910172);

        //背景使用图片或渐变颜色
        if (bgImgUri != null) {
            try (InputStream inputStream = context.getContentResolver().openInputStream(bgImgUri)) {
                Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
                j(-145844625, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4999671647471067, 1493653461);
                Bitmap croppedBitmap = BitmapUtil.roundCorners(originalBitmap, widgetSize, widgetSize, widgetRadius, widgetRadius);
                //关闭输入流
                if (inputStream != null) {
                    inputStream.close();
                }
                f(297524357078980248L);
                childView.setImageViewBitmap(R.id.widget_bg_image, croppedBitmap);
            } catch (Throwable ignored) {
            }
        } else if (hexColors != null && hexColors.size() >= 2) {
            i(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bitmap bitmap = BitmapUtil.createGradient(new int[]{ColorParser.parseColor(hexColors.get(0)), ColorParser.parseColor(hexColors.get(1))}, widgetSize, widgetSize, widgetRadius);
            childView.setImageViewBitmap(R.id.widget_bg_image, bitmap);
        }
        f(597793750677252766L);

        //渲染喝水记录
        List<Integer> ids = new ArrayList<>(Arrays.asList(R.id.iv_widget_cup_1, R.id.iv_widget_cup_2, R.id.iv_widget_cup_3, R.id.iv_widget_cup_4, R.id.iv_widget_cup_5, R.id.iv_widget_cup_6, R.id.iv_widget_cup_7, R.id.iv_widget_cup_8));
        String summarizeFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        i(StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<String> dataList = g(config.getFunctionRecord());
        for (int index = 0; index < ids.size(); index++) {
            int id = ids.get(index);
            // Positions below the entry count get the cup_null image and the rest get cup_full.
            // For example, three entries give cups 1 to 3 cup_null and cups 4 to 8 cup_full.
            if (dataList.size() > index) {
                j(1666128518, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8572961433792248, 1439817947);
                childView.setImageViewResource(id, R.mipmap.ic_wg_water1100_cup_null);
            } else {
                childView.setImageViewResource(id, R.mipmap.ic_wg_water1100_cup_full);
            }
        }
        j(862207644, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.17642307428876525, 1953585303);

        // The format string receives the entry count as its only argument, from zero to eight.
        childView.setTextViewText(R.id.tv_widget_water_pro, String.format(summarizeFormat, dataList.size()));

        // One RemoteViews tree is applied to every id in the array.
        appWidgetManager.updateAppWidget(appWidgetIds, container);
    }

    //返回固定值，参数未使用
    public static float f(long value) {
        return 0.46012676F;
    }

    //返回固定值，参数未使用
    public static float i(String text) {
        return 0.46883148F;
    }

    //返回固定值，参数未使用
    public static long j(int code, String text, double ratio, int extra) {
        return -4971698310962506137L;
    }
}
