/*
 * Builds the widget picker list when E is called. E turns each entry of a fixed type table into a
 * list item sized from two dimension resources. It then publishes the list and its length through
 * two observable fields that the page watches. Types for which no item can be built are dropped,
 * so the published count can be smaller than the table.
 */
package com.alipay.sdk.m.l;

import app.webview.httpdns.WidgetActions;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.WidgetTypeInfo;
import androidx.core.widget.WidgetItem;
import androidx.lifecycle.AndroidViewModel;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 小组件列表页的 ViewModel：全部小组件及其数量
 */
public class WidgetListViewModel extends AndroidViewModel {
    /**
     * Fixed order of the sixteen widget types. The list shown follows this order, minus any entry
     * that yields no item.
     */
    private static final WidgetTypeInfo[] TYPES = {
            new WidgetTypeInfo(WidgetTypeInfo.FAN, 0), new WidgetTypeInfo(WidgetTypeInfo.WOODEN_FISH, 0), new WidgetTypeInfo(WidgetTypeInfo.WINDMILL, 0),
            new WidgetTypeInfo(WidgetTypeInfo.POWER, 0), new WidgetTypeInfo(WidgetTypeInfo.POWER_BULGE, 0), new WidgetTypeInfo(WidgetTypeInfo.AMULET, 0),
            new WidgetTypeInfo(WidgetTypeInfo.POWER_STORAGE, 0), new WidgetTypeInfo(WidgetTypeInfo.DATE, 1), new WidgetTypeInfo(WidgetTypeInfo.INFO1100, 0),
            new WidgetTypeInfo(WidgetTypeInfo.INFO, 1), new WidgetTypeInfo(WidgetTypeInfo.WATER1100, 0), new WidgetTypeInfo(WidgetTypeInfo.CALENDAR, 1),
            new WidgetTypeInfo(WidgetTypeInfo.PHOTO1100, 0), new WidgetTypeInfo(WidgetTypeInfo.PHOTO4200, 1), new WidgetTypeInfo(WidgetTypeInfo.TOOL1100, 0),
            new WidgetTypeInfo(WidgetTypeInfo.TOOL4200, 1)
    };

    /**
     * Holds the size of the last published list and is set right after listLiveData.
     */
    public final UnPeekLiveData<Integer> countLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<WidgetItem>> listLiveData = new UnPeekLiveData<>();

    public WidgetListViewModel(@NonNull Application application) {
        super(application);
    }

    // 载入列表：1x1 预览边长，4x2 预览宽为两个 1x1 加间距
    public void E() {
        Resources res = getApplication().getResources();
        int wg1Size = res.getDimensionPixelSize(R.dimen.widget_1x1_size);
        int wg4Size = res.getDimensionPixelSize(R.dimen.widget_4x2_width);
        List<WidgetItem> items = new ArrayList<>();
        for (WidgetTypeInfo type : TYPES) {
            WidgetItem item = WidgetActions.createWidgetItem(type, wg1Size, wg4Size);
            // A null item is skipped, so neither the list nor the count leaves a gap for that
            // type.
            if (item != null) {
                items.add(item);
            }
        }
        // The list is published before the count, so an observer reacting to the count already
        // finds the matching list. Calling E again replaces both values.
        listLiveData.setValue(items);
        countLiveData.setValue(items.size());
    }
}
