/*
 * Tests WallpaperDetailActivity, reached from a list or from an intent carrying a WallpaperBean
 * under the "wallpaper" extra. The tests check four things. ActionMenuHelper starts the detail
 * page. An origin image path reaches StaticDetailViewModel, and the set button opens jkelk4. A
 * dynamic path gives the page a DynamicDetailViewModel. The menu's report entry starts yqqfqfhpj0
 * with the wallpaper and closes the dialog.
 */
package com.alipay.sdk.m.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.view.menu.WallpaperBean;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.m.n.jkelk4;
import com.alipay.sdk.m.p.DynamicDetailViewModel;
import com.alipay.sdk.m.rewardpopup.yqqfqfhpj0;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.receiver.ImageType;
import app.device.ActionMenuHelper;
import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {

    /**
     * Parses the JSON into a WallpaperBean and puts it in the intent, so each test chooses which
     * paths the wallpaper has; setup runs create, start and resume.
     */
    private static WallpaperDetailActivity open(String json) {
        WallpaperBean wallpaper = new Gson().fromJson(json, WallpaperBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity.class);
        intent.putExtra("wallpaper", wallpaper);
        return Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aListOpensTheDetailWhoseSetButtonOpensTheOperationSheet() {
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Calling showMenu with "home" from a plain activity starts the detail page; only the
        // started class is checked.
        ActionMenuHelper.getInstance().showMenu(list, "home", new Gson().fromJson("{\"id\":1}", WallpaperBean.class));
        assertEquals(WallpaperDetailActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        WallpaperDetailActivity activity = open("{\"id\":1,\"fullOriginShowPath\":\"http://img/1.jpg\"}");
        // ViewModelProvider on the activity returns the instance the activity already created for
        // this class, so its LiveData holds the path taken from the extra.
        assertEquals("http://img/1.jpg",
                new ViewModelProvider(activity).get(StaticDetailViewModel.class).getOriginShow().getValue());
        activity.findViewById(R.id.ll_set_wp).performClick();
        assertEquals(jkelk4.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVideoWallpaperIsADynamicDetail() {
        // Only fullDynamicPath is set, and the page then holds a DynamicDetailViewModel with
        // category DYNAMIC and the bean's id 2.
        WallpaperDetailActivity activity = open("{\"id\":2,\"fullDynamicPath\":\"http://v/2.mp4\"}");
        DynamicDetailViewModel viewModel = new ViewModelProvider(activity).get(DynamicDetailViewModel.class);
        assertEquals(ImageType.DYNAMIC, viewModel.getCategory());
        assertEquals(2, viewModel.getWallpaperId());
    }

    @Test
    public void theMenuReportEntryOpensTheReportPageForTheWallpaper() {
        WallpaperDetailActivity activity = open("{\"id\":4}");
        activity.findViewById(R.id.iv_action).performClick();
        // The action icon shows a dialog; getLatestDialog fetches it so its report row can be
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_report).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(yqqfqfhpj0.class.getName(), report.getComponent().getClassName());
        // The report intent carries the wallpaper as a Serializable extra, and its id 4 matches
        // the bean opened above.
        assertEquals(4, ((WallpaperBean) report.getSerializableExtra("")).getId());
        // The report click also dismisses the menu dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
