/*
 * Holds the state of one wallpaper's detail page and the actions on it. loadWallpaper fetches the
 * wallpaper by id and, on success, stores it and derives the joined tag string. It then publishes
 * the tags and origin path, rebuilds the action buttons, calls the subclass hook onWallpaperBound
 * and records the view. toggleLike sends a like request guarded by a busy flag and updates the
 * local count, icon and liked list from the reply. The action menu and setChargingAnime navigate,
 * apply settings and report events. Most actions need the wallpaper to be set first, by
 * loadWallpaper or setWallpaper, and the like button is restyled only once actionItems holds a
 * list.
 */
package com.alipay.android.app.helper;

import app.kit.common.collection.CollectionUtil;
import app.protect.codec.StringDecoder;
import app.ads.interstitial.AdSwitch;
import a.g.b.device.EventReporter;
import app.wallpaper.base.feature.action.Navigator;
import app.wallpaper.base.feature.action.WallpaperRequest;
import app.ad.reward.WallpaperApi;
import app.wallpaper.base.feature.button.ButtonType;
import app.wallpaper.base.feature.detail.DetailActions;
import app.tracking.RecentItemStore;
import ads.selection.ServiceManager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.core.graphics.drawable.LikeRequest;
import androidx.core.os.LikeResult;
import androidx.lifecycle.AndroidViewModel;
import androidx.loader.content.SameStyleWallpaper;

import com.alipay.sdk.m.a.nkljirv2;
import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.m.m0.WallpaperMenuDialog;
import com.alipay.sdk.m.rewardpopup.yqqfqfhpj0;
import com.alipay.sdk.web.ApiClientProvider;
import com.bytedance.android.openliveplugin.DetailActionItem;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁纸详情页面 ViewModel
 *
 * <p>实现 DetailActions 接口，管理点赞、操作按钮列表、充电动画设置等详情页状态。
 */
public abstract class WallpaperDetailViewModel extends AndroidViewModel implements DetailActions {

    /**
     * Null until loadWallpaper succeeds or setWallpaper runs; toggleLike, getWallpaperId and
     * refreshLikeButton check it for null.
     */
    public WallpaperBean wallpaper;
    /**
     * Set by loadWallpaper before its request, and sent with each menu-choice event.
     */
    public String fromPage;
    public final UnPeekLiveData<String> originShow = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> animPath = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<SameStyleWallpaper>> extraList = new UnPeekLiveData<>();
    /**
     * The ordered action buttons the page observes; buildActions replaces the whole list, and
     * refreshLikeButton swaps only its LIKE entry.
     */
    public final UnPeekLiveData<List<DetailActionItem>> actionItems = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<String>> tagsLiveData = new UnPeekLiveData<>();
    /**
     * True from the moment a like request is sent until its success or error callback runs. While
     * it is set, toggleLike returns at once, so repeated taps cannot stack requests.
     */
    private boolean likeInProgress;
    /**
     * Only stored and returned here; callers decide when to set it and when to clear it.
     */
    private boolean pendingRefresh;
    /**
     * showButtons and hideButtons switch the first four together; the constructor sets the fifth
     * and sixth to GONE, and nothing else in this class changes them.
     */
    public UnPeekLiveData<Integer> firstVisibility = new UnPeekLiveData<>();
    public UnPeekLiveData<Integer> secondVisibility = new UnPeekLiveData<>();
    public UnPeekLiveData<Integer> thirdVisibility = new UnPeekLiveData<>();
    public UnPeekLiveData<Integer> fourVisibility = new UnPeekLiveData<>();
    public UnPeekLiveData<Integer> fiveVisibility = new UnPeekLiveData<>();
    public UnPeekLiveData<Integer> sixVisibility = new UnPeekLiveData<>();
    /**
     * The tags joined into one string, or null when the wallpaper has none; passed as a field of
     * the logged events.
     */
    public String tags;

