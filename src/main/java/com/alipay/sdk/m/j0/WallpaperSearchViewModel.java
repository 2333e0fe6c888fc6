/*
 * Runs a keyword search for one image type and exposes the result list and a loading flag. Each
 * search sends a single request for page 1, and both callbacks clear loading before publishing a
 * list.
 */
package com.alipay.sdk.m.j0;

import app.ad.reward.WallpaperApi;
import app.ads.receiver.ImageType;

import android.app.Application;
import android.text.TextUtils;

import androidx.activity.result.WallpaperPage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.lifecycle.AndroidViewModel;

import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.web.ApiClientProvider;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一图片类型的搜索结果
 */
public class WallpaperSearchViewModel extends AndroidViewModel {
    public final UnPeekLiveData<List<WallpaperBean>> items = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> loading = new UnPeekLiveData<>();

    public WallpaperSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void search(ImageType type, String keyword) {
        // A null or empty keyword sends no request: loading goes false and items keeps whatever it
        // held.
        if (TextUtils.isEmpty(keyword)) {
            loading.setValue(false);
            return;
        }
        loading.setValue(true);
        // Asks only for page 1, with the API's default page size, in the group that belongs to
        // type.
        ApiClientProvider.getInstance().getApi(WallpaperApi.class)
                .searchWallpapers(type.getGroupId(), keyword, 1, WallpaperApi.DEFAULT_PAGE_SIZE)
                .a(new ApiCallback<WallpaperPage>() {
                    @Override
                    public void onSuccess(@Nullable WallpaperPage data) {
                        loading.setValue(false);
                        // A null page or a null list becomes an empty list, so observers always
                        // receive a non-null value.
                        items.setValue(data == null || data.getList() == null ? new ArrayList<>() : data.getList());
                    }

                    @Override
                    public void onError(int code, String message) {
                        loading.setValue(false);
                        // Errors also publish an empty list; the code and message are dropped.
                        items.setValue(new ArrayList<>());
                    }
                });
    }
}
