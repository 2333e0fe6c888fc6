/*
 * Fills a 4x2 to-do app widget. onUpdate reads the saved TOOL4200 config and parses its function
 * record as JSON through f. It then writes the hint and up to three task rows into RemoteViews and
 * hands them to the base class's update4x2 together with the title and the text view ids. f and g
 * turn the record to and from JSON with Gson.
 */
package com.alipay.sdk.m.n;

import app.support.util.WidgetProviderBase;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.core.WidgetTypeInfo;
import androidx.viewpager2.widget.WidgetTool4200Record;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import free.wallpaper.more.R;

import java.util.List;

/**
 * 4x2 待办工具小组件：标题与最多三条待办，点击打开 4x2 编辑页
 */
public class ggee8 extends WidgetProviderBase {
    /**
     * Parallel arrays: row i uses ROWS[i], TEXTS[i] and ICONS[i]. Their length of three caps the
     * number of tasks shown.
     */
    private static final int[] ROWS = {R.id.ll_widget_task1, R.id.ll_widget_task2, R.id.ll_widget_task3};
    private static final int[] TEXTS = {R.id.tv_widget_task1, R.id.tv_widget_task2, R.id.tv_widget_task3};
    private static final int[] ICONS = {R.id.iv_widget_task1, R.id.iv_widget_task2, R.id.iv_widget_task3};

    // 解析功能记录，没有记录时为空的待办，记录坏了返回 null
    public static WidgetTool4200Record f(String record) {
        if (TextUtils.isEmpty(record)) {
            return new WidgetTool4200Record();
        }
        try {
            return new Gson().fromJson(record, WidgetTool4200Record.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    // 生成功能记录
    public static String g(WidgetTool4200Record widget) {
        // Inverse of f. The output is what f expects to read back from the config's function
        // record.
        return new Gson().toJson(widget);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.wg_item_tool4200);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        kkt7 config = loadConfig(WidgetTypeInfo.TOOL4200);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_wg_tool_4200);
        // widget is null when the record is malformed JSON. In that case the hint stays as laid
        // out and every row is hidden.
        WidgetTool4200Record widget = f(config.getFunctionRecord());
        List<WidgetTool4200Record.WidgetTool4200Task> tasks = widget == null ? null : widget.getTask();
        if (widget != null && widget.getHint() != null) {
            views.setTextViewText(R.id.tv_widget_hint, widget.getHint());
        }
        for (int i = 0; i < ROWS.length; i++) {
            // With two tasks, rows 0 and 1 are shown and row 2 is hidden.
            boolean has = tasks != null && tasks.size() > i;
            // INVISIBLE rather than GONE, so a hidden row keeps its space in the layout.
            views.setViewVisibility(ROWS[i], has ? View.VISIBLE : View.INVISIBLE);
            if (has) {
                views.setTextViewText(TEXTS[i], tasks.get(i).getTodo());
                // A selected task gets the done icon; any other gets the to-do icon.
                views.setImageViewResource(ICONS[i], tasks.get(i).isSelected() ? R.drawable.ic_wg_task_done : R.drawable.ic_wg_task_todo);
            }
        }
        // The hint and task text view ids go to the base helper along with the filled views,
        // config and title.
        update4x2(context, appWidgetManager, appWidgetIds, views, config, getTitle(context),
                R.id.tv_widget_hint, R.id.tv_widget_task1, R.id.tv_widget_task2, R.id.tv_widget_task3);
    }
}
