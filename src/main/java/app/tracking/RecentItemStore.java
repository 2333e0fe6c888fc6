/*
 * Keeps two wallpaper lists as JSON in CacheStore, one key per type. Each change reads the whole
 * list, edits it and writes it back. Adding removes any entry with the same id and puts the new
 * one first, so viewing an item again moves it to the front. The viewed list is trimmed to
 * MAX_VIEWED. The type indexes KEYS, so only 0 and 1 are valid.
 */
package app.tracking;

import app.base.lib.util.CacheStore;

import androidx.appcompat.view.menu.WallpaperBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁纸记录：0 最近浏览（最多 MAX_VIEWED 条），1 喜欢；新的在前，按壁纸 id 去重，存于 CacheStore
 */
public class RecentItemStore {
    public static final int TYPE_VIEWED = 0;
    public static final int TYPE_LIKED = 1;
    static final int MAX_VIEWED = 100;
    private static final String[] KEYS = {"record_viewed", "record_liked"};
    private static final RecentItemStore INSTANCE = new RecentItemStore();

    private final Gson gson = new Gson();

    public static RecentItemStore getInstance() {
        return INSTANCE;
    }

    public List<WallpaperBean> getItems(int type) {
        // An empty or missing entry parses to null, which becomes a new empty list.
        List<WallpaperBean> items = gson.fromJson(CacheStore.get(KEYS[type], ""),
                new TypeToken<List<WallpaperBean>>() {
                }.getType());
        return items == null ? new ArrayList<>() : items;
    }

    public void recordViewed(WallpaperBean wallpaper) {
        add(TYPE_VIEWED, wallpaper);
    }

    public void addLiked(WallpaperBean wallpaper) {
        add(TYPE_LIKED, wallpaper);
    }

    public void removeLiked(WallpaperBean wallpaper) {
        remove(TYPE_LIKED, wallpaper);
    }

    public void remove(int type, WallpaperBean wallpaper) {
        List<WallpaperBean> items = getItems(type);
        // Every entry with this id is removed, and the list is saved even if nothing matched.
        removeById(items, wallpaper.getId());
        save(type, items);
    }

    private void add(int type, WallpaperBean wallpaper) {
        List<WallpaperBean> items = getItems(type);
        removeById(items, wallpaper.getId());
        items.add(0, wallpaper);
        if (type == TYPE_VIEWED && items.size() > MAX_VIEWED) {
            // Example: 100 stored items plus a new one make 101, and the oldest, now at index 100,
            // is dropped.
            items.subList(MAX_VIEWED, items.size()).clear();
        }
        save(type, items);
    }

    private static void removeById(List<WallpaperBean> items, int id) {
        items.removeIf(item -> item.getId() == id);
    }

    private void save(int type, List<WallpaperBean> items) {
        CacheStore.put(KEYS[type], gson.toJson(items));
    }
}
