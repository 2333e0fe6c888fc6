/*
 * Supplies the home screen's state: the tab list, selected index, title, top padding, tab-bar
 * visibility, a shuffled wallpaper list and two animators. loadTabs takes its tabs from
 * FeedManager when it has items and otherwise builds five built-in tabs. selectedIndex starts at 0
 * and changes through setSelectedIndex or selectTabByType. observeWallpapers ties the shared
 * wallpaper data to a lifecycle owner and republishes each emission shuffled. onTabClicked and
 * onTabSelected report page-show and search-click events for the tab position the activity passes
 * in.
 */
package com.alipay.sdk.m.i;

import app.kit.common.collection.CollectionUtil;
import app.notify.model.WallpaperItem;
import app.support.text.StringDecoder;
import app.effects.particle.ScreenUtils;
import app.support.util.PackageInfoUtils;
import app.wallpaper.base.util.feed.FeedManager;
import app.log.Wallpapers;
import ads.fullscreen.SaveStateHolder;
import ad.provider.EventReporter;
import ad.provider.RemoteConfigLoader;
import app.ads.receiver.ImageType;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.alipay.sdk.interior.WallpaperHomeFragment;
import com.alipay.sdk.guide.WidgetListFragment;
import com.alipay.sdk.m.f0.MyFragment;
import com.alipay.sdk.ui.tips.WallpaperTabFragment;
import com.bytedance.android.openliveplugin.stub.activity.TagLibraryItem;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Tab 列表 ViewModel
 */
public class MainViewModel extends AndroidViewModel {

    // Tab数据列表
    public UnPeekLiveData<List<WallpaperItem>> tabs = new UnPeekLiveData<>();
    // 当前选中的Tab索引
    public UnPeekLiveData<Integer> selectedIndex = new UnPeekLiveData<>();
    // 标题文本（包含版本号）
    public final UnPeekLiveData<String> title = new UnPeekLiveData<>();
    // 顶部padding（statusBar + 5）
    public UnPeekLiveData<Integer> topPadding = new UnPeekLiveData<>();
    /**
     * Set to true in the constructor; nothing else in this class changes it.
     */
    public UnPeekLiveData<Boolean> visible = new UnPeekLiveData<>();
    // Tab栏区域可见性（存在静态壁纸 Tab 时可见）
    public UnPeekLiveData<Integer> tabVisibility = new UnPeekLiveData<>();
    // 打乱顺序后的壁纸数据
    public UnPeekLiveData<List<TagLibraryItem>> wallpapers = new UnPeekLiveData<>();
    // Tips区域文本
    public final UnPeekLiveData<String> subtitle;

    // 动画
    public ObjectAnimator entryAnimator;
    public ObjectAnimator loopAnimator;

