package androidx.activity.result;

import androidx.appcompat.view.menu.vceghhmrx0;

import java.util.List;

/**
 * 壁纸列表的一页
 */
public class WallpaperPage {
    private List<vceghhmrx0> list;

    public List<vceghhmrx0> getList() {
        return list;
    }
}
