/*
 * Keeps the record page's edit mode in two observable values that F always changes together.
 * stateLiveData holds the flag, and b holds GONE while editing or VISIBLE otherwise. B reads the
 * flag back.
 */
package com.alipay.sdk.m.f0;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;

/**
 * 记录页的编辑状态：stateLiveData 是否在编辑，b 标题栏编辑按钮的显隐
 */
public class RecordEditStateViewModel extends AndroidViewModel {
    public final UnPeekLiveData<Boolean> stateLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> b = new UnPeekLiveData<>();

    public RecordEditStateViewModel(@NonNull Application application) {
        super(application);
        // Starts outside edit mode, so b is already VISIBLE before anyone calls F.
        F(false);
    }

    /**
     * 是否在编辑
     */
    public boolean B() {
        return Boolean.TRUE.equals(stateLiveData.getValue());
    }

    /**
     * 进入或退出编辑
     */
    public void F(boolean editing) {
        stateLiveData.setValue(editing);
        b.setValue(editing ? View.GONE : View.VISIBLE);
    }
}
