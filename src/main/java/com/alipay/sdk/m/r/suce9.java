package com.alipay.sdk.m.r;

import ads.rewardvideo.adapter.ActivityTracker;
import ads.selection.ServiceManager;
import app.ads.manager.AdSdkManager;
import app.sdk.config.AppConfig;
import app.sdk.core.LifecycleRegistrar;
import app.support.util.PackageInfoUtils;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.appcompat.text.SplashAdConfig;

import free.wallpaper.more.R;

// The app's Application: its instance is the Context of code that has none, and it sets the SDK going.
public class suce9 extends Application {
    private static suce9 instance;

    public static suce9 getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LifecycleRegistrar.register(this);
        ActivityTracker.getInstance().register(this);
        AdSdkManager.getInstance().initCore(this, buildConfig());
        ServiceManager.getInstance().start(this);
    }

    // Name and version from the package manager; the rest are the settings in the resources.
    public AppConfig buildConfig() {
        String version = PackageInfoUtils.getVersionName(this);
        SplashAdConfig splash = new SplashAdConfig(getString(R.string.sdk_splash_channel),
                getString(R.string.sdk_splash_media_id), getString(R.string.sdk_splash_id),
                getString(R.string.sdk_splash_reward_id));
        return new AppConfig(getPackageManager().getApplicationLabel(getApplicationInfo()).toString(), version,
                getString(R.string.sdk_channel), getString(R.string.sdk_aid), getString(R.string.sdk_ext),
                getString(R.string.sdk_server_url), (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0,
                splash);
    }
}
