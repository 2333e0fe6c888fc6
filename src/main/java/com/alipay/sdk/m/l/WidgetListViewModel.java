package com.alipay.sdk.m.l;

import app.webview.httpdns.WidgetActions;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.dar7;
import androidx.core.widget.xwapjpkr7;
import androidx.lifecycle.AndroidViewModel;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 小组件列表页的 ViewModel：全部小组件及其数量
 */
public class WidgetListViewModel extends AndroidViewModel {
    private static final dar7[] TYPES = {
            new dar7(dar7.FAN, 0), new dar7(dar7.WOODEN_FISH, 0), new dar7(dar7.WINDMILL, 0),
            new dar7(dar7.POWER, 0), new dar7(dar7.POWER_BULGE, 0), new dar7(dar7.AMULET, 0),
            new dar7(dar7.POWER_STORAGE, 0), new dar7(dar7.DATE, 1), new dar7(dar7.INFO1100, 0),
            new dar7(dar7.INFO, 1), new dar7(dar7.WATER1100, 0), new dar7(dar7.CALENDAR, 1),
            new dar7(dar7.PHOTO1100, 0), new dar7(dar7.PHOTO4200, 1), new dar7(dar7.TOOL1100, 0),
            new dar7(dar7.TOOL4200, 1)
    };

    public final UnPeekLiveData<Integer> countLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<xwapjpkr7>> listLiveData = new UnPeekLiveData<>();

    public WidgetListViewModel(@NonNull Application application) {
        super(application);
    }

    // 载入列表：1x1 预览边长，4x2 预览宽为两个 1x1 加间距
    public void E() {
        Resources res = getApplication().getResources();
        int wg1Size = res.getDimensionPixelSize(R.dimen.widget_1x1_size);
        int wg4Size = res.getDimensionPixelSize(R.dimen.widget_4x2_width);
        List<xwapjpkr7> items = new ArrayList<>();
        for (dar7 type : TYPES) {
            xwapjpkr7 item = WidgetActions.createWidgetItem(type, wg1Size, wg4Size);
            if (item != null) {
                items.add(item);
            }
        }
        listLiveData.setValue(items);
        countLiveData.setValue(items.size());
    }
}
