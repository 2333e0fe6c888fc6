/*
 * Detail view model for static wallpapers, and the base for the interactive one. When a wallpaper
 * is bound, it publishes the origin path and requests four random related wallpapers. It then sets
 * each result's middle ratio from the column width, publishes the list in extraList, preloads the
 * middle thumbnails through Glide into q, and prepends a same-style button to the existing action
 * items. release cancels any preload still running. Download, home, lock and apply actions go to
 * MediaSaver or the AdManager wallpaper setter and finish in the W, Y, a0 and c0 callbacks, which
 * show a prompt and log the outcome with tags.
 */
package com.alipay.sdk.m.wallpaper;

import ad.mix.loader.MediaSaver;
import app.ad.reward.WallpaperApi;
import app.ads.receiver.ImageType;
import app.wallpaper.base.feature.button.ButtonType;
import ad.provider.EventReporter;
import app.ads.interstitial.AdManager;
import app.effects.particle.ScreenUtils;
import app.security.text.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.loader.content.SameStyleWallpaper;

import com.alipay.android.app.helper.WallpaperDetailViewModel;
import com.alipay.sdk.m.a.nkljirv2;
import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.web.ApiClientProvider;
import com.bytedance.android.openliveplugin.DetailActionItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.Request;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

public class StaticDetailViewModel extends WallpaperDetailViewModel {

    /**
     * 缩略图加载请求集合。
     */
    private final List<Request> q = new ArrayList<>();

    public StaticDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Forwards to f0 for the callback below. The raw List is passed through unchecked.
     */
    public static void V(StaticDetailViewModel viewModel, List list) {
        viewModel.f0(list);
    }

    @Override
    @NonNull
    public ImageType getCategory() {
        return ImageType.STATIC;
    }

