package com.alipay.sdk.guide;

import app.ad.reward.WallpaperApi;
import app.ads.receiver.ImageType;

import android.app.Application;

import androidx.activity.result.cejliuwt6;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.vceghhmrx0;
import androidx.lifecycle.AndroidViewModel;

import com.alipay.sdk.m.d0.avputl6;
import com.alipay.sdk.web.pkcquacvn3;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.List;

/**
 * 新手引导的内容：b 是否同时设为锁屏，f 轮播的推荐壁纸
 */
public class aey9 extends AndroidViewModel {
    public final UnPeekLiveData<Boolean> b = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<vceghhmrx0>> f = new UnPeekLiveData<>();

    public aey9(@NonNull Application application) {
        super(application);
        b.setValue(true);
    }

    public void loadRecommend() {
        pkcquacvn3.getInstance().getApi(WallpaperApi.class)
                .getRecommendWallpapers(ImageType.STATIC.getGroupId(), 1, WallpaperApi.DEFAULT_PAGE_SIZE)
                .a(new avputl6<cejliuwt6>() {
                    @Override
                    public void onSuccess(@Nullable cejliuwt6 data) {
                        if (data != null) {
                            f.setValue(data.getList());
                        }
                    }
                });
    }

    public void toggleLockScreen() {
        b.setValue(!Boolean.TRUE.equals(b.getValue()));
    }
}
