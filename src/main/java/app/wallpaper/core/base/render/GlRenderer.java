package app.wallpaper.core.base.render;

import app.effects.particle.ParticleRenderer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import androidx.localbroadcastmanager.content.WallpaperApplyRequest;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The live wallpaper's renderer: runs the touch particle effect on the GL thread; the wallpaper request sets
 * the effect's image (its fingertips image) and the background under it (its image, or its video).
 */
public class GlRenderer implements GLSurfaceView.Renderer {
    private final ParticleRenderer effect;

    public GlRenderer(Context context) {
        effect = new ParticleRenderer(context);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        effect.onReset();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        effect.onSizeChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        effect.onDraw();
    }

    public void onBroadcast(WallpaperApplyRequest broadcast) {
        effect.setImage(broadcast.getFingertips());
        effect.setBackground(broadcast.getStaticsImgPath(), broadcast.getVideoUri());
    }

    public void onTouch(MotionEvent event) {
        effect.onTouchEvent(event);
    }

    public void setVisible(boolean visible) {
        effect.onVisibilityChanged(visible);
    }

    public void release() {
        effect.setImage(null);
        effect.releaseVideo();
    }
}
