/*
 * Sets wallpapers in two ways. Bitmaps and image files go straight to WallpaperManager.
 * Interactive and video requests are posted on LiveEventBus for this app's live wallpaper
 * component. applyBitmap answers at once with a boolean. The other methods report a
 * WallpaperSetResult through mainHandler, and a failure becomes a result carrying the exception
 * message instead of being thrown.
 */
package app.device;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.WallpaperApplyRequest;

import com.alipay.sdk.m.p.jgkiiwhs4;
import com.bytedance.android.openliveplugin.WallpaperSetResult;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 设置壁纸：静态图与 Bitmap 经 WallpaperManager 设置；交互图与视频交给本应用的动态壁纸，
 * 它未在使用时打开系统的动态壁纸设置页。结果在主线程回调。
 */
public class MediaCenter {
    private static final MediaCenter INSTANCE = new MediaCenter();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ResultCallback {
        void onResult(WallpaperSetResult result);
    }

    public static MediaCenter getInstance() {
        return INSTANCE;
    }

    private static int flags(WallpaperApplyRequest request) {
        // A target of 0 means both the home and the lock screen. Any other value is passed through
        // as WallpaperManager flags, so FLAG_SYSTEM alone sets only the home screen.
        return request.getWhich() == 0 ? WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK : request.getWhich();
    }

    public boolean applyBitmap(Context context, WallpaperApplyRequest request) {
        try {
            // A null crop hint uses the whole bitmap, and true lets the wallpaper be backed up.
            WallpaperManager.getInstance(context).setBitmap(request.getBitmap(), null, true, flags(request));
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void applyStaticImage(Activity activity, WallpaperApplyRequest request, ResultCallback callback) {
        WallpaperSetResult result;
        // try-with-resources closes the file whether or not setStream succeeds. A missing path
        // fails here as an IOException.
        try (InputStream in = new FileInputStream(request.getStaticsImgPath())) {
            WallpaperManager.getInstance(activity).setStream(in, null, true, flags(request));
            result = WallpaperSetResult.SET_SUCCESS;
        } catch (IOException | RuntimeException e) {
            result = new WallpaperSetResult(e.getMessage());
        }
        WallpaperSetResult finalResult = result;
        mainHandler.post(() -> callback.onResult(finalResult));
    }

    public void applyInteract(Activity activity, WallpaperApplyRequest request, ResultCallback callback) {
        applyLive(activity, request, callback);
    }

    public void applyVideo(Activity activity, WallpaperApplyRequest request, ResultCallback callback) {
        applyLive(activity, request, callback);
    }

    // 动态壁纸以粘性事件取得最近一次设置
    private void applyLive(Activity activity, WallpaperApplyRequest request, ResultCallback callback) {
        mainHandler.post(() -> {
            // The request goes out before the check, so it is posted both when the live wallpaper
            // is already active and when the picker is opened.
            LiveEventBus.get(WallpaperApplyRequest.class.getName(), WallpaperApplyRequest.class).post(request);
            WallpaperInfo info = WallpaperManager.getInstance(activity).getWallpaperInfo();
            // When this app's live wallpaper is already the current one, no picker is needed and
            // the result is success.
            if (info != null && activity.getPackageName().equals(info.getPackageName())) {
                callback.onResult(WallpaperSetResult.SET_SUCCESS);
                return;
            }
            try {
                // Opens the system preview for this app's live wallpaper component. Reaching the
                // preview is reported as OPEN_SUCCESS, not as applied.
                activity.startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                        .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, jgkiiwhs4.class)));
                callback.onResult(WallpaperSetResult.OPEN_SUCCESS);
            } catch (RuntimeException e) {
                callback.onResult(new WallpaperSetResult(e.getMessage()));
            }
        });
    }
}
