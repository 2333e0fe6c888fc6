package com.alipay.sdk.tid;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.view.AdTaskParams;

import com.alipay.sdk.m.b0.BaseActivity;

/**
 * The page of an ad task of the first kind, shown while its ad is on the way; it closes when the ad is due
 * (the task's delay, 3 s when it gives none).
 */
public class jaycrco4 extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int delay = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof AdTaskParams) {
                    delay = ((AdTaskParams) extras.get(key)).adConfig.time;
                }
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, (delay <= 0 ? 3 : delay) * 1000L);
    }
}
