/*
 * Detail screen for one wallpaper. onCreate reads the WallpaperBean extra and picks the dynamic,
 * interactive or static view model with its matching layout. It wires the image, video, action
 * buttons, tags and title bar to that model, then calls loadWallpaper with the from extra. Dynamic
 * wallpapers start an ExoPlayer once the model publishes an animation path. Action items and
 * title-bar clicks are dispatched back to the model, and onDestroy unbinds the frame binding and
 * releases the model and the player.
 */
package com.alipay.sdk.m.wallpaper;

import ads.rewardvideo.adapter.BundleUtils;
import app.ui.page.binding.ClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.databinding.DataBindingUtil;

import com.alipay.android.app.helper.WallpaperDetailViewModel;
import com.alipay.android.app.helper.WallpaperTagAdapter;
import com.alipay.sdk.m.binding.FrameWpDetailBindingImpl;
import com.alipay.sdk.m.n.jkelk4;
import com.alipay.sdk.m.p.DynamicDetailViewModel;
import com.alipay.sdk.m.z.okbtixfnhg7;
import com.alipay.sdk.ui2.WpDetailOptionAdapter;
import com.bytedance.android.openliveplugin.DetailActionItem;
import com.fun.view.CustomNavBar;
import com.fun.view.RemoteImageView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.lifecycle.ViewModelProvider;

import free.wallpaper.more.R;

/**
 * 壁纸详情页：静态壁纸显示原图，动态壁纸播放视频，互动壁纸另显示指尖图；下方操作按钮、标签，设置按钮打开操作面板
 * <p>
 * 公共部分 frame_wp_detail 的绑定类从其根视图的 layout/..._0 标签取根，直接创建
 * （页面布局的绑定类经映射器创建，而映射器比对的标签与被包含布局的名字都已隐去）。
 */
