/*
 * Wraps AppWidgetManager for one widget provider class: it asks the launcher to pin the widget,
 * and it redraws the instances already placed.
 */
package app.ads.launch;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

/**
 * 桌面小组件：请求固定到桌面、通知某类小组件刷新
 */
public class AppWidgetHelper {

    public static boolean requestPinWidget(Context context, Class<?> widgetClass) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Pinning needs API 26 and a launcher that supports it; otherwise false is returned
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        return manager.requestPinAppWidget(new ComponentName(context, widgetClass), null, null);
    }

    // 让这一类已放在桌面上的小组件重新绘制
    public static void broadcastWidgetUpdate(Context context, Class<?> widgetClass) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, widgetClass));
        if (ids.length == 0) {
            return;
        }
        // No broadcast is sent here. Instead, a new provider instance is made by reflection and
        // its onUpdate is called directly with all placed ids. widgetClass must be an
        // AppWidgetProvider with a no-arg constructor, and reflective failures are swallowed.
        try {
            ((AppWidgetProvider) widgetClass.getDeclaredConstructor().newInstance()).onUpdate(context, manager, ids);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
