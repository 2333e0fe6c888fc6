/*
 * Tests StaticDetailViewModel with a wallpaper that has only an id. Setting it as the home screen
 * sets SaveStateHolder's download status to 3 and starts nkljirv2. downloadWallpaper then starts
 * nkljirv2 again. The main looper is idled after each call so posted work finishes before the
 * checks.
 */
package com.alipay.sdk.m.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.WallpaperBean;

import com.alipay.sdk.m.a.nkljirv2;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.fullscreen.SaveStateHolder;

@RunWith(RobolectricTestRunner.class)
public class StaticDetailViewModelTest {

    @Test
    public void settingAWallpaperGoesThroughTheWallpaperSetterAndAFailureShowsTheErrorTips() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StaticDetailViewModel viewModel = new StaticDetailViewModel(activity.getApplication());
        // Only the id is set; no image address is given.
        viewModel.setWallpaper(new Gson().fromJson("{\"id\":8}", WallpaperBean.class));

        viewModel.setAsHomeScreen(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, (int) SaveStateHolder.getInstance().getDownloadStatus().getValue());
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // intent started by downloadWallpaper.
        assertEquals(nkljirv2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        viewModel.downloadWallpaper(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(nkljirv2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
