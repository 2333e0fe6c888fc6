/*
 * Drives StaticDetailViewModel, passed where a WallpaperDetailViewModel is taken, against
 * ApiServer, whose body field is set to the JSON reply. Checks the image address, tags, action
 * buttons, like count and icon, and the entries left in RecentItemStore's viewed and liked lists.
 */
package com.alipay.android.app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.view.menu.WallpaperBean;

import com.alipay.sdk.m.w.ApiServer;
import com.alipay.sdk.m.wallpaper.StaticDetailViewModel;
import com.bytedance.android.openliveplugin.DetailActionItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.tracking.RecentItemStore;
import app.wallpaper.base.feature.button.ButtonType;
import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailViewModelTest {

    /**
     * Scans the current action items for the LIKE type and fails the test when none has it. Each
     * call reads the LiveData value at that moment, so a call made after a toggle sees the list as
     * it is then.
     */
    private static DetailActionItem likeButton(WallpaperDetailViewModel viewModel) {
        for (DetailActionItem item : viewModel.getActionItems().getValue()) {
            if (item.getType() == ButtonType.LIKE) {
                return item;
            }
        }
        throw new AssertionError("no like button");
    }

    @Test
    public void loadingADetailShowsItsImageTagsAndButtonsAndRecordsTheView() throws Exception {
        StaticDetailViewModel viewModel = new StaticDetailViewModel(RuntimeEnvironment.getApplication());
        try (ApiServer server = new ApiServer()) {
            server.body = "{\"code\":0,\"data\":{\"id\":3,\"fullOriginShowPath\":\"http://img/3.jpg\",\"tag\":[\"sea\",\"sky\"]}}";
            viewModel.loadWallpaper(3, "home");
            // The reply is handled after loadWallpaper returns, so the test polls until
            // getWallpaper is set. The polling sits inside the try so that the server is still
            // open.
            ApiServer.await(() -> viewModel.getWallpaper() != null);
        }
        assertEquals("http://img/3.jpg", viewModel.getOriginShow().getValue());
        assertEquals(Arrays.asList("sea", "sky"), viewModel.tagsLiveData.getValue());
        assertEquals(ButtonType.DOWNLOAD, viewModel.getActionItems().getValue().get(1).getType());
        // Loading also puts id 3 from the reply at the head of the viewed list.
        assertEquals(3, RecentItemStore.getInstance().getItems(RecentItemStore.TYPE_VIEWED).get(0).getId());
    }

    @Test
    public void aLikeCountsUpAndKeepsTheWallpaperAmongTheLikedAndTakingItBackUndoesBoth() throws Exception {
        StaticDetailViewModel viewModel = new StaticDetailViewModel(RuntimeEnvironment.getApplication());
        WallpaperBean wallpaper = new Gson().fromJson("{\"id\":5,\"likedCount\":9}", WallpaperBean.class);
        viewModel.setWallpaper(wallpaper);
        // The wallpaper is set by hand here, and buildActions fills the action list from it. The
        // like title is then likedCount as text, "9".
        viewModel.buildActions();
        assertEquals("9", likeButton(viewModel).getTitle());
        try (ApiServer server = new ApiServer()) {
            // The reply's liked flag drives the change. true raises likedCount from 9 to 10,
            // switches to ic_heart_fill and puts id 5 at the head of the liked list. false brings
            // the count back to 9, restores ic_heart_white and empties that list.
            server.body = "{\"code\":0,\"data\":{\"liked\":true}}";
            viewModel.toggleLike();
            ApiServer.await(wallpaper::isLiked);
            assertEquals(10, wallpaper.getLikedCount());
            assertEquals("10", likeButton(viewModel).getTitle());
            assertEquals(R.mipmap.ic_heart_fill, likeButton(viewModel).getIcon());
            assertEquals(5, RecentItemStore.getInstance().getItems(RecentItemStore.TYPE_LIKED).get(0).getId());

            server.body = "{\"code\":0,\"data\":{\"liked\":false}}";
            viewModel.toggleLike();
            ApiServer.await(() -> !wallpaper.isLiked());
            assertEquals(9, wallpaper.getLikedCount());
            assertEquals(R.mipmap.ic_heart_white, likeButton(viewModel).getIcon());
            assertTrue(RecentItemStore.getInstance().getItems(RecentItemStore.TYPE_LIKED).isEmpty());
        }
    }
}
