/*
 * Process-wide holder of a mutable tab list. Callers fill and read the same list object through
 * getItems, without any copying or locking.
 */
package app.wallpaper.base.util.feed;

import app.notify.model.WallpaperItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 下发的首页 Tab 列表；为空时首页用默认的五个 Tab
 */
public class FeedManager {

    private static final FeedManager instance = new FeedManager();

    private final List<WallpaperItem> items = new ArrayList<>();

    public static FeedManager getInstance() {
        return instance;
    }

    public List<WallpaperItem> getItems() {
        return items;
    }
}
