/*
 * Tests the main view model's tab list: tabs delivered through FeedManager's shared item list,
 * when the top bar is shown, and selecting a tab by its type. FeedManager's list is a singleton's
 * mutable list that the view model reads on loadTabs, so tearDown clears it to keep delivered tabs
 * out of other tests.
 */
package com.alipay.sdk.m.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.base.common.data.tab.TabConfig;
import app.notify.model.WallpaperItem;
import app.wallpaper.base.util.feed.FeedManager;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    @After
    public void tearDown() {
        FeedManager.getInstance().getItems().clear();
    }

    @Test
    public void deliveredTabsReplaceTheDefaultsAndShowTheTopBarOnlyWithAStaticWallpaperTab() {
        List<WallpaperItem> delivered = FeedManager.getInstance().getItems();
        // With a single WIDGET tab delivered, the view model takes that very list (assertSame) and
        // keeps the bar GONE, since no STATIC_WALLPAPER tab is in it.
        delivered.add(new WallpaperItem(TabConfig.Type.WIDGET, "", 0, 0, new Fragment()));
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadTabs();
        assertSame(delivered, viewModel.tabs.getValue());
        assertEquals(View.GONE, (int) viewModel.tabVisibility.getValue());

        // Adding a STATIC_WALLPAPER tab to the same list and loading again turns the bar VISIBLE.
        delivered.add(new WallpaperItem(TabConfig.Type.STATIC_WALLPAPER, "", 0, 0, new Fragment()));
        viewModel.loadTabs();
        assertEquals(View.VISIBLE, (int) viewModel.tabVisibility.getValue());
    }

    @Test
    public void selectingATabByTypeFallsBackToTheFirstTab() {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        // Nothing is delivered here, so loadTabs falls back to the default tabs, where MY sits at
        // index 4; OTHERS matches no tab and selects index 0.
        viewModel.loadTabs();
        viewModel.selectTabByType(TabConfig.Type.MY);
        assertEquals(4, (int) viewModel.selectedIndex.getValue());
        viewModel.selectTabByType(TabConfig.Type.OTHERS);
        assertEquals(0, (int) viewModel.selectedIndex.getValue());
    }
}
