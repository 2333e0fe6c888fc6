/*
 * Keeps the GL objects of a wallpaper effect and rebuilds them lazily. setImage and setBackground
 * only record a path and raise a flag, and the next onDraw on the GL thread turns that flag into a
 * texture upload or a new background. onReset rebuilds after a new surface, and onSizeChanged sets
 * the viewport. A video background is a SurfaceTexture over an external OES texture that an
 * ExoPlayer renders into; the player is created and released only through the main-thread handler,
 * while the GL thread takes each new frame in drawBackground.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;

import app.gl.ShaderUtils;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * An OpenGL ES 2 effect: its size, its texture (an image file, else a white dot) and its life cycle on the GL
 * thread (reset when the surface is created, draw every frame); under it the wallpaper's background, an image
 * file or a looping video played into a texture.
 */
public class GlRenderer {
    protected final Context context;
    protected int width;
    protected int height;
    /**
     * Id of the effect texture: 0 until loadTexture first runs, and replaced, with the old one
     * deleted, on every reload.
     */
    protected int textureId;
    private String imagePath;
    /**
     * Set by setImage and cleared by loadTexture, so each new path is uploaded once, on the next
     * onDraw.
     */
    private boolean imageChanged;

    /**
     * (a_Pos + 1) / 2 maps clip space -1..1 to texture space 0..1. Corner (-1,-1) gives uv (0,0),
     * which becomes (0,1) once the image matrix flips y.
     */
    private static final String QUAD_VERTEX = "attribute vec2 a_Pos;\nuniform mat4 u_TexMatrix;\nvarying vec2 v_Uv;\n"
            + "void main() {\n  v_Uv = (u_TexMatrix * vec4((a_Pos + 1.0) / 2.0, 0.0, 1.0)).xy;\n"
            + "  gl_Position = vec4(a_Pos, 0.0, 1.0);\n}\n";
    private static final String IMAGE_FRAGMENT = "precision mediump float;\nuniform sampler2D u_Tex;\nvarying vec2 v_Uv;\n"
            + "void main() {\n  gl_FragColor = texture2D(u_Tex, v_Uv);\n}\n";
    /**
     * Video frames arrive in an external OES texture, which needs this extension and
     * samplerExternalOES instead of sampler2D.
     */
    private static final String VIDEO_FRAGMENT = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n"
            + "uniform samplerExternalOES u_Tex;\nvarying vec2 v_Uv;\nvoid main() {\n  gl_FragColor = texture2D(u_Tex, v_Uv);\n}\n";
    // a bitmap's first row is the image's top: the image's texture coordinates flip y
    private static final float[] IMAGE_MATRIX = {1, 0, 0, 0, 0, -1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1};
    /**
     * Four corners of two floats each (8 floats, 32 bytes), in triangle-strip order so that two
     * triangles cover the whole viewport.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .put(new float[]{-1, -1, 1, -1, -1, 1, 1, 1});
    /**
     * For an image this is a copy of IMAGE_MATRIX; for a video it is refilled from the
     * SurfaceTexture every frame.
     */
    private final float[] texMatrix = new float[16];
    /**
     * The ExoPlayer is built, driven and released only in tasks posted here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String backgroundPath;
    private Uri videoUri;
    private boolean backgroundChanged;
    private int backgroundProgram;
    private int backgroundTexture;
    /**
     * Non-null only while a video background is set; drawBackground uses it to tell a video from
     * an image.
     */
    private SurfaceTexture videoTexture;
    private Surface videoSurface;
    private ExoPlayer player;

    public GlRenderer(Context context) {
        this.context = context;
    }

    // The image of the effect's texture; loaded on the next frame.
    public void setImage(String path) {
        imagePath = path;
        imageChanged = true;
    }

    // The background: a video when given, else an image file, else none; loaded on the next frame.
    public void setBackground(String imagePath, Uri videoUri) {
        backgroundPath = imagePath;
        this.videoUri = videoUri;
        backgroundChanged = true;
    }

