/*
 * getList returns the stored list itself, null until something fills it.
 */
package androidx.activity.result;

import androidx.appcompat.view.menu.WallpaperBean;

import java.util.List;

/**
 * 壁纸列表的一页
 */
public class WallpaperPage {
    private List<WallpaperBean> list;

    public List<WallpaperBean> getList() {
        return list;
    }
}
