package app.wallpaper.core.base.service;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.WallpaperApplyRequest;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * A live wallpaper whose engines get the app's latest wallpaper request (the sticky event the app posts when
 * the user sets it) and touch events.
 */
public abstract class BaseWallpaperService extends WallpaperService {

    public class BaseEngine extends Engine {
        private final Observer<WallpaperApplyRequest> observer = this::onBroadcast;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
            LiveEventBus.get(WallpaperApplyRequest.class.getName(), WallpaperApplyRequest.class).observeStickyForever(observer);
        }

        public void onBroadcast(@NonNull WallpaperApplyRequest broadcast) {
        }

        @Override
        public void onDestroy() {
            LiveEventBus.get(WallpaperApplyRequest.class.getName(), WallpaperApplyRequest.class).removeObserver(observer);
            super.onDestroy();
        }
    }
}