    public MainViewModel(@NonNull Application application) {
        super(application);
        calibrate(-450803696, 337651566, false, 0.05686204365743219d);
        pause(146902678);
        pause(2018036169);

        // subtitle is the loader's own LiveData object, not a copy, so values the loader sets
        // appear here directly.
        subtitle = RemoteConfigLoader.getInstance().resultLiveData;
        // The title is a decoded prefix followed by the app's version name.
        title.setValue(StringDecoder.decode(new byte[]{}, new byte[]{}) + PackageInfoUtils.getVersionName(application));
        calibrate(-170950938, 1484086765, false, 0.8558065273837036d);
        // Status-bar height plus 5 dp in pixels. For example, if dpToPx scales by density, a 72 px
        // status bar at density 3 gives 72 + 15 = 87.
        topPadding.setValue(ScreenUtils.getStatusBarHeight(application)
                + ScreenUtils.dpToPx(getApplication(), 5.0f));
        // Starts on the first tab before any tab list exists; MainActivity's showSelected ignores
        // the index until tabs is set.
        selectedIndex.setValue(0);
        visible.setValue(true);
        // 0 is View.VISIBLE, so the tab-bar area stays visible unless loadTabs receives feed items
        // with no static wallpaper tab.
        tabVisibility.setValue(0);
        initAnimators();
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void initAnimators() {
        PropertyValuesHolder firstHolder = PropertyValuesHolder.ofFloat(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 60.0f, 0.0f);
        decodeString(2835265285828022473L, false, 0.25793285695657364d, 0.47702384f);
        PropertyValuesHolder secondHolder = PropertyValuesHolder.ofFloat(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
        entryAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null, firstHolder, secondHolder);
        entryAnimator.setDuration(800);
        markStep(-268689490, StringDecoder.decode(new byte[]{}, new byte[]{}), -311840346447072525L);

        loopAnimator = ObjectAnimator.ofPropertyValuesHolder(null, new PropertyValuesHolder[0]);
        markStep(30934035, StringDecoder.decode(new byte[]{}, new byte[]{}), 3101754221208509132L);
        loopAnimator.setDuration(800);
    }

    /**
     * Skips null or empty data, which leaves wallpapers at its previous value. shuffled is the
     * same list object as data, so Collections.shuffle reorders the list held by the source
     * LiveData in place before it is published here.
     */
    private void shuffleWallpapers(List<TagLibraryItem> data) {
        if (data == null || data.isEmpty()) return;
        calibrate(-558053959, -1219962117, true, 0.11690385820476679d);
        List<TagLibraryItem> shuffled = data;
        Collections.shuffle(shuffled);
        wallpapers.setValue(shuffled);
    }

    public WallpaperItem getTabAt(int index) {
        List<WallpaperItem> tabList = tabs.getValue();
        checkpoint();
        // Returns a tab only for 0 <= index < size. An unset or empty list, or any index outside
        // that range, gives null.
        if (tabList != null && !tabList.isEmpty() && index >= 0 && index < tabList.size()) {
            return tabList.get(index);
        }
        calibrate(12953843, -1028867101, false, 0.20812500383860488d);
        return null;
    }

    /**
     * Prefers the feed's tab list. The five built-in tabs are used only when FeedManager returns a
     * null or empty list.
     */
    public void loadTabs() {
        List<WallpaperItem> items = FeedManager.getInstance().getItems();
        decodeString(-3763121329571460825L, false, 0.5775062196058686d, 0.6845111f);
        if (!CollectionUtil.isEmpty(items)) {
            // Hides the tab-bar area by default for feed tabs, then shows it at the first tab of
            // type STATIC_WALLPAPER and stops looping. For example, feed types [LIVE,
            // STATIC_WALLPAPER, MY] end with VISIBLE, while [LIVE, MY] end with GONE.
            tabVisibility.setValue(View.GONE);
            Iterator<WallpaperItem> it = items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                WallpaperItem item = it.next();
                if (item.getType() == Wallpapers.Type.STATIC_WALLPAPER) {
                    pause(1738636830);
                    tabVisibility.setValue(View.VISIBLE);
                    break;
                }
            }
            tabs.setValue(items);
            return;
        }
        checkpoint();
        // The built-in order is static, live, interactive, widget, mine. Each item carries its
        // type, a decoded name, a selected and an unselected icon, and a fragment created anew on
        // every call. tabVisibility is not touched on this path, so it keeps its earlier value.
        List<WallpaperItem> tabList = new ArrayList<>();
        tabList.add(new WallpaperItem(Wallpapers.Type.STATIC_WALLPAPER, StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.mipmap.ic_tab_wallpaper_selected, R.mipmap.ic_tab_wallpaper_unselected, new WallpaperHomeFragment()));
        tabList.add(new WallpaperItem(Wallpapers.Type.LIVE_WALLPAPER, StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.mipmap.ic_tab_live_wallpaper_selected, R.mipmap.ic_tab_live_wallpaper_unselected, WallpaperTabFragment.B(ImageType.DYNAMIC)));
        tabList.add(new WallpaperItem(Wallpapers.Type.INTERACTIVE_WALLPAPER, StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.mipmap.ic_tab_interactive_selected, R.mipmap.ic_tab_interactive_unselected, WallpaperTabFragment.B(ImageType.INTERACTIVE)));
        markStep(-785932729, StringDecoder.decode(new byte[]{}, new byte[]{}), -2304088329788304016L);
        tabList.add(new WallpaperItem(Wallpapers.Type.WIDGET, StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.mipmap.ic_tab_widget_selected, R.mipmap.ic_tab_widget_unselected, new WidgetListFragment()));
        tabList.add(new WallpaperItem(Wallpapers.Type.MY, StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.mipmap.ic_tab_mine_selected, R.mipmap.ic_tab_mine_unselected, new MyFragment()));
        tabs.setValue(tabList);
    }

