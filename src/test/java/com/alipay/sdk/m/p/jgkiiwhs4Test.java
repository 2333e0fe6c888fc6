/*
 * Tests the live wallpaper service jgkiiwhs4 by driving its engine and renderer by hand instead of
 * through a real surface and GL thread. Wallpaper requests are posted on LiveEventBus under the
 * WallpaperApplyRequest class name and delivered by idling the main looper. The engine's renderer,
 * the renderer's effect and the effect's fields are read with ReflectionHelpers, since the tests
 * check that internal state. Calls follow the framework's order: engine onCreate, surface created
 * and changed, visibility, frames, then onDestroy.
 */
package com.alipay.sdk.m.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import androidx.localbroadcastmanager.content.WallpaperApplyRequest;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class jgkiiwhs4Test {

    private static void post(String fingertips) {
        // Delivery happens on the main looper, so idling it makes the engine's observer run before
        // the caller reads any field.
        LiveEventBus.get(WallpaperApplyRequest.class.getName(), WallpaperApplyRequest.class).post(WallpaperApplyRequest.create().withFingertips(fingertips).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The engine takes the app's wallpaper request, draws particles where the finger is while visible, and
    // lets go of the request when destroyed.
    @Test
    public void engineLifeCycle() throws Exception {
        jgkiiwhs4 service = Robolectric.setupService(jgkiiwhs4.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        // onCreateEngine does not call onCreate; the test calls it with the engine's own surface
        // holder, as the framework would.
        engine.onCreate(engine.getSurfaceHolder());
        Object renderer = ReflectionHelpers.getField(engine, "renderer");
        Object effect = ReflectionHelpers.getField(renderer, "effect");

        post("/sdcard/finger.png");
        assertEquals("/sdcard/finger.png", ReflectionHelpers.getField(effect, "imagePath"));

        android.opengl.GLSurfaceView.Renderer gl = (android.opengl.GLSurfaceView.Renderer) renderer;
        // The renderer is called directly with null GL objects, and the surface is sized 1080 by
        // 1920 so the touch at 540, 960 is its center.
        gl.onSurfaceCreated(null, null);
        gl.onSurfaceChanged(null, 1080, 1920);
        engine.onVisibilityChanged(true);
        long now = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 960, 0));
        // One touch down followed by two frames leaves two particles.
        gl.onDrawFrame(null);
        gl.onDrawFrame(null);
        assertEquals(2, (int) ReflectionHelpers.<Integer>getField(effect, "particleCount"));

        engine.onVisibilityChanged(false);
        // While the wallpaper is hidden a frame adds nothing, so the count stays 2.
        gl.onDrawFrame(null);
        assertEquals(2, (int) ReflectionHelpers.<Integer>getField(effect, "particleCount"));

        engine.onDestroy();
        assertNull(ReflectionHelpers.getField(effect, "imagePath"));
        // After onDestroy the engine no longer takes requests, so a new path posted here leaves
        // imagePath null.
        post("/sdcard/other.png");
        assertNull(ReflectionHelpers.getField(effect, "imagePath"));
    }

    // A video wallpaper plays, looping and muted, under the effect while visible, and stops with the engine.
    @Test
    public void videoBackground() {
        jgkiiwhs4 service = Robolectric.setupService(jgkiiwhs4.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        Object effect = ReflectionHelpers.getField(ReflectionHelpers.getField(engine, "renderer"), "effect");
        LiveEventBus.get(WallpaperApplyRequest.class.getName(), WallpaperApplyRequest.class).post(WallpaperApplyRequest.create()
                .withVideoUri(service, Uri.parse("file:///sdcard/wallpaper.mp4")).build());
        shadowOf(Looper.getMainLooper()).idle();

        android.opengl.GLSurfaceView.Renderer gl = ReflectionHelpers.getField(engine, "renderer");
        gl.onSurfaceCreated(null, null);
        // A frame after the surface is created sets up the player, and the idle lets its posted
        // setup run before the player is read.
        gl.onDrawFrame(null);
        shadowOf(Looper.getMainLooper()).idle();
        ExoPlayer player = ReflectionHelpers.getField(effect, "player");
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        // Repeat mode ALL loops the video and volume 0 mutes it; the delta of 0 asks for an exact
        // match.
        assertEquals(0f, player.getVolume(), 0f);
        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Hiding the wallpaper pauses the player by clearing playWhenReady.
        assertFalse(player.getPlayWhenReady());

        engine.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        // onDestroy releases the player and clears the field.
        assertNull(ReflectionHelpers.getField(effect, "player"));
    }
}