    /**
     * The background ids are set to 0 rather than deleted, and the raised flag makes the next
     * onDraw build fresh ones.
     */
    public void onReset() {
        loadTexture();
        backgroundTexture = 0;
        backgroundProgram = 0;
        backgroundChanged = true;
    }

    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
    }

    public void onDraw() {
        if (imageChanged) {
            loadTexture();
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The background is rebuilt here, on the GL thread, because this creates and deletes GL
        // objects.
        if (backgroundChanged) {
            loadBackground();
        }
        if (backgroundTexture != 0) {
            drawBackground();
        }
    }

    public void onTouchEvent(MotionEvent event) {
    }

    /**
     * Pauses or resumes the looping video without releasing it, and does nothing when no player
     * exists.
     */
    public void onVisibilityChanged(boolean visible) {
        mainHandler.post(() -> {
            if (player != null) {
                player.setPlayWhenReady(visible);
            }
        });
    }

    private void loadBackground() {
        // The flag is cleared first, so a missing or unreadable file is not decoded again every
        // frame.
        backgroundChanged = false;
        releaseVideo();
        if (backgroundTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{backgroundTexture}, 0);
            backgroundTexture = 0;
        }
        if (backgroundProgram != 0) {
            GLES20.glDeleteProgram(backgroundProgram);
            backgroundProgram = 0;
        }
        // A video wins over an image: the file is decoded only when no video is given and a path
        // is set.
        Bitmap bitmap = videoUri != null || backgroundPath == null ? null : BitmapFactory.decodeFile(backgroundPath);
        // With neither source, both ids stay 0, so onDraw draws no background.
        if (videoUri == null && bitmap == null) {
            return;
        }
        boolean video = videoUri != null;
        backgroundProgram = ShaderUtils.createProgram(QUAD_VERTEX, video ? VIDEO_FRAGMENT : IMAGE_FRAGMENT);
        // newTexture leaves the texture bound, and texImage2D below uploads to that binding.
        backgroundTexture = newTexture(video ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D);
        if (!video) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            bitmap.recycle();
            System.arraycopy(IMAGE_MATRIX, 0, texMatrix, 0, 16);
            return;
        }
        videoTexture = new SurfaceTexture(backgroundTexture);
        Surface surface = new Surface(videoTexture);
        videoSurface = surface;
        // These locals are captured so that the posted task uses this build's surface and uri even
        // if the fields change before it runs.
        Uri uri = videoUri;
        mainHandler.post(() -> {
            player = new ExoPlayer.Builder(context).build();
            player.setVideoSurface(surface);
            player.setVolume(0f);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
            player.play();
        });
    }

    private void drawBackground() {
        int target = GLES20.GL_TEXTURE_2D;
        if (videoTexture != null) {
            target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            // updateTexImage latches the newest decoded frame onto the external texture. The
            // transform matrix that belongs to that frame is read straight after it.
            videoTexture.updateTexImage();
            videoTexture.getTransformMatrix(texMatrix);
        }
        GLES20.glUseProgram(backgroundProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, backgroundTexture);
        // The sampler reads texture unit 0, the unit made active just above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(backgroundProgram, "u_Tex"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(backgroundProgram, "u_TexMatrix"), 1, false, texMatrix, 0);
        int position = GLES20.glGetAttribLocation(backgroundProgram, "a_Pos");
        // The rewind is needed because the constructor's put left the position at the end, and the
        // attribute pointer starts from the current position.
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
    }

    // Stops the video and lets go of its texture; the player lives on the main thread.
    public void releaseVideo() {
        // The fields are cleared at once, so the next drawBackground no longer touches the video.
        // The objects are released later on the main thread: the player first, then the Surface
        // and the SurfaceTexture.
        SurfaceTexture texture = videoTexture;
        videoTexture = null;
        Surface surface = videoSurface;
        videoSurface = null;
        mainHandler.post(() -> {
            if (player != null) {
                player.release();
                player = null;
            }
            if (surface != null) {
                surface.release();
            }
            if (texture != null) {
                texture.release();
            }
        });
    }

    /**
     * Linear filtering is set because the default minifying filter needs mipmaps, and none are
     * made here.
     */
    private static int newTexture(int target) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target, ids[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        return ids[0];
    }

    private void loadTexture() {
        imageChanged = false;
        // A null path or an undecodable file falls back to a 32x32 white anti-aliased circle of
        // radius 16 centred at (16,16), which touches every edge.
        Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            new Canvas(bitmap).drawCircle(16, 16, 16, paint);
        }
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        textureId = newTexture(GLES20.GL_TEXTURE_2D);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
    }

    /**
     * Reads a raw resource whole, 4096 bytes at a time, until read returns -1, and decodes it as
     * UTF-8. An IOException gives an empty string.
     */
    public static String readRawText(Context context, int resId) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
