/*
 * Reads one record list from RecentItemStore for a given tab index and publishes the list together
 * with three visibility values; deleting an item removes it from the store and then reloads the
 * same tab.
 */
package com.alipay.sdk.m.charge;

import app.tracking.RecentItemStore;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.lifecycle.AndroidViewModel;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.List;

/**
 * 壁纸记录（0 最近浏览，1 喜欢）的列表：载入与删除
 */
public class RecordViewModel extends AndroidViewModel {
    public final UnPeekLiveData<List<WallpaperBean>> itemsLiveData = new UnPeekLiveData<>();
    // 空记录提示
    public final UnPeekLiveData<Integer> contentViewVisible = new UnPeekLiveData<>();
    // 记录列表
    public final UnPeekLiveData<Integer> emptyViewVisible = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> moreButtonVisible = new UnPeekLiveData<>();
    /**
     * Kept from the last reloadItems call so deleteItem can reload with the same setting; it is
     * false until reloadItems first runs.
     */
    private boolean compact;

    public RecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void reloadItems(int position, boolean compact) {
        this.compact = compact;
        List<WallpaperBean> items = RecentItemStore.getInstance().getItems(position);
        boolean empty = items.isEmpty();
        itemsLiveData.setValue(items);
        // contentViewVisible is VISIBLE only for an empty list, and emptyViewVisible only for a
        // non-empty one.
        contentViewVisible.setValue(empty ? View.VISIBLE : View.GONE);
        emptyViewVisible.setValue(empty ? View.GONE : View.VISIBLE);
        // More button shows only with items and compact off, e.g. compact=false with 3 items gives
        // VISIBLE, while compact=true or zero items gives GONE.
        moreButtonVisible.setValue(compact || empty ? View.GONE : View.VISIBLE);
    }

    public void deleteItem(int position, WallpaperBean item) {
        RecentItemStore.getInstance().remove(position, item);
        reloadItems(position, compact);
    }
}
