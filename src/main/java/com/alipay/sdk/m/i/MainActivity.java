/*
 * Hosts the home screen. It gets MainViewModel in o, then builds a ViewPager2 and a hand-made tab
 * bar from the view model's tabs and keeps both in step with selectedIndex. A tab tap goes to the
 * view model, which updates selectedIndex and reports the page; the selectedIndex observer then
 * moves the pager and swaps the icons. The search box opens okbtixfnhg7 with the first shuffled
 * wallpaper name. Event-bus messages start or cancel the view model's animators on the pager.
 */
package com.alipay.sdk.m.i;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.android.app.helper.BaseBindingActivity;
import com.alipay.sdk.m.m0.ActivityMainBinding;
import com.alipay.sdk.m.z.okbtixfnhg7;
import com.bytedance.android.openliveplugin.stub.activity.TagLibraryItem;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import ads.fullscreen.SaveStateHolder;
import app.notify.model.WallpaperItem;
import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;
import app.webview.httpdns.EventMessage;
import free.wallpaper.more.R;

/**
 * 首页：底部五个 Tab（静态壁纸、动态壁纸、互动壁纸、小组件、我的），顶部标题与搜索框
 */
public class MainActivity extends BaseBindingActivity {

    private MainViewModel viewModel;
    private ViewPager2 pager;
    private LinearLayout tabBar;

    @Override
    public void o() {
        viewModel = k(MainViewModel.class);
        viewModel.observeWallpapers(this);
        SaveStateHolder.getInstance().refresh();
    }

    @Override
    public BindingConfig n() {
        // Passes viewModel into the binding config, so this relies on o having already assigned
        // the field.
        return new BindingConfig(R.layout.activity_main, 50, viewModel)
                .addBindingParam(10, new ClickListener(this::onSearchClick));
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = (ActivityMainBinding) getBinding();
        pager = binding.vpMain;
        tabBar = binding.llMainTabs;
        // Swiping is off, so pages change only through the tab bar or selectedIndex.
        pager.setUserInputEnabled(false);
        viewModel.tabs.observe(this, this::showTabs);
        viewModel.selectedIndex.observe(this, this::showSelected);
        LiveEventBus.get(EventMessage.class).observe(this, this::onEvent);
        // Fills tabs only after both observers are registered; the tabs update then reaches
        // showTabs, which builds the pages and the bar.
        viewModel.loadTabs();
    }

    private void showTabs(List<WallpaperItem> tabs) {
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return tabs.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return tabs.get(position).getFragment();
            }
        });
        // The bar is rebuilt from scratch on every tabs update, so child i always matches list
        // item i, which showSelected depends on.
        tabBar.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < tabs.size(); i++) {
            View tab = inflater.inflate(R.layout.item_main_tab, tabBar, false);
            ((TextView) tab.findViewById(R.id.tv_tab_name)).setText(tabs.get(i).getName2());
            // Copied into an effectively final local so each listener keeps its own position.
            int index = i;
            tab.setOnClickListener(v -> onTabClick(index));
            tabBar.addView(tab);
        }
        // Applies the current selection to the freshly built bar, because a showSelected call made
        // while tabs was still null returned without doing anything.
        showSelected(viewModel.selectedIndex.getValue());
    }

    private void onTabClick(int index) {
        // Setting the index first lets the selectedIndex observer move the pager; the view model
        // then reports the page shown for that tab.
        viewModel.setSelectedIndex(index);
        viewModel.onTabClicked(viewModel.getTabAt(index));
    }

    // 选中项的图标用 level（选中图）, 其余用 position（未选中图）
    private void showSelected(Integer index) {
        List<WallpaperItem> tabs = viewModel.tabs.getValue();
        // A null index, no tabs, or an index past the end leaves the pager and icons as they are.
        // For example, with five tabs and index 2, the pager jumps to page 2 without animation,
        // tab 2 shows getLevel, and the other four show getPosition.
        if (index == null || tabs == null || index >= tabs.size()) {
            return;
        }
        pager.setCurrentItem(index, false);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            WallpaperItem item = tabs.get(i);
            ImageView icon = tabBar.getChildAt(i).findViewById(R.id.iv_tab_icon);
            icon.setImageResource(i == index ? item.getLevel() : item.getPosition());
        }
    }

    private void onSearchClick(View view) {
        // Reports the search click only when the first tab is current, since onTabSelected ignores
        // every other position.
        viewModel.onTabSelected(pager.getCurrentItem());
        List<TagLibraryItem> words = viewModel.wallpapers.getValue();
        // Passes the first name of the shuffled wallpaper list, or null when no wallpaper data has
        // arrived or the list is empty.
        okbtixfnhg7.start(this, words == null || words.isEmpty() ? null : words.get(0).getName());
    }

    // 1：盖在首页上的开屏结束，播放首页的进场动画；3：提示页关闭，停止动画
    private void onEvent(EventMessage message) {
        if (message.code == 1) {
            // The animator is built with no target, so the pager is attached here before each
            // start. Codes other than 1 and 3 are ignored.
            viewModel.entryAnimator.setTarget(pager);
            viewModel.entryAnimator.start();
        } else if (message.code == 3) {
            viewModel.entryAnimator.cancel();
            viewModel.loopAnimator.cancel();
        }
    }
}
