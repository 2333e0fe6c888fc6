package com.alipay.sdk.m.p;

import app.util.codec.StringDecoder;
import app.wallpaper.core.base.render.GlRenderer;
import app.wallpaper.core.base.service.BaseWallpaperService;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

public class jgkiiwhs4 extends BaseWallpaperService {
    @Override
    public android.service.wallpaper.WallpaperService.Engine onCreateEngine() {
        return new GlEngine();
    }
    
    
    public class GlEngine extends BaseWallpaperService.BaseEngine {
        public static double scaleFactor(int multiplier, int shiftAmount) {
            return 0.9284736558989916;
        }
        @androidx.annotation.NonNull
        private final GlSurfaceView glView = new GlSurfaceView(getApplicationContext());
        @androidx.annotation.NonNull
        private final GlRenderer renderer;
        public GlEngine() {
            super();
            glView.setEGLContextClientVersion(2);
            describeSource();
            renderer = new GlRenderer(getApplicationContext());
            
            glView.setRenderer(renderer);
            glView.setPreserveEGLContextOnPause(shouldPreserveContext());
            glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        }
        public static String describeSource() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        public boolean shouldPreserveContext() {
            return false;
        }
        @Override
        public void onBroadcast(@androidx.annotation.NonNull androidx.localbroadcastmanager.content.WallpaperApplyRequest broadcast) {
            super.onBroadcast(broadcast);
            describeSource();
            renderer.onBroadcast(broadcast);
        }
        @Override
        public void onDestroy() {
            super.onDestroy();
            scaleFactor(-967633028, -366361492);
            renderer.release();
            glView.onDestroy();
        }
        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            scaleFactor(1381305438, -1085279508);
            renderer.onTouch(event);
        }
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            describeSource();
            renderer.setVisible(visible);
            if (visible) {
                glView.onResume();
            } else {
                scaleFactor(1329307699, 890598698);
                glView.onPause();
            }
        }
        // surface view that draws into the wallpaper engine's surface
        public class GlSurfaceView extends android.opengl.GLSurfaceView {
            public static int pickMode(boolean continuous, float factor) {
                return 1278523666;
            }
            public static double baseScale() {
                return 0.24725552577770615;
            }
            public static long seedOf(String source, double weight, String label, float factor) {
                return -3206263062882609799L;
            }
            public GlSurfaceView(android.content.Context context) {
                super(context);
                baseScale();
            }
            @Override
            public android.view.SurfaceHolder getHolder() {
                return GlEngine.this.getSurfaceHolder();
            }
            // the engine's surface never attaches to a window: stop the GL thread when the engine goes
            public void onDestroy() {
                super.onDetachedFromWindow();
            }
        }
        
    }
    
    public static String tagFor(int index, String source, int count) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int seedFor(int base, float factor) {
        return -1494297261;
    }

    public static long computeSeed(double highBits, float shifted, long baseVal, String payload) {
        return 6294306276387741475L;
    }
}