public class WallpaperDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String KEY_WALLPAPER = "wallpaper";
    private static final String KEY_FROM = "from";

    private WallpaperDetailViewModel viewModel;
    private FrameWpDetailBindingImpl frameBinding;
    private ExoPlayer player;

    public static void start(Context context, WallpaperBean wallpaper, String from) {
        Intent intent = new Intent(context, WallpaperDetailActivity.class);
        intent.putExtra(KEY_WALLPAPER, wallpaper);
        intent.putExtra(KEY_FROM, from);
        context.startActivity(intent);
    }

    private static boolean isDynamic(WallpaperBean wallpaper) {
        // A non-empty dynamic path is enough to make a wallpaper dynamic.
        return !TextUtils.isEmpty(wallpaper.getFullDynamicPath());
    }

    private static boolean isInteractive(WallpaperBean wallpaper) {
        return wallpaper.getFullInteractPathList() != null && !wallpaper.getFullInteractPathList().isEmpty();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WallpaperBean wallpaper = (WallpaperBean) BundleUtils.getExtra(getIntent(), KEY_WALLPAPER);
        // Without a wallpaper extra, the screen closes before any view model or layout is created.
        if (wallpaper == null) {
            finish();
            return;
        }
        boolean dynamic = isDynamic(wallpaper);
        // Dynamic wins over interactive: a wallpaper with both a video path and fingertip images
        // is treated as dynamic.
        boolean interactive = !dynamic && isInteractive(wallpaper);
        Class<? extends WallpaperDetailViewModel> modelClass = dynamic ? DynamicDetailViewModel.class : interactive ? InteractDetailViewModel.class : StaticDetailViewModel.class;
        // ViewModelProvider keeps the same model across recreation, but setWallpaper and
        // buildActions run again on every onCreate.
        viewModel = new ViewModelProvider(this).get(modelClass);
        viewModel.setWallpaper(wallpaper);
        viewModel.buildActions();

        setContentView(dynamic ? R.layout.activity_wp_detail_dynamic
                : interactive ? R.layout.activity_wp_detail_fingertips : R.layout.activity_wp_detail_static);
        // Only the first fingertip image is shown. isInteractive has already ensured the list is
        // not empty.
        if (interactive) {
            ((RemoteImageView) findViewById(R.id.iv_wp_fingertip)).setRemoteUrl(wallpaper.getFullInteractPathList().get(0));
        }
        RemoteImageView image = findViewById(R.id.iv_wp_image);
        image.setOnClickListener(new ClickListener(v -> toggleButtons()));
        viewModel.getOriginShow().observe(this, image::setRemoteUrl);
        // The observer is attached before the value is set, so the image loads the origin path at
        // once. Later values from the model replace it.
        viewModel.getOriginShow().setValue(wallpaper.getFullOriginShowPath());
        if (dynamic) {
            // Only dynamic wallpapers observe the animation path, so play is never reached for the
            // other types.
            viewModel.getAnimPath().observe(this, this::play);
        }

        WpDetailOptionAdapter actionAdapter = new WpDetailOptionAdapter(this);
        actionAdapter.setOnItemClickListener((view, item, position) -> onActionItem(item));
        // Same-style results published in extraList are handed to the action adapter.
        viewModel.extraList.observe(this, actionAdapter::setSameStyle);
        WallpaperTagAdapter tagAdapter = new WallpaperTagAdapter(this);
        tagAdapter.setOnItemClickListener((view, tag, position) -> okbtixfnhg7.start(this, tag));
        // The frame binding is built on the included frame_wp_detail view, which can only be found
        // after setContentView.
        frameBinding = new FrameWpDetailBindingImpl(DataBindingUtil.getDefaultComponent(), findViewById(R.id.frame_wp_detail));
        frameBinding.setLifecycleOwner(this);
        frameBinding.q(viewModel);
        frameBinding.n(actionAdapter);
        frameBinding.p(tagAdapter);
        // The activity's own onClick is wrapped in a ClickListener and handed to the binding.
        frameBinding.o(new ClickListener(this));
        CustomNavBar navBar = findViewById(R.id.nav_wp_detail);
        navBar.setBackListener(v -> finish());
        navBar.setActionVisibility(View.VISIBLE);

        // Loading starts last, after every observer is in place.
        viewModel.loadWallpaper(wallpaper.getId(), getIntent().getStringExtra(KEY_FROM));
    }

    private void play(String url) {
        // Empty urls are ignored, and an existing player is kept, so later path updates never
        // restart or replace the video.
        if (TextUtils.isEmpty(url) || player != null) {
            return;
        }
        player = new ExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.pv_wp_video)).setPlayer(player);
        // REPEAT_MODE_ALL loops the single clip without end.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    private void toggleButtons() {
        Integer visibility = viewModel.firstVisibility.getValue();
        // An unset visibility counts as visible, so the first tap hides the buttons.
        if (visibility == null || visibility == View.VISIBLE) {
            viewModel.hideButtons();
        } else {
            viewModel.showButtons();
        }
    }

    // 操作按钮
    private void onActionItem(DetailActionItem item) {
        // Item types not listed here do nothing when tapped.
        switch (item.getType()) {
            case LIKE:
                viewModel.toggleLike();
                break;
            case DOWNLOAD:
                viewModel.downloadWallpaper(this);
                break;
            case SET_LOCK_WALLPAPER:
                viewModel.setAsLockScreen(this);
                break;
            case SET_CHARGING_ANIME:
                viewModel.setChargingAnime();
                break;
            case SHOW_SAME_STYLE:
                // Opens nothing when extraList is null or empty, because SameStyleActivity.start
                // returns early.
                SameStyleActivity.start(this, viewModel.extraList.getValue());
                break;
        }
    }

    // 标题栏的更多（菜单）与设置壁纸按钮
    @Override
    public void onClick(View view) {
        // Any click that does not come from iv_action goes to jkelk4.G with the current wallpaper.
        if (view.getId() == R.id.iv_action) {
            viewModel.onActionClick(this);
        } else {
            jkelk4.G(this, viewModel.getWallpaper());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // frameBinding is null only when onCreate finished early for a missing wallpaper, and
        // viewModel is null in that case too. One check therefore guards both.
        if (frameBinding != null) {
            frameBinding.unbind();
            viewModel.release();
        }
        if (player != null) {
            player.release();
        }
    }
}
