/*
 * Base for home-screen widget providers, with shared helpers that build RemoteViews from a config
 * saved per widget type. A subclass supplies its title. loadConfig reads the config from
 * CacheStore, or makes a default one. update4x2 then paints the background and text colours onto
 * the subclass's views, wraps them in a clickable container and pushes them to the given widget
 * ids. fillFlipper fills a view flipper from chosen photo URIs or, when none decode, from preset
 * resources. Image URIs are read through the content resolver, and a failed read gives a null
 * bitmap that is skipped.
 */
package app.support.util;

import app.base.lib.util.CacheStore;
import app.cache.download.BitmapUtil;
import app.net.probe.ColorParser;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;

import com.alipay.sdk.m.f.rgerlhp9;
import com.alipay.sdk.ui2.eufffkv2;

import free.wallpaper.more.R;

import java.io.InputStream;
import java.util.List;
import java.util.Random;

/**
 * 小组件的基类：各小组件给出自己的名称；下面是新写的小组件共用的配置读取与 RemoteViews 填充
 */
public abstract class WidgetProviderBase extends AppWidgetProvider {
    /**
     * Update-current lets a later PendingIntent with the same request code replace the extras.
     * Android 12 and later require the mutability flag to be declared.
     */
    protected static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    /**
     * The title is put into the click intent that updateImage builds for each widget id.
     */
    public abstract String getTitle(Context context);

    // 保存的配置（按类型），没有时为该类型的默认配置
    protected static kkt7 loadConfig(String type) {
        kkt7 config = null;
        // A read failure is ignored and handled like a missing entry.
        try {
            config = CacheStore.get(type, kkt7.class);
        } catch (Exception ignored) {
        }
        // A missing or unreadable entry is replaced by a fresh config filled with the defaults for
        // that type.
        if (config == null) {
            config = new kkt7();
            config.initDefaultWithType(type, 0);
        }
        return config;
    }

    // 只有一张图的小组件，点击交给 eufffkv2
    protected void updateImage(Context context, AppWidgetManager manager, int[] ids, int imageId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.wg_image);
        views.setImageViewResource(R.id.iv_widget_image, imageId);
        // One RemoteViews object serves every id. Only its click intent is replaced before each
        // update.
        for (int id : ids) {
            Intent intent = eufffkv2.a(context, getClass(), id, getTitle(context));
            // A random request code is used for each widget's PendingIntent, so one widget does
            // not pick up another's extras.
            views.setOnClickPendingIntent(R.id.iv_widget_image, PendingIntent.getBroadcast(context, new Random().nextInt(), intent, FLAGS));
            manager.updateAppWidget(id, views);
        }
    }

    // 外层容器放入具体布局，点击打开给定页面
    protected static RemoteViews container(Context context, RemoteViews child, Intent click) {
        RemoteViews container = new RemoteViews(context.getPackageName(), R.layout.wg_custom_container);
        // Clearing first ensures the container holds only this child when the views are applied.
        container.removeAllViews(R.id.widget_layout_container);
        container.addView(R.id.widget_layout_container, child);
        // Unlike updateImage, the click here starts an activity rather than sending a broadcast.
        container.setOnClickPendingIntent(R.id.widget_layout_container, PendingIntent.getActivity(context, new Random().nextInt(), click, FLAGS));
        return container;
    }

    // 4x2 小组件收尾：背景与文字颜色，放进容器，点击打开 4x2 编辑页
    protected static void update4x2(Context context, AppWidgetManager manager, int[] ids, RemoteViews views, kkt7 config, String title, int... textIds) {
        // Sizes are read from dimension resources in pixels, so the background bitmap matches the
        // 4x2 widget's size and corner radius.
        int width = context.getResources().getDimensionPixelSize(R.dimen.widget_4x2_width);
        int height = context.getResources().getDimensionPixelSize(R.dimen.widget_4x2_height);
        int radius = context.getResources().getDimensionPixelSize(R.dimen.widget_4x2_radius);
        applyBackground(context, views, config, width, height, radius);
        applyTextColor(views, config, textIds);
        manager.updateAppWidget(ids, container(context, views, rgerlhp9.u(context, config.getType(), title, true)));
    }

    // 背景：自选图片、渐变色或资源图
    protected static void applyBackground(Context context, RemoteViews views, kkt7 config, int width, int height, int radius) {
        List<String> colors = config.getBgHexColor();
        // A chosen image takes precedence over colours and resources. If it cannot be decoded, the
        // background is left as is and does not fall through to the other options.
        if (config.getBgImgUri() != null) {
            Bitmap bitmap = decode(context, config.getBgImgUri());
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.widget_bg_image, BitmapUtil.scaleAndRound(bitmap, width, height, radius, radius));
            }
        } else if (colors != null && colors.size() >= 2) {
            int[] gradient = {ColorParser.parseColor(colors.get(0)), ColorParser.parseColor(colors.get(1))};
            views.setImageViewBitmap(R.id.widget_bg_image, BitmapUtil.createGradient(gradient, width, height, radius));
        } else if (config.getBgResourceId() != 0) {
            views.setImageViewResource(R.id.widget_bg_image, config.getBgResourceId());
        }
    }

    protected static void applyTextColor(RemoteViews views, kkt7 config, int... ids) {
        // Without a text colour, the layout's own colours stay. Otherwise the same colour is
        // parsed and set for each given id.
        if (config.getTextHexColor() == null) {
            return;
        }
        for (int id : ids) {
            views.setTextColor(id, ColorParser.parseColor(config.getTextHexColor()));
        }
    }

    // 照片轮播：自选照片，没有时用预设照片
    protected static void fillFlipper(Context context, RemoteViews views, kkt7 config, boolean round) {
        int size = context.getResources().getDimensionPixelSize(R.dimen.widget_photo_image_size);
        int radius = context.getResources().getDimensionPixelSize(R.dimen.widget_photo_image_radius);
        // Clearing first stops repeated updates from adding photos after the ones already in the
        // flipper.
        views.removeAllViews(R.id.widget_view_flipper);
        boolean added = false;
        if (config.getPhotos() != null) {
            for (Uri uri : config.getPhotos()) {
                // Null URIs and URIs that fail to decode are skipped without stopping the loop.
                Bitmap bitmap = uri == null ? null : decode(context, uri);
                if (bitmap != null) {
                    addPhoto(context, views, BitmapUtil.scaleAndRound(bitmap, size, size, radius, radius), round);
                    added = true;
                }
            }
        }
        // Presets are used only when no chosen photo decoded. A list made only of broken URIs
        // therefore still shows the presets.
        if (!added && config.getPhotoResourceIds() != null) {
            for (int resId : config.getPhotoResourceIds()) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                addPhoto(context, views, BitmapUtil.scaleAndRound(bitmap, size, size, radius, radius), round);
            }
        }
    }

    private static void addPhoto(Context context, RemoteViews views, Bitmap bitmap, boolean round) {
        RemoteViews photo = new RemoteViews(context.getPackageName(), R.layout.view_wg_photo_img);
        // round adds a round crop on top of the corner rounding the caller already applied.
        photo.setImageViewBitmap(R.id.iv_widget_photo, round ? BitmapUtil.toRoundBitmap(bitmap) : bitmap);
        views.addView(R.id.widget_view_flipper, photo);
    }

    private static Bitmap decode(Context context, Uri uri) {
        // try-with-resources closes the stream. Catching Throwable also turns an out-of-memory
        // error from a large image into a null result.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Throwable e) {
            return null;
        }
    }
}
