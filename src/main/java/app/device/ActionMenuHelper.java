/*
 * Moves between the app's screens through one shared instance. It opens the home screen after the
 * splash, with the first-run guide, and the splash again when the app returns to the foreground.
 * It also opens wallpaper details, and the gender-age and hobby guides after a wallpaper is set.
 * Two CacheStore flags decide whether each guide opens.
 */
package app.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.view.menu.WallpaperBean;

import com.alipay.sdk.guide.spfq1;
import com.alipay.sdk.m.i.MainActivity;
import com.alipay.sdk.m.n.NewGuideActivity;
import com.alipay.sdk.m.popupad.HobbyActivity;
import com.alipay.sdk.m.wallpaper.WallpaperDetailActivity;
import com.alipay.sdk.splash.tijhmvgg5;

import app.base.lib.util.CacheStore;
import app.text.codec.StringDecoder;

/**
 * 页面跳转：开屏后进首页、回到前台时的开屏、壁纸详情、设置成功后的新手引导
 */
public class ActionMenuHelper {

    private static final String KEY_GUIDE_DONE = "guide_done";
    private static final String KEY_NEW_GUIDE_SHOWN = "new_guide_shown";

    private static final ActionMenuHelper instance = new ActionMenuHelper();

    public static ActionMenuHelper getInstance() {
        return instance;
    }

    /**
     * 打开首页，首次进入时再打开新手引导
     */
    public void show(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        // The flag is written before the guide starts, so the guide opens only once even if the
        // user leaves early; only the key's presence is checked.
        if (!CacheStore.contains(KEY_NEW_GUIDE_SHOWN)) {
            CacheStore.putBoolean(KEY_NEW_GUIDE_SHOWN, true);
            NewGuideActivity.start(activity);
        }
    }

    /**
     * 回到前台时再展示开屏
     */
    public void showPopup(Activity activity, String source, int entryType) {
        Intent intent = new Intent(activity, tijhmvgg5.class);
        // 开屏页按这两个（隐去的）键读出来源与入口类型
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), entryType);
        activity.startActivity(intent);
    }

    /**
     * 打开壁纸详情（其设置按钮再打开设为桌面、锁屏、下载的操作菜单），title 为来源页
     */
    public void showMenu(Activity activity, String title, WallpaperBean wallpaper) {
        WallpaperDetailActivity.start(activity, wallpaper, title);
    }

    /**
     * 设置成功后，引导未完成时打开性别年龄引导
     */
    public void dispatch(Activity activity) {
        // This flag is set only in register, so the gender-age page opens after every successful
        // set until it is filled in.
        if (!CacheStore.contains(KEY_GUIDE_DONE)) {
            activity.startActivity(new Intent(activity, spfq1.class));
        }
    }

    /**
     * 性别年龄填完：记下引导已完成，接着选爱好
     */
    public void register(Activity activity) {
        CacheStore.putBoolean(KEY_GUIDE_DONE, true);
        HobbyActivity.start(activity);
    }
}
