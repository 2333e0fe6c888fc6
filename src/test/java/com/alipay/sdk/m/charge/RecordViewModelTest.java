/*
 * Checks RecentItemStore's viewed list through RecordViewModel: its order, repeats, deletion, the
 * visibility values it publishes and the hundred-entry limit. The last test drives
 * RecordEditStateViewModel.
 */
package com.alipay.sdk.m.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.view.menu.WallpaperBean;

import com.alipay.sdk.m.f0.RecordEditStateViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tracking.RecentItemStore;

@RunWith(RobolectricTestRunner.class)
public class RecordViewModelTest {

    /**
     * Only the id is set, and Gson leaves every other field at its default.
     */
    private static WallpaperBean wallpaper(int id) {
        return new Gson().fromJson("{\"id\":" + id + "}", WallpaperBean.class);
    }

    @Test
    public void viewedWallpapersListNewestFirstOnceEachAndADeletedOneLeavesTheList() {
        RecentItemStore store = RecentItemStore.getInstance();
        store.recordViewed(wallpaper(1));
        store.recordViewed(wallpaper(2));
        // Viewing id 1 again moves it to the head instead of adding a second copy, so the list
        // reads 1, 2.
        store.recordViewed(wallpaper(1));
        // The view model is created after the store is filled, and it reads the store on
        // reloadItems.
        RecordViewModel viewModel = new RecordViewModel(RuntimeEnvironment.getApplication());

        viewModel.reloadItems(RecentItemStore.TYPE_VIEWED, true);
        assertEquals(2, viewModel.itemsLiveData.getValue().size());
        assertEquals(1, viewModel.itemsLiveData.getValue().get(0).getId());
        assertEquals(View.VISIBLE, (int) viewModel.emptyViewVisible.getValue());

        // A new bean that only shares the id is enough for deleteItem to remove the stored entry.
        viewModel.deleteItem(RecentItemStore.TYPE_VIEWED, wallpaper(1));
        viewModel.deleteItem(RecentItemStore.TYPE_VIEWED, wallpaper(2));
        assertTrue(viewModel.itemsLiveData.getValue().isEmpty());
        assertEquals(View.VISIBLE, (int) viewModel.contentViewVisible.getValue());
        assertEquals(View.GONE, (int) viewModel.emptyViewVisible.getValue());
    }

    @Test
    public void theViewedListKeepsTheNewestHundred() {
        // After 101 views the list stays at 100 entries, with the newest, id 101, at its head.
        for (int id = 1; id <= 101; id++) {
            RecentItemStore.getInstance().recordViewed(wallpaper(id));
        }
        assertEquals(100, RecentItemStore.getInstance().getItems(RecentItemStore.TYPE_VIEWED).size());
        assertEquals(101, RecentItemStore.getInstance().getItems(RecentItemStore.TYPE_VIEWED).get(0).getId());
    }

    @Test
    public void editingHidesTheEditButtonUntilItEnds() {
        RecordEditStateViewModel state = new RecordEditStateViewModel(RuntimeEnvironment.getApplication());
        assertFalse(state.B());
        state.F(true);
        assertTrue(state.B());
        assertEquals(View.GONE, (int) state.b.getValue());
        state.F(false);
        assertEquals(View.VISIBLE, (int) state.b.getValue());
    }
}
