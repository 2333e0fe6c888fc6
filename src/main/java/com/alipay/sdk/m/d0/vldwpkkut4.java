/*
 * Plays a video, whose URL comes from the launching intent, in an ExoPlayer attached to the
 * tutorial layout; the back icon closes the page and the player is released on destroy.
 */
package com.alipay.sdk.m.d0;

import app.webview.httpdns.XorStringDecoder;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import free.wallpaper.more.R;

/**
 * 视频教程页：播放传入地址的视频，返回键关闭
 */
public class vldwpkkut4 extends AppCompatActivity {
    /**
     * Intent extra key for the URL, produced once at class load by XorStringDecoder.
     */
    private static final String EXTRA_URL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

    private ExoPlayer player;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tutorial);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no URL the page stays open without a player, which is why player can still be null
        // in onDestroy.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        player = new ExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.pv_tutorial)).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        // prepare starts loading the media item and play lets playback begin as soon as it is
        // ready.
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the no-URL path; release frees the player's decoders and other
        // resources.
        if (player != null) {
            player.release();
        }
    }
}
