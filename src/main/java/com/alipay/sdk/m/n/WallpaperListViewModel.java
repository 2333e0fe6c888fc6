/*
 * Holds the state of a wallpaper list page: the selected category index, the wallpapers loaded
 * page by page, and the pull-to-refresh flag. refresh() reloads page 1 and raises the refresh
 * flag. loadMore() asks for the next page only when no request is running and the last page came
 * back full. Every request carries a generation number, and a reply that is no longer the latest
 * is dropped, so a refresh that overtakes a pending load wins. init must run before any load,
 * because load reads type.
 */
package com.alipay.sdk.m.n;

import android.view.View;

import androidx.activity.result.WallpaperPage;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.lifecycle.ViewModel;

import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.web.ApiClientProvider;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

import app.ad.reward.WallpaperApi;
import app.ads.receiver.ImageType;
import app.notify.model.ViewCallback;

/**
 * 壁纸分类页的状态：选中的分类（c），某分类下分页加载的壁纸列表、下拉刷新状态
 */
public class WallpaperListViewModel extends ViewModel implements ViewCallback {

    /**
     * Also the end-of-data threshold: a page shorter than 20 items sets hasMore to false and stops
     * loadMore.
     */
    private static final int PAGE_SIZE = 20;

    // 选中的分类下标
    public final UnPeekLiveData<Integer> c = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<WallpaperBean>> itemsData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> refreshingData = new UnPeekLiveData<>();
    // 列表上两个悬浮按钮的图标，未设置时不显示
    public final UnPeekLiveData<Integer> countData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> indexData = new UnPeekLiveData<>();

    private ImageType type;
    private int categoryId;
    private int page;
    private boolean loading;
    private boolean hasMore = true;
    /**
     * Bumped by each load. Replies compare their captured value against it to tell whether a newer
     * request has started since.
     */
    private int generation;

    public WallpaperListViewModel() {
        // The first category (index 0) is selected from the start, before any click.
        c.setValue(0);
    }

    @Override
    public void onItemClick(int position, View view) {
        c.setValue(position);
    }

    /**
     * Must be called before refresh or loadMore, since load dereferences type.
     */
    public void init(ImageType type, int categoryId) {
        this.type = type;
        this.categoryId = categoryId;
    }

    public void refresh() {
        refreshingData.setValue(true);
        load(1);
    }

    /**
     * After page 2 has loaded, page is 2 and this asks for 3. A refresh in flight also sets
     * loading, which blocks this call.
     */
    public void loadMore() {
        if (!loading && hasMore) {
            load(page + 1);
        }
    }

    private void load(int nextPage) {
        loading = true;
        // Captured per request. For example, a loadMore gets 4 and a refresh started later gets 5,
        // so the loadMore reply is ignored.
        final int gen = ++generation;
        ApiClientProvider.getInstance().getApi(WallpaperApi.class)
                .getWallpaperList(type.getGroupId(), categoryId, nextPage, PAGE_SIZE)
                .a(new ApiCallback<WallpaperPage>() {
                    @Override
                    public void onSuccess(@Nullable WallpaperPage data) {
                        if (gen != generation) {
                            return;
                        }
                        List<WallpaperBean> list = data == null ? null : data.getList();
                        List<WallpaperBean> items = new ArrayList<>();
                        // Page 1 replaces the list. Later pages copy the current items and append
                        // the new ones.
                        if (nextPage > 1 && itemsData.getValue() != null) {
                            items.addAll(itemsData.getValue());
                        }
                        if (list != null) {
                            items.addAll(list);
                        }
                        page = nextPage;
                        // 20 items give true; 13 items or a null list give false.
                        hasMore = list != null && list.size() >= PAGE_SIZE;
                        finish();
                        itemsData.setValue(items);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // An error leaves page and hasMore unchanged, so the next loadMore retries
                        // the same page.
                        if (gen != generation) {
                            return;
                        }
                        finish();
                    }
                });
    }

    private void finish() {
        loading = false;
        refreshingData.setValue(false);
    }
}
