/*
 * Shows the configured charging animation full screen and closes on a close tap, a fling, or when
 * its switch is turned off, which also clears the saved setting.
 */
package com.alipay.sdk.m.charge;

import ads.selection.ServiceManager;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 充电页：锁屏上显示所设的充电动画；关闭按钮或滑动关闭，关掉开关则不再显示
 */
public class ChargeAnimActivity extends AppCompatActivity {
    private ChargeAnimView animView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animView = new ChargeAnimView(this);
        setContentView(animView);
        // The config is read from ServiceManager once, at creation, so later changes to it are not
        // picked up while this page stays open.
        animView.setConfig(ServiceManager.getInstance().getChargingAnime());
        animView.setOnCloseListener(v -> finish());
        animView.setOnFlingListener(isVertical -> finish());
        // Only the off state acts: clearing the stored animation before finishing stops it from
        // being shown again, while turning the switch on does nothing here.
        animView.setSwitchStopListener((button, checked) -> {
            if (!checked) {
                ServiceManager.getInstance().clearChargingAnime();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // animView is resumed and paused together with the activity.
        animView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        animView.pause();
    }
}
