/*
 * Saves the chosen charging wallpaper under one CacheStore key, and a power-connected receiver
 * reads that key at each broadcast, so clearChargingAnime stops the charge page without touching
 * the receiver. applyChargingAnime stores the choice before checking permissions, so it is kept
 * even when the permission page opens.
 */
package ads.selection;

import app.base.lib.util.CacheStore;
import app.view.overlay.ReceiverCompat;
import app.wallpaper.base.feature.action.WallpaperRequest;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alipay.sdk.m.charge.ChargeAnimActivity;
import com.alipay.sdk.m.permission.ChargePermissionActivity;
import com.alipay.sdk.m.permission.ChargePermissionViewModel;

/**
 * 充电动画的设置：保存所选壁纸，开始充电时打开充电页；显示它所需的权限未开时先打开权限页
 */
public class ServiceManager {
    private static final String KEY_CHARGING_ANIME = "charging_anime";
    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * 开始充电时，设了充电动画就打开充电页
     */
    public void start(Context context) {
        ReceiverCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getChargingAnime() != null) {
                    // NEW_TASK lets the page start from a context that is not an activity.
                    context.startActivity(new Intent(context, ChargeAnimActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }, new IntentFilter(Intent.ACTION_POWER_CONNECTED), false);
    }

    public void applyChargingAnime(Context context, WallpaperRequest request) {
        CacheStore.put(KEY_CHARGING_ANIME, request);
        // The permission page opens only while some required permission is still off, per the view
        // model's allEnabled.
        if (!new ChargePermissionViewModel((Application) context.getApplicationContext()).allEnabled()) {
            context.startActivity(new Intent(context, ChargePermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public WallpaperRequest getChargingAnime() {
        // Null when nothing is stored, which the receiver takes as no animation.
        return CacheStore.get(KEY_CHARGING_ANIME, WallpaperRequest.class);
    }

    public void clearChargingAnime() {
        CacheStore.remove(KEY_CHARGING_ANIME);
    }
}