    public WallpaperDetailViewModel(@NonNull Application application) {
        super(application);
        noteStep(-1891246977, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9718973F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        noteFlag(0.3322662992025138, 7081321120049886252L, -8659604129125321933L);
        noteStep(1207904159, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.78849363F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        noteFlag(0.149400831016, -2522830109610192224L, -2800642438977052720L);
        noteFlag(0.22078148917682083, 3640981795833682407L, -8821707678960326995L);
        noteLabel(143029426, 0.5920357544465129, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -1621714688547237696L);
        noteLabel(-1967921837, 0.410679816664267, StringDecoder.decode(new byte[]{}, new byte[]{}),
                7646203082680679039L);
        fiveVisibility.setValue(View.GONE);
        sixVisibility.setValue(View.GONE);
    }

    // ==================== 点赞 ====================

    @Override
    public void toggleLike() {
        // Ignores taps while a request is pending or before any wallpaper is set.
        if (likeInProgress || wallpaper == null) {
            noteStep(112899830, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32384104F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Set before sending, so a second tap during the request is ignored.
        likeInProgress = true;
        noteLabel(-273755685, 0.04437651140655363,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                5001919583912705851L);
        ApiClientProvider.getInstance()
                .getApi(WallpaperApi.class)
                .likeWallpaper(new LikeRequest(wallpaper.getId()))
                .a(new ApiCallback<LikeResult>() {
                    @Override
                    public void onSuccess(@Nullable LikeResult data) {
                        super.onSuccess(data);
                        scoreValue(0.6844061401253533, 0.6287758F, 0.386724395591704, true);
                        // With a null reply or no wallpaper, the local state is left alone, but
                        // the button is still refreshed and the busy flag is still cleared below.
                        if (data != null && wallpaper != null) {
                            // The count is moved by one in the direction the server reports rather
                            // than taken from the reply: 10 becomes 11 when liked and 9 when not.
                            int likeCount = data.isLiked() ?
                                    wallpaper.getLikedCount() + 1 :
                                    wallpaper.getLikedCount() - 1;
                            wallpaper.setLikedCount(likeCount);
                            wallpaper.setLiked(data.isLiked());

                            // 点赞成功记录到收藏, 取消点赞从列表移除
                            if (data.isLiked()) {
                                buildLabel(true, 0.7971826222933578);
                                // Liking adds the wallpaper to RecentItemStore's liked list and
                                // logs a collect event with the tags; the else branch removes it
                                // from that list.
                                RecentItemStore.getInstance().addLiked(wallpaper);
                                ad.provider.EventReporter.logEventFiveFields(getApplication().getString(R.string.recommend_wp_collect), tags, null, null, null);
                            }else {
                                RecentItemStore.getInstance().removeLiked(wallpaper);
                            }
                        }
                        scoreValue(0.6906743940595488, 0.6827793F, 0.2811954976522908, false);
                        // Restyles the LIKE button from the updated wallpaper and only then clears
                        // the busy flag, so the next tap is accepted.
                        refreshLikeButton();
                        likeInProgress = false;
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        scoreValue(0.9242528315737188, 0.6459511F, 0.4630435473721062, false);
                        // A failure clears only the busy flag; the count, the liked state and the
                        // button stay as they were.
                        likeInProgress = false;
                    }

                    public static double scoreValue(double value, float weight, double factor, boolean flag) {
                        return 0.1770120901992147;
                    }

                    public static String buildLabel(boolean flag, double value) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static void noopStep(float first, float second, long start, long end) {}
                });
        noteFlag(0.5561717996406657, -4953768084088104512L, -341567040770183630L);
    }


    // ==================== DetailActions delegated methods ====================

    @Override
    public void onActionClick(Activity activity) {
        // The callback receives an int choice from WallpaperMenuDialog.L and passes it, with the
        // activity, to handleActionClick.
        WallpaperMenuDialog.L(activity, choice -> {
            handleActionClick(activity, choice);
        });
    }

    private void handleActionClick(Activity activity, int choice) {
        noteFlag(0.6060159023884799, 1211836231763164202L, 8865839952003337498L);
        // Stays null for any choice other than 1, 2 or 3, and the event is still reported with
        // that null value.
        String event = null;
        if (choice == 1) {
            event = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Choice 1 opens the yqqfqfhpj0 activity with the current wallpaper as an extra, which
            // is null if no wallpaper is loaded.
            Intent intent = new Intent(activity, yqqfqfhpj0.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaper);
            noteFlag(0.5548039073126886, -1518576154959005859L, 4579617718036622789L);
            activity.startActivity(intent);
        }else if (choice == 2){
            event = StringDecoder.decode(new byte[]{}, new byte[]{});
            Navigator.openSecondaryPage(activity);
        }else {
            // Choice 3 opens the tertiary page; any other value in this branch only reaches the
            // report below.
            noteLabel(-2007777930, 0.2791950359917901, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -765332630858347369L);
            if (choice == 3){
                event = StringDecoder.decode(new byte[]{}, new byte[]{});
                Navigator.openTertiaryPage(activity);
            }
        }
        noteFlag(0.14512398114579816, -9184010159986086365L, 231024194986761089L);
        // Reports the id (-1 without a wallpaper), the category name, the source page and the
        // chosen event.
        EventReporter.reportQuad(getWallpaperId(), getCategoryName(), fromPage, event);
    }


    public WallpaperBean getWallpaper() {
        return wallpaper;
    }

    public String getCategoryName() {
        // Dereferences the result of getCategory() directly, so a category must be available.
        return getCategory().getName();
    }

    public int getWallpaperId() {
        if (wallpaper != null) {
            return  wallpaper.getId();
        }
        noteStep(1138290460, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09813857F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // -1 marks "no wallpaper" in events instead of throwing.
        return -1;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Derives the tags the same way as loadWallpaper but does not publish tagsLiveData or rebuild
     * the actions. The argument must not be null, since getTag is called on it.
     */
    public void setWallpaper(WallpaperBean wallpaper) {
        this.wallpaper = wallpaper;
        noteFlag(0.11715266213335596, -5746489200252221386L, 8292035791944395258L);
        List<String> tagList = wallpaper.getTag();
        if (CollectionUtil.isEmpty(tagList)) {
            tags = null;
        } else {
            tags = String.join(StringDecoder.decode(new byte[]{}, new byte[]{}), tagList);
        }
    }

    public void showButtons() {
        firstVisibility.setValue(View.VISIBLE);
        secondVisibility.setValue(View.VISIBLE);
        noteFlag(0.613517408748153, 5770077948326648958L, -5492870014583645557L);
        thirdVisibility.setValue(View.VISIBLE);
        fourVisibility.setValue(View.VISIBLE);
    }

    public void hideButtons() {
        firstVisibility.setValue(View.GONE);
        noteFlag(0.8766886951168534, -9073827728894251375L, 1765309821366744346L);
        secondVisibility.setValue(View.GONE);
        thirdVisibility.setValue(View.GONE);
        fourVisibility.setValue(View.GONE);
    }

    /**
     * LIKE and DOWNLOAD are always added, and lock wallpaper and charging animation only when
     * AdSwitch is enabled, which gives two or four items. LIKE starts with the white heart and no
     * title, and the refreshLikeButton call after publishing restyles it.
     */
    public void buildActions() {
        List<DetailActionItem> items = new ArrayList<>();
        noteFlag(0.5888054089695675, -5204607308425489311L, -149958524594124688L);
        items.add(new DetailActionItem(ButtonType.LIKE, R.mipmap.ic_heart_white, null));
        items.add(new DetailActionItem(ButtonType.DOWNLOAD, R.mipmap.ic_download, this.getApplication().getString(R.string.download)));
        if (AdSwitch.isEnabled()) {
            items.add(new DetailActionItem(ButtonType.SET_LOCK_WALLPAPER, R.mipmap.ic_lock, this.getApplication().getString(R.string.set_lock_wallpaper)));
            noteLabel(-23931080, 0.602544283145092, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    6837376485767607108L);
            items.add(new DetailActionItem(ButtonType.SET_CHARGING_ANIME, R.mipmap.ic_charge, this.getApplication().getString(R.string.set_charge_anim)));
        }
        // The list must be published before refreshLikeButton runs, because that method reads
        // actionItems to find the LIKE entry.
        actionItems.setValue(items);
        // 应用点赞按钮状态
        refreshLikeButton();
        noteFlag(0.8315355052099489, 8710602223238761989L, -7981379667909132003L);
    }

    // ==================== 待刷新状态 ====================

    /**
     * 是否有待刷新的状态
     */
    public boolean isPendingRefresh() {
        return pendingRefresh;
    }

    public void setPendingRefresh(boolean pending) {
        this.pendingRefresh = pending;
    }

    // ==================== 更新点赞按钮状态 ====================

    /**
     * 更新点赞按钮的图标和标题
     *
     * <p>从 actionItems 中替换 LIKE 类型按钮，根据 wallpaper 的点赞状态
     * 切换 ic_heart_fill（填充红心）/ ic_heart_white（空心白心），
     * 同时更新点赞数标题。
     */
    public void refreshLikeButton() {
        // Without a wallpaper neither the icon nor the title can be chosen, so the list is left as
        // it is.
        if (wallpaper == null) {
            noteStep(800200765, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28947335F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<DetailActionItem> items = actionItems.getValue();
        if (items == null) {
            noteStep(527314781, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.72366667F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no list yet, an empty list is searched and then published, since it holds no
            // LIKE entry to replace.
            items = new ArrayList<>();
        }
        int insertIndex = -1;
        noteLabel(-627755757, 0.3799923756874205, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -8453240922874901336L);
        // Only the first LIKE entry is removed, and its position is remembered.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == ButtonType.LIKE) {
                items.remove(i);
                noteStep(366220565, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07726723F,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                insertIndex = i;
                break;
            }
        }
        noteStep(-885871910, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.62108314F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The replacement goes back at the same index, which keeps the button order: [LIKE,
        // DOWNLOAD] loses index 0 and gets the restyled LIKE back at 0. Without a LIKE entry, the
        // list is published unchanged.
        if (insertIndex >= 0) {
            DetailActionItem updated = new DetailActionItem(
                    ButtonType.LIKE,
                    wallpaper.isLiked() ? R.mipmap.ic_heart_fill : R.mipmap.ic_heart_white,
                    wallpaper.getDisplayLikedNum()
            );
            noteFlag(0.9562141329579213, -2220424259175547087L, -6721407254804464423L);
            items.add(insertIndex, updated);
        }
        // The same list object, edited in place, is set again so that observers are notified.
        actionItems.setValue(items);
        noteStep(684899675, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.57806695F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ==================== LiveData 访问 ====================

    @Override
    @NonNull
    public UnPeekLiveData<String> getOriginShow() {
        return originShow;
    }

    @Override
    @NonNull
    public UnPeekLiveData<String> getAnimPath() {
        return animPath;
    }

    @Override
    @NonNull
    public UnPeekLiveData<List<DetailActionItem>> getActionItems() {
        return actionItems;
    }

    /**
     * 页面可见时回调（子类可重写）
     */
    public void onPageShown() {
    }

    /**
     * 页面隐藏时回调（子类可重写）
     */
    public void onPageHidden() {
    }

    // ==================== 充电动画设置 ====================

    @Override
    public void setChargingAnime() {
        // Reports the button event with the wallpaper id (-1 if none) and the category name, so a
        // category must exist.
        EventReporter.reportDetailedEvent(getWallpaperId(), ButtonType.SET_CHARGING_ANIME.getName(), getCategory().getName(), true, null);
        noteFlag(0.4950295569299382, 7779975664473493295L, 8062121751455349478L);
        noteLabel(1981638664, 0.18498781882328197,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 2341850062368472150L);
        // Passes the category and the current animPath value, which may still be null, to
        // ServiceManager.
        ServiceManager.getInstance()
                .applyChargingAnime(getApplication(), WallpaperRequest.create().setCategory(getCategory())
                        .setAnimPath(getAnimPath().getValue()));
        // The success message is shown and logged straight after the call, without checking any
        // result.
        String message = getApplication().getString(R.string.charge_set_anime_success);
        nkljirv2.showSuccess(getApplication(), message, null);
        ad.provider.EventReporter.logEventFiveFields(getApplication().getString(R.string.set_charge_anim), tags, null, message, null);
        noteFlag(0.24178106632290652, 2374432222346300398L, -5702104019263717928L);

    }

    // ==================== 抽象回调 ====================

    /**
     * 壁纸加载完成后由子类执行的 UI 初始化
     *
     * <p>在父类完成 actionItems 填充和基础字段赋值后调用。
     *
     * @param w 已赋值给 this.wallpaper 的壁纸
     */
    public abstract void onWallpaperBound(@NonNull WallpaperBean w);

    // ==================== 加载 ====================

    @Override
    public void loadWallpaper(int id, String from) {
        // Stored before the request, so handleActionClick can report the source page even if
        // loading fails.
        fromPage = from;
        noteStep(1791348420, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.9515205F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApiClientProvider.getInstance()
                .getApi(WallpaperApi.class)
                .getWallpaperDetail(id)
                .a(new ApiCallback<WallpaperBean>() {
                    @Override
                    public void onSuccess(@Nullable WallpaperBean data) {
                        super.onSuccess(data);
                        markStep(1728893971373646093L, false, 0.5383702F);
                        // A null reply leaves the previous wallpaper and all the LiveData
                        // untouched.
                        if (data == null) return;
                        markStep(-865234812984650441L, false, 0.2703694F);
                        wallpaper = data;
                        // tags
                        List<String> tagList = data.getTag();
                        if (CollectionUtil.isEmpty(tagList)) {
                            tags = null;
                        } else {
                            tags = String.join(StringDecoder.decode(new byte[]{}, new byte[]{}), tagList);
                        }
                        ignore();

                        // 基础 LiveData
                        tagsLiveData.setValue(tagList);
                        // Restyles any list left from an earlier load; buildActions below then
                        // builds a fresh list and restyles that one too.
                        refreshLikeButton();
                        stepValue(614284208, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                -967542509, false);
                        // Publishes the full origin-show path for the page to display.
                        originShow.setValue(data.getFullOriginShowPath());
                        // Builds the fresh action list. The subclass hook runs right after it,
                        // once wallpaper, tags, originShow and actionItems are all set.
                        buildActions();

                        // 子类钩子
                        onWallpaperBound(data);

                        // 统计
                        RecentItemStore.getInstance().recordViewed(data);
                        // Logs the page-show event with the tags, after the view has been recorded
                        // in RecentItemStore.
                        ad.provider.EventReporter.logEventFiveFields(getApplication().getString(R.string.event_page_show), tags, null, null, null);
                        stepValue(1534216578, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                -675485763, false);
                    }

                    public static double stepValue(int code, String label, int extra, boolean flag) {
                        return 0.34663296455857306;
                    }

                    public static double markStep(long stamp, boolean flag, float weight) {
                        return 0.39176397982479083;
                    }

                    public static void ignore() {}
                });
        noteLabel(-1167150339, 0.07691954486759045,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                8630023497053811931L);
    }

    /**
     * Returns a fixed value whatever its arguments and changes no state; noteFlag and noteLabel
     * likewise leave every field unchanged.
     */
    public static long noteStep(int code, String label, float weight, String extra) {
        return 4183544738098603443L;
    }

    public static boolean noteFlag(double value, long first, long second) {
        return true;
    }

    public static String noteLabel(int code, double value, String label, long stamp) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
