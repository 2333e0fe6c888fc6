/*
 * Hosts the static-wallpaper tab page as a child fragment inside this fragment's container.
 * onViewCreated adds the page only when B finds none in that container, so a page restored by the
 * child fragment manager is not added a second time. B returns null while this fragment is not
 * added.
 */
package com.alipay.sdk.interior;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.ui.tips.WallpaperTabFragment;
import com.databinding.scaffold.ui.BaseFragment;

import app.ads.receiver.ImageType;
import app.ui.page.binding.BindingConfig;
import free.wallpaper.more.R;

/**
 * 首页「壁纸」Tab：放静态壁纸的分类列表页
 */
public class WallpaperHomeFragment extends BaseFragment {

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.fragment_wallpaper, 0, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // commitNow runs the transaction at once, so B finds the new page as soon as this returns.
        if (B() == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_wallpaper_content, WallpaperTabFragment.B(ImageType.STATIC))
                    .commitNow();
        }
    }

    /**
     * 当前的分类列表页
     */
    public WallpaperTabFragment B() {
        if (!isAdded()) {
            return null;
        }
        return (WallpaperTabFragment) getChildFragmentManager().findFragmentById(R.id.fl_wallpaper_content);
    }
}
