/*
 * Runs the onboarding screen. onCreate binds two activity-scoped view models and a ClickListener
 * to a binding made directly on the inflated root, fills a banner adapter with wallpapers loaded
 * by Glide, and starts loading recommendations. onClick closes the screen, toggles the lock-screen
 * choice, or advances the step model. On step 1 it saves the wallpaper currently shown through
 * MediaSaver, and the step only moves on after a successful save.
 */
package com.alipay.sdk.m.n;

import ad.mix.loader.MediaSaver;
import app.ui.page.binding.ClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.guide.NewGuideContentViewModel;
import com.alipay.sdk.m.w.NewGuideStepViewModel;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import free.wallpaper.more.R;

import java.util.List;

/**
 * 新手引导：从推荐壁纸里选一张，设为桌面（可同时设为锁屏），看完完成动画后关闭
 * <p>
 * 绑定类从根视图的 layout/..._0 标签取根，直接创建，不经过映射器（映射器比对的标签已隐去）。
 */
public class NewGuideActivity extends AppCompatActivity implements View.OnClickListener {
    private NewGuideContentViewModel uiState;
    private NewGuideStepViewModel steps;
    private ActivityNewGuideBindingImpl binding;

    /**
     * Needs only an Activity to start from; no extras are passed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewGuideActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this activity, so they survive configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this);
        uiState = provider.get(NewGuideContentViewModel.class);
        steps = provider.get(NewGuideStepViewModel.class);
        View root = getLayoutInflater().inflate(R.layout.activity_new_guide, null);
        binding = new ActivityNewGuideBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        setContentView(root);
        // The adapter starts with null data. Each page loads the wallpaper's full WebP display
        // path into its image view with Glide.
        binding.n.setAdapter(new BannerImageAdapter<WallpaperBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, WallpaperBean data, int position, int size) {
                Glide.with(holder.imageView.getContext()).load(data.getFullWebpShowPath()).into(holder.imageView);
            }
        });
        binding.setLifecycleOwner(this);
        binding.p(uiState);
        binding.o(steps);
        binding.n(new ClickListener(this));
        // Loading starts last, after the adapter, lifecycle owner and view models are all bound.
        uiState.loadRecommend();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The skip and lock checks come before the step check, so a lock tap on step 1 never
        // triggers a save.
        if (id == R.id.tv_guide_skip) {
            finish();
        } else if (id == R.id.tv_guide_lock || id == R.id.tv_guide_lock_state) {
            uiState.toggleLockScreen();
        } else if (steps.getStep() == 1) {
            setWallpaper();
        } else if (!steps.next()) {
            finish();
        }
    }

    // 把轮播当前的壁纸设为桌面（选了锁屏则两处都设），成功后进入完成动画
    private void setWallpaper() {
        List<WallpaperBean> items = uiState.f.getValue();
        // With no recommendations loaded there is nothing to save, so the guide just closes.
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        // The modulo keeps the index inside the list. For example, current item 4 with 3
        // wallpapers picks index 1.
        WallpaperBean wallpaper = items.get(binding.n.getCurrentItem() % items.size());
        int which = Boolean.TRUE.equals(uiState.b.getValue()) ? 3 : 1;
        MediaSaver.saveStaticImage(this, wallpaper, which, success -> {
            // A failed save leaves the step at 1, so the next click tries again.
            if (success) {
                steps.next();
            }
        });
    }
}
