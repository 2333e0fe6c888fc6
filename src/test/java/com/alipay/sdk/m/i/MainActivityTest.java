/*
 * Robolectric tests that drive the main screen: the bottom tab bar and its pager, the category
 * list inside the first tab, and the entry animation that runs when a splash over the screen ends.
 * Each test builds the activity with setup() and then idles the main looper, so posted fragment
 * commits and live data updates land before any view or fragment is read. setUp initializes MMKV
 * before the activity is built. tearDown empties the shared static-wallpaper category live data,
 * so categories set by one test do not reach the next.
 */
package com.alipay.sdk.m.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.concurrent.futures.WpCategory;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.databinding.VipActivity;
import com.alipay.sdk.interior.WallpaperHomeFragment;
import com.alipay.sdk.m.f0.MyFragment;
import com.alipay.sdk.m.n.WallpaperListFragment;
import com.alipay.sdk.ui.tips.WallpaperTabFragment;
import com.alipay.sdk.wallpaper.search.WallpaperListAdapter;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import ads.fullscreen.SaveStateHolder;
import app.ads.receiver.ImageType;
import app.auth.EventBridge;
import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // MMKV must be initialized with the application before any MMKV instance is opened, and
        // the activity built in each test comes after this.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // SaveStateHolder is a singleton, so its live data outlives the test; setting an empty
        // list undoes the two categories posted in theWallpaperTabShowsAListPerCategory.
        SaveStateHolder.getInstance().liveData(ImageType.STATIC).setValue(Collections.emptyList());
    }

    @Test
    public void bottomTabsSwitchThePagesAndTheirIcons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Half a second of idle time lets the pager attach its fragments and lay out the tab bar
        // before the counts and icons are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        LinearLayout tabBar = activity.findViewById(R.id.ll_main_tabs);
        ViewPager2 pager = activity.findViewById(R.id.vp_main);
        assertEquals(5, tabBar.getChildCount());
        assertEquals(0, pager.getCurrentItem());
        assertIcon(tabBar, 0, R.mipmap.ic_tab_wallpaper_selected);
        assertIcon(tabBar, 4, R.mipmap.ic_tab_mine_unselected);

        // 首个 Tab 是静态壁纸的分类页
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(first instanceof WallpaperHomeFragment);
        assertEquals(ImageType.STATIC, ((WallpaperHomeFragment) first).B().getType());

        // Clicking the fifth tab view moves the pager to index 4 and swaps the icons of the first
        // and last tabs, which the following asserts check after another idle.
        tabBar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(4, pager.getCurrentItem());
        assertIcon(tabBar, 0, R.mipmap.ic_tab_wallpaper_unselected);
        assertIcon(tabBar, 4, R.mipmap.ic_tab_mine_selected);
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which by
        // default is the position, so "f4" is the page at index 4.
        Fragment my = activity.getSupportFragmentManager().findFragmentByTag("f4");
        assertTrue(my instanceof MyFragment);
        LinearLayout items = my.requireView().findViewById(R.id.ll_my_items);
        assertEquals(4, items.getChildCount());
        items.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded for the click on the
        // first item, without really launching VipActivity.
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWallpaperTabShowsAListPerCategory() {
        Gson gson = new Gson();
        // The categories are posted before the activity is built, so the tab fragment sees ids 1
        // and 2, named "a" and "b", as soon as it starts observing.
        SaveStateHolder.getInstance().liveData(ImageType.STATIC).setValue(Arrays.asList(
                gson.fromJson("{\"id\":1,\"name\":\"a\"}", WpCategory.class),
                gson.fromJson("{\"id\":2,\"name\":\"b\"}", WpCategory.class)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        WallpaperTabFragment tab = ((WallpaperHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0")).B();
        assertEquals("a", tab.y());
        // The tab fragment hosts its own pager, so its child manager's "f0" is the list page for
        // the first category, "a".
        Fragment list = tab.getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(list instanceof WallpaperListFragment);
        RecyclerView recycler = list.requireView().findViewById(R.id.rv_wp_list);
        assertTrue(recycler.getAdapter() instanceof WallpaperListAdapter);
    }

    @Test
    public void theEndOfASplashOverTheMainScreenStartsItsEntryAnimation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // A stop posted on its own leaves the animator without a target; only the start that
        // follows sets the main pager as its target.
        EventBridge.getInstance().postStop();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.entryAnimator.getTarget());

        EventBridge.getInstance().postStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.findViewById(R.id.vp_main), viewModel.entryAnimator.getTarget());
    }

    /**
     * Compares the resource id Robolectric recorded for the drawable of the tab's icon image with
     * the expected mipmap, so selected and unselected icons can be told apart.
     */
    private static void assertIcon(LinearLayout tabBar, int index, int resId) {
        ImageView icon = tabBar.getChildAt(index).findViewById(R.id.iv_tab_icon);
        assertEquals(resId, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
