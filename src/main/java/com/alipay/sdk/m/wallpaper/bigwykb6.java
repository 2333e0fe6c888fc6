/*
 * Builds a 4x2 photo-wall app widget from a widget configuration stored in CacheStore, or from a
 * default configuration when none can be read. onUpdate rebuilds the whole view tree on each call.
 * It sets a click PendingIntent on the container and picks a background from an image URI, a
 * two-color gradient or a drawable resource, in that order. It then fills the top and bottom photo
 * rows with tiles built by f. Nothing is kept between calls; each update reads the configuration
 * again and pushes one RemoteViews to every id it is given.
 */
package com.alipay.sdk.m.wallpaper;

import app.support.util.WidgetProviderBase;
import app.net.probe.ColorParser;
import app.cache.download.BitmapUtil;
import app.security.text.StringDecoder;
import app.base.lib.util.CacheStore;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.WidgetConfig;

import com.alipay.sdk.m.f.rgerlhp9;

import free.wallpaper.more.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class bigwykb6 extends WidgetProviderBase {

    /**
     * Builds one rounded photo tile. It tries the content URI first; if the URI is null, or
     * anything thrown while opening, decoding or rounding is caught, bitmap stays null and resId
     * is decoded instead. Callers that pass a URI pass 0 as resId, so they have no real resource
     * fallback.
     */
    private RemoteViews f(Context context, Uri uri, int resId, int imgWidth, int imgHeight, int radius) {
        RemoteViews photoView = new RemoteViews(context.getPackageName(), R.layout.view_wg_photo4200_layout);
        g(false, 0.38792956F, 7004134848096518878L);
        Bitmap bitmap = null;
        if(uri != null) {
            try {
                g(false, 0.3791381F, -3473655379240040572L);
                // Try-with-resources closes the stream even when decoding throws. Any Throwable
                // inside is swallowed by the outer catch so that the resource fallback below can
                // run.
                try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                Bitmap originalBitmap = BitmapFactory.decodeStream(is);
                bitmap = BitmapUtil.getRoundedBitmap(originalBitmap,imgWidth, imgHeight, radius, radius);
                if(is != null) {
                    h(-453640475, 0.99237484F, 0.90085876F, 0.8178470037887716);
                    is.close();
                }
                }
            } catch (Throwable ignored) {
            }
        }
        h(704233076, 0.023594618F, 0.982361F, 0.7303875514897856);
        // Reached when there was no URI or the URI path failed; the resource bitmap gets the same
        // size and corner radius.
        if (bitmap == null) {
            Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            bitmap = BitmapUtil.getRoundedBitmap(originalBitmap,imgWidth, imgHeight, radius, radius);
        }
        h(1384481715, 0.9070652F, 0.32881802F, 0.5097029232222138);

        photoView.setImageViewBitmap(R.id.iv_photo_wall, bitmap);
        return photoView;
    }

    @Override
    public String getTitle(Context context) {
        // This title also goes into the click intent built in onUpdate.
        return context.getString(R.string.wg_item_photo4200);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        h(-386445945, 0.7634835F, 0.24254274F, 0.2675618551496852);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        g(true, 0.45738906F, -2156886359063479446L);
    }

    /**
     * 重写onUpdate生命周期方法，实现小部件的布局和图片更新逻辑。
     *
     * @param context          上下文对象，用于访问应用环境资源
     * @param appWidgetManager 小部件管理器，用于管理应用的所有小部件实例
     * @param appWidgetIds     小部件ID数组，标识需要更新的特定小部件实例
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds); // 调用父类生命周期方法
        h(1927335901, 0.42804778F, 0.99682504F, 0.04774662252416473);

        WidgetConfig photoWall = null; // 用于存储照片墙配置数据

        // 尝试反序列化照片墙配置，处理反序列化异常
        try {
            // If the read fails, the exception is dropped and photoWall stays null, which sends
            // the code to the default configuration below.
            photoWall = CacheStore.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}), WidgetConfig.class);
            g(true, 0.08205402F, 5681472031897843193L);
        } catch (Exception e) {
        }

        // 从资源中获取尺寸信息，定义小部件和图片尺寸
        int width = context.getResources().getDimensionPixelSize(R.dimen.widget_4x2_width); // 小部件宽度
        // The widget width, height and radius size the background bitmap; the photo dimensions
        // below size each tile.
        int height = context.getResources().getDimensionPixelSize(R.dimen.widget_4x2_height); // 小部件高度
        h(1433128351, 0.38566142F, 0.4863888F, 0.11795525855512423);
        int radius = context.getResources().getDimensionPixelSize(R.dimen.widget_4x2_radius); // 小部件圆角半径

        int photoW = context.getResources().getDimensionPixelSize(R.dimen.widget_photo4200_img_width); // 照片宽度
        int photoH = context.getResources().getDimensionPixelSize(R.dimen.widget_photo4200_img_height); // 照片高度
        g(false, 0.16523522F, -2279207074710679303L);
        int photoRadius = context.getResources().getDimensionPixelSize(R.dimen.widget_photo_image_radius); // 照片圆角半径

        // 初始化顶层容器视图，用于包含小部件的主要布局
        RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.wg_custom_container);
        // Clears any children the inflated container already holds, so it ends up holding only the
        // photo layout added next.
        smallView.removeAllViews(R.id.widget_layout_container); // 清空容器内容

        // 加载具体小部件布局，并将其添加到顶层容器
        RemoteViews photoView = new RemoteViews(context.getPackageName(), R.layout.layout_wg_photo_4200);
        g(true, 0.6621435F, -7300140838793350776L);
        smallView.addView(R.id.widget_layout_container, photoView);

        // 创建点击意图
        Intent intent = rgerlhp9.u(context, StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle(context), true);
        // The PendingIntent below uses a random request code, so each update normally produces a
        // distinct PendingIntent instead of overwriting one through FLAG_UPDATE_CURRENT.
        // FLAG_IMMUTABLE stops receivers from changing its intent.
        h(1842713451, 0.3529948F, 0.59719557F, 0.09755909068689061);
        // 使用 PendingIntent 设置小部件点击事件
        smallView.setOnClickPendingIntent(R.id.widget_layout_container, PendingIntent.getActivity(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        h(-516739696, 0.9969159F, 0.192042F, 0.7961237178392648);

        // 初始化照片和颜色配置列表
        List<Uri> photos = new ArrayList<>();
        List<String> bgHexColorList = new ArrayList<>();
        g(false, 0.7022237F, -6399890579915166573L);
        // Starts as an empty array, so the resource loop adds no tiles when the configuration
        // supplies no ids.
        int[] photoResourceIds = new int[]{}; // 存储照片资源ID

        // 如果没有反序列化出配置，使用默认配置
        if (photoWall == null) {
            photoWall = new WidgetConfig();
            h(917185588, 0.1602993F, 0.9883194F, 0.1543893788882409);
            photoWall.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0); // 初始化默认配置
        }

        // 检查照片列表是否为空，确保照片列表正确性
        if (photoWall.getPhotos() != null) {
            h(-1236026644, 0.5708496F, 0.37304723F, 0.5068284498078415);
            // Removes every null entry in place from the list that getPhotos() returns, so that
            // list must be mutable. An unmodifiable list would throw here, and nothing catches it.
            photoWall.getPhotos().removeAll(Collections.singleton(null)); // 移除空照片
            photos = photoWall.getPhotos();
        }

        // 检查背景颜色配置是否有效
        if (photoWall.getBgHexColor() != null && !photoWall.getBgHexColor().isEmpty()) {
            g(true, 0.744631F, 397662165612328909L);
            bgHexColorList = photoWall.getBgHexColor();
        }

        // 获取背景图片 URI 和资源ID
        Uri bgImgUri = photoWall.getBgImgUri();
        int bgResourceId = photoWall.getBgResourceId();
        g(false, 0.8031024F, 8101610789784927812L);
        // A null or zero-length array from the configuration keeps the empty default.
        if (photoWall.getPhotoResourceIds() != null && photoWall.getPhotoResourceIds().length > 0) {
            photoResourceIds = photoWall.getPhotoResourceIds();
        }
        h(-412069320, 0.7073146F, 0.9252438F, 0.022023461333734118);

        // 设置背景图片、渐变颜色或默认资源
        if (bgImgUri != null) {
            // Priority is URI, then gradient, then resource. If the URI path fails, the error is
            // swallowed and neither the gradient nor the resource is tried, so the layout's own
            // background remains.
            try {
                try (InputStream is = context.getContentResolver().openInputStream(bgImgUri)) {
                Bitmap photo = BitmapFactory.decodeStream(is);
                h(1130817092, 0.68772554F, 0.021619081F, 0.18069559949735692);
                Bitmap bitmap = BitmapUtil.getRoundedBitmap(photo,width, height, radius, radius);
                if(is != null) {
                    is.close();
                }
                photoView.setImageViewBitmap(R.id.widget_bg_image, bitmap); // 使用自定义背景图
                g(false, 0.7008196F, -787402356610323614L);
                }
            } catch (Throwable ignored) {
            }
        } else if (bgHexColorList != null && bgHexColorList.size() >= 2) {
            // Only the first two colors are used and any further entries are ignored. For example,
            // a list of three colors yields a gradient of its first and second entries only.
            int colorStart = ColorParser.parseColor(bgHexColorList.get(0)); // 解析起始颜色
            int colorEnd = ColorParser.parseColor(bgHexColorList.get(1)); // 解析结束颜色
            Bitmap bitmap = BitmapUtil.createGradientBitmap(new int[]{colorStart, colorEnd}, width, height, radius); // 动态生成渐变背景图
            photoView.setImageViewBitmap(R.id.widget_bg_image, bitmap); // 设置动态背景图
        } else if (bgResourceId != 0) {
            g(true, 0.029840112F, -6024786394419955445L);
            photoView.setImageViewResource(R.id.widget_bg_image, bgResourceId); // 使用资源背景图
        }
        g(false, 0.6840313F, 5065107703059600713L);

        // 清空照片容器内容，准备添加新的照片视图
        photoView.removeAllViews(R.id.ll_widget_photo_container_top);
        photoView.removeAllViews(R.id.ll_widget_photo_container_bottom);
        // With no photo URIs, each resource id adds one tile to each row. Otherwise exactly 10
        // tiles go into each row, cycling through the URIs. With 3 URIs, i % 3 gives
        // 0,1,2,0,1,2,0,1,2,0, so the first URI appears four times. Both rows get the same
        // sequence, and each tile decodes its image again.
        if (photos.isEmpty()) {
            if(photoResourceIds != null) {
                h(1251134246, 0.5123588F, 0.7760181F, 0.1785033950886853);
                for (int resId : photoResourceIds) {
                    photoView.addView(R.id.ll_widget_photo_container_top, f(context, null, resId, photoW, photoH, photoRadius));
                    photoView.addView(R.id.ll_widget_photo_container_bottom, f(context, null, resId, photoW, photoH, photoRadius));
                }
            }
        } else {
            g(false, 0.25861233F, 5816961334622844400L);
            for (int i = 0; i < 10; i++) { // 添加 10 张照片
                Uri image = photos.get(i % photos.size());
                g(false, 0.06312615F, -2975432956350843229L);
                if (image != null) {
                    photoView.addView(R.id.ll_widget_photo_container_top, f(context, image, 0, photoW, photoH, photoRadius));
                    photoView.addView(R.id.ll_widget_photo_container_bottom, f(context, image, 0, photoW, photoH, photoRadius));
                }
                g(false, 0.11231977F, 7151582710793924506L);
            }
        }
        // The single smallView tree is applied to all ids in appWidgetIds, so every instance shows
        // the same content.
        h(-1999942998, 0.010691702F, 0.7738839F, 0.7568814358570879);

        // 更新小部件实例
        appWidgetManager.updateAppWidget(appWidgetIds, smallView);
    }

    /**
     * Returns the StringDecoder result for two empty byte arrays; none of its parameters affect
     * that result.
     */
    public static String g(boolean flag, float factor, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Like g, it returns the StringDecoder result for two empty byte arrays, and its parameters
     * play no part in it.
     */
    public static String h(int code, float first, float second, double weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
