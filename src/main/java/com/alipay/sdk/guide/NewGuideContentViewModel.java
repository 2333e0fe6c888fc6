/*
 * Holds the state behind the new-user guide screen: a lock-screen flag that starts true and flips
 * on each toggle, and a list of recommended static wallpapers that one network request fills.
 * loadRecommend asks the wallpaper API for page 1 of the static group at the default page size. On
 * success it publishes that page's list. A null page leaves the list as it was.
 */
package com.alipay.sdk.guide;

import app.ad.reward.WallpaperApi;
import app.ads.receiver.ImageType;

import android.app.Application;

import androidx.activity.result.WallpaperPage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.lifecycle.AndroidViewModel;

import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.web.ApiClientProvider;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.List;

/**
 * 新手引导的内容：b 是否同时设为锁屏，f 轮播的推荐壁纸
 */
public class NewGuideContentViewModel extends AndroidViewModel {
    public final UnPeekLiveData<Boolean> b = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<WallpaperBean>> f = new UnPeekLiveData<>();

    public NewGuideContentViewModel(@NonNull Application application) {
        super(application);
        b.setValue(true);
    }

    public void loadRecommend() {
        ApiClientProvider.getInstance().getApi(WallpaperApi.class)
                .getRecommendWallpapers(ImageType.STATIC.getGroupId(), 1, WallpaperApi.DEFAULT_PAGE_SIZE)
                .a(new ApiCallback<WallpaperPage>() {
                    @Override
                    public void onSuccess(@Nullable WallpaperPage data) {
                        if (data != null) {
                            f.setValue(data.getList());
                        }
                    }
                });
    }

    public void toggleLockScreen() {
        // A null value counts as not true, so toggling from null sets the flag to true.
        b.setValue(!Boolean.TRUE.equals(b.getValue()));
    }
}
