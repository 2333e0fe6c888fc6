/*
 * Holds one UnPeekLiveData field for the ad waiting page; it starts with no value and nothing here
 * sets it.
 */
package com.alipay.sdk.reward.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;

/**
 * 壁纸操作前广告等待页的状态：a 为待展示的内容数，大于 0 时显示内容区
 */
public class WpAdActionViewModel extends AndroidViewModel {
    public final UnPeekLiveData<Integer> a = new UnPeekLiveData<>();

    /**
     * Only passes the Application to AndroidViewModel.
     */
    public WpAdActionViewModel(@NonNull Application application) {
        super(application);
    }
}