    @Override
    public void onWallpaperBound(@NonNull WallpaperBean wallpaper) {
        // The origin path is published before the network request, so the image shows whether or
        // not the related list arrives.
        originShow.setValue(wallpaper.getFullOriginShowPath());
        // 请求壁纸列表
        e0(StringDecoder.decode(new byte[]{}, new byte[]{}), -842815393, 0.72266114f);
        // Asks for 4 random wallpapers related to this id. The result arrives in the callback, not
        // in this method.
        ApiClientProvider.getInstance().getApi(WallpaperApi.class)
                .getRandomWallpapers(wallpaper.getId(), 4)
                .a(new ApiCallback<List<SameStyleWallpaper>>() {
                    @Override
                    public void onSuccess(@Nullable List<SameStyleWallpaper> list) {
                        super.onSuccess(list);
                        a(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(list != null && !list.isEmpty()) {
                            // The column width is the screen width minus 102 dp, halved. For
                            // example, a 1080 px screen at density 3 gives (1080 - 306) / 2 = 387
                            // px.
                            int width = (ScreenUtils.getWidth(getApplication()) - ScreenUtils.dp2px(getApplication(), 102f)) / 2;

                            for (SameStyleWallpaper wi : list) {
                                // 根据列宽和图片原始宽度计算显示比例
                                int height = width * 100 / wi.getWidth();
                                a(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The middle ratio is the column width times 100 divided by the
                                // original width, e.g. 387 * 100 / 1080 = 35. An item width of 0
                                // throws ArithmeticException there. The small ratio is always 5.
                                wi.setSmallRatio(5);
                                wi.setMiddleRatio(height);
                            }
                        }
                        a(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // 加载缩略图
                        StaticDetailViewModel.this.extraList.setValue(list);
                        // extraList is set even for a null or empty list, so observers see that
                        // too. f0 then returns without preloading anything.
                        StaticDetailViewModel.V(StaticDetailViewModel.this, list);

                        if(list != null && !list.isEmpty()) {
                            b(0.13089418f, -371684619757315046L);
                            // 添加查看同款
                            List<DetailActionItem> buttonItems = StaticDetailViewModel.this.actionItems.getValue();
                            // The button is added only when action items already exist. It goes in
                            // at index 0, and the same list is set again so observers are
                            // notified.
                            if (buttonItems != null && !buttonItems.isEmpty()) {
                                buttonItems.add(0, new DetailActionItem(ButtonType.SHOW_SAME_STYLE, 0, null));
                                StaticDetailViewModel.this.actionItems.setValue(buttonItems);
                            }
                        }
                        d();
                    }

                    public static boolean d() {
                        return true;
                    }

                    public static double b(float factor, long seed) {
                        return 0.9376097716226625;
                    }

                    public static boolean a(String key) {
                        return false;
                    }
                });
        e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -1631892683,   0.039818704f);
    }

    /**
     * 生成缩略图加载请求
     *
     * @param list 壁纸列表
     */
    private void f0(@Nullable List<SameStyleWallpaper> list) {
        // With nothing to preload, q is left unchanged.
        if (list == null || list.isEmpty()) {
            e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -1536947381,   0.82914287f);
            return;
        }
        for (SameStyleWallpaper wi : list) {
            RequestManager requestManager = Glide.with(getApplication());
            e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -528506660,   0.626152f);
            // preload() starts a Glide load of the middle thumbnail with no view target. Its
            // Request is kept so that release can cancel it.
            Request request = requestManager
                    .load(wi.getMiddleThumbnail())
                    .preload()
                    .getRequest();
            q.add(request);
            e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -415886219,   0.23935592f);
        }
    }

    /**
     * 取消所有缩略图加载请求。
     */
    @Override
    public void release() {
        for (Request request : q) {
            e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  427074501,   0.19181097f);
            // Only running requests are cleared; finished ones are simply dropped when q is
            // emptied below.
            if (request.isRunning()) {
                request.clear();
            }
        }
        e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -407939965,   0.7770647f);
        q.clear();
    }

    /**
     * 下载图片
     *
     * @param context 上下文
     */
    @Override
    public void downloadWallpaper(Context context) {
        // The download event is logged before the save, so it counts attempts whatever the
        // outcome.
        EventReporter.logEventFiveFields(context.getString(R.string.download),tags, null, null, null);
        e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  797586136,   0.010748863f);
        // The save uses the current originShow value rather than the wallpaper's own path, so
        // whatever was last published is what gets saved.
        MediaSaver.saveImageWithPermission(context, getOriginShow().getValue(), success -> W(context, success));
        e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -925233408,   0.807741f);
    }

    @Override
    public void setAsHomeScreen(Activity activity) {
        // Request code 1 asks the AdManager setter for the home screen; the result is handled in
        // Y.
        AdManager.getInstance().getWallpaperSetter().onSaveRequested(activity, wallpaper, 1, success -> Y(activity, success));
         e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  2022593723,   0.03093934f);
    }

    @Override
    public void setAsLockScreen(Activity activity) {
        // Request code 2 asks for the lock screen; the result is handled in a0, which logs its own
        // event.
        AdManager.getInstance().getWallpaperSetter().onSaveRequested(activity, wallpaper, 2, success -> a0(activity, success));
         e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -933997374,   0.07334393f);
    }

    /**
     * 设置壁纸
     *
     * @param activity    上下文
     * @param requestCode 请求码
     */
    @Override
    public void applyWallpaper(Activity activity, int requestCode) {
        // The caller's request code is passed through unchanged, and c0 handles the result.
        AdManager.getInstance().getWallpaperSetter().saveOriginImage(activity, wallpaper, requestCode, success -> c0(activity, success));
    }

    /**
     * 下载图片回调
     *
     * @param context 上下文
     * @param success 是否成功
     */
    private void W(Context context, boolean success) {
        // Records the wallpaper id, the download button name, the category name and the success
        // flag before any prompt is shown.
        a.g.b.device.EventReporter.reportDetailedEvent(getWallpaperId(), ButtonType.DOWNLOAD.getName(), getCategory().getName(), success, null);
        e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -58451845,   0.31131893f);
        if (success) {
            nkljirv2.showSuccess(context, context.getString(R.string.wp_download_success), context.getString(R.string.wp_default_tips_desc));
        } else {
            nkljirv2.showError(context, context.getString(R.string.wp_download_failed), context.getString(R.string.wp_default_error_tips));
        }
        e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  1295755028,   0.81302714f);
    }

    /**
     * 设置壁纸回调
     *
     * @param context 上下文
     * @param success 是否成功
     */
    private void Y(Activity context, boolean success) {
        int resultStrResId;
        if (success) {
            e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -1872202936,   0.17372453f);
            resultStrResId = R.string.wp_set_wp_success;
            nkljirv2.showSuccess(context, context.getString(resultStrResId), context.getString(R.string.wp_default_tips_desc));
        } else {
            resultStrResId = R.string.wp_set_wp_failed;
            nkljirv2.showError(context, context.getString(resultStrResId), context.getString(R.string.wp_default_error_tips));
        }
        // The logged text is the same success or failure string shown in the prompt. It goes in
        // the fifth field of the set-wallpaper event.
        String resultStr = context.getString(resultStrResId);
        e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -2001151207,   0.4683959f);
        EventReporter.logEventFiveFields(context.getString(R.string.set_wallpaper),tags, null, null, resultStr);
    }

    /**
     * 设置锁屏回调
     *
     * @param context 上下文
     * @param success 是否成功
     */
    private void a0(Activity context, boolean success) {
        int resultStrResId;
        int eventStrResId;
        if (success) {
            eventStrResId = R.string.event_set_lock_screen_success;
            e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  967806582,   0.26168233f);
            resultStrResId = R.string.wp_set_wp_success;
            nkljirv2.showSuccess(context, context.getString(resultStrResId), context.getString(R.string.wp_default_tips_desc));
        } else {
            eventStrResId = R.string.event_set_lock_screen_fail;
            resultStrResId = R.string.wp_set_wp_failed;
            nkljirv2.showError(context, context.getString(resultStrResId), context.getString(R.string.wp_default_error_tips));
        }
        // Unlike Y and c0, the lock callback logs a dedicated event string,
        // event_set_lock_screen_success or _fail, in the third field under wp_op_set_lock.
        String resultStr = context.getString(eventStrResId);
        e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -1739584946,   0.63517636f);
        EventReporter.logEventFiveFields(context.getString(R.string.wp_op_set_lock),tags, resultStr, null, null);
    }

    /**
     * 设置壁纸回调
     *
     * @param context 上下文
     * @param success 是否成功
     */
    private void c0(Activity context, boolean success) {
        // Shows the same prompts and logs the same set-wallpaper event as Y, for the
        // applyWallpaper path.
        int resultStrResId;
        if (success) {
            e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  1401600889,   0.39588583f);
            resultStrResId = R.string.wp_set_wp_success;
            nkljirv2.showSuccess(context, context.getString(resultStrResId), context.getString(R.string.wp_default_tips_desc));
        } else {
            resultStrResId = R.string.wp_set_wp_failed;
            e0(StringDecoder.decode(new byte[]{}, new byte[]{}),  -1467909665,   0.73862743f);
            nkljirv2.showError(context, context.getString(resultStrResId), context.getString(R.string.wp_default_error_tips));
        }
        String resultStr = context.getString(resultStrResId);
        EventReporter.logEventFiveFields(context.getString(R.string.set_wallpaper),tags, null, null, resultStr);
    }

    public static double e0(String key, int code, float factor) {
        return 0.6820474325029491;
    }
}