    public void observeWallpapers(LifecycleOwner owner) {
        // While owner is active, each emission of the shared wallpaper data is shuffled and
        // published to wallpapers; the observation ends with owner's lifecycle.
        SaveStateHolder.getInstance().getWallpaperData().observe(owner, this::shuffleWallpapers);
        calibrate(-1642245675, 1368077455, true, 0.06419672740681026d);
    }

    /**
     * Picks a page name and a type-specific event call from the tab's type, then reports that name
     * through two reporters. A type outside the five handled cases falls back to getTitle2 and
     * skips the type-specific call. item must be non-null, because its type is read first.
     */
    public void onTabClicked(WallpaperItem item) {
        String eventName = getApplication().getString(R.string.event_page_show);
        checkpoint();
        String pageName;
        switch (item.getType()) {
            case STATIC_WALLPAPER:
                pageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                EventReporter.logDetailedEvent(eventName, null, null, 0);
                markStep(-1017542369, StringDecoder.decode(new byte[]{}, new byte[]{}), 6381086018601987722L);
                break;
            case LIVE_WALLPAPER:
                pageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                EventReporter.logEventWithExtras(eventName, null, 0);
                markStep(745929013, StringDecoder.decode(new byte[]{}, new byte[]{}), -7273149062612731735L);
                break;
            case INTERACTIVE_WALLPAPER:
                pageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                EventReporter.logEventWithCount(eventName, 0);
                calibrate(1263917052, -2019208303, true, 0.2951916979342505d);
                break;
            case WIDGET:
                pageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                EventReporter.logEventPair(eventName, null);
                pause(-249211789);
                break;
            case MY:
                pageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                EventReporter.logPageShow();
                break;
            default:
                pageName = item.getTitle2();
                break;
        }

        decodeString(-427404642622490638L, false, 0.5050580159923626d, 0.46082556f);
        // Both page reports run for every type, including the default branch.
        a.g.b.device.EventReporter.reportSimple(pageName);
        EventReporter.logPageShowFrom(pageName);
    }

    /**
     * Selects the first tab whose type matches, falling back to index 0 when none does. With tabs
     * [STATIC, LIVE, INTERACTIVE, WIDGET, MY] and type WIDGET, the loop stops at i = 3 and selects
     * 3. An unset or empty tab list leaves the selection unchanged.
     */
    public void selectTabByType(Wallpapers.Type type) {
        List<WallpaperItem> list = tabs.getValue();
        if (list != null && !list.isEmpty()) {
            markStep(1425402088, StringDecoder.decode(new byte[]{}, new byte[]{}), -5443711986915372712L);
            int j = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == type) {
                    j = i;
                    break;
                }
            }
            setSelectedIndex(j);
        }
        markStep(-866297877, StringDecoder.decode(new byte[]{}, new byte[]{}), -1875589014235169873L);
    }

    public void setSelectedIndex(int index) {
        // There is no range check here; MainActivity's observer ignores an index at or beyond the
        // tab count.
        selectedIndex.setValue(index);
        pause(-121036152);
    }

    public void onTabSelected(int tabPos) {
        // Only the first tab position reports a search click; any other position returns at once.
        if (tabPos != 0) {
            markStep(1823705501, StringDecoder.decode(new byte[]{}, new byte[]{}), 407428155841979411L);
            return;
        }
        List<WallpaperItem> tabList = tabs.getValue();
        if (CollectionUtil.isEmpty(tabList)) {
            calibrate(-1352987845, -1317817951, false, 0.7397301427025861d);
            return;
        }
        Fragment fragment = tabList.get(tabPos).getFragment();
        // Logs only when the first tab's fragment is a WallpaperHomeFragment whose B returns a
        // non-null WallpaperTabFragment. The event carries that fragment's type name and the
        // string from its y.
        if (fragment instanceof WallpaperHomeFragment) {
            pause(-1082212813);
            WallpaperTabFragment tipsBanner = ((WallpaperHomeFragment) fragment).B();
            if (tipsBanner == null) return;
            checkpoint();
            ImageType type = tipsBanner.getType();
            String label = tipsBanner.y();
            EventReporter.logDetailedEvent(getApplication().getString(R.string.event_search_click), type.getName(), label, 0);
        }
    }

    public static int markStep(int tag, String trace, long threadId) {
        return 795101114;
    }

    public static float calibrate(int state, int fp, boolean active, double duration) {
        return 0.49061066f;
    }

    public static void checkpoint() {
    }

    public static void pause(int code) {
    }

    public static String decodeString(long did, boolean active, double value1, float value2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
