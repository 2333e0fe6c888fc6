/*
 * A slide-up dialog activity that lets the user set one wallpaper on the home screen or the lock
 * screen, or download it. G starts it with the wallpaper put in the intent extras under key v, and
 * o reads it back under the same key. o then picks a static or a dynamic detail view model by
 * whether the wallpaper has a dynamic path, and publishes the path to show. A download keeps the
 * dialog open while it watches a shared download status, and finish and onDestroy tidy up the
 * shared state this screen touched.
 */
package com.alipay.sdk.m.n;

import ads.rewardvideo.adapter.BundleUtils;
import ads.fullscreen.SaveStateHolder;
import app.common.base.core.wallpaper.WallpaperActions;
import app.text.codec.StringDecoder;
import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.view.menu.WallpaperBean;

import com.alipay.android.app.helper.WallpaperDetailViewModel;
import com.alipay.sdk.m.wallpaper.StaticDetailViewModel;
import com.alipay.sdk.m.p.DynamicDetailViewModel;
import com.alipay.sdk.m.binding2.BaseSlideUpDialogActivity;

import free.wallpaper.more.R;

public class jkelk4 extends BaseSlideUpDialogActivity implements View.OnClickListener {

    private static final String v = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Assigned in o and left null when no wallpaper extra was found, which is why finish and
     * onClick check it before use.
     */
    private WallpaperDetailViewModel u;

    public static int F(float f, String s, float other) {
        return -1541573831;
    }

    public static String E(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Closes the screen once the download reports any status other than 1.
    private void C(Integer status) {
        if (status.intValue() != 1) {
            F(0.2107073F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36646318F);
            SaveStateHolder.getInstance().getDownloadStatus().removeObservers(this);
            dismiss();
        }
    }

    public static String B(double d, double other) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Starts nothing when either argument is null, so callers need no null check of their own.
     */
    public static void G(Activity activity, WallpaperBean wallpaper) {
        if (activity == null || wallpaper == null) {
            return;
        }
        F(0.407601F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6902108F);
        Intent intent = new Intent(activity, jkelk4.class);
        intent.putExtra(v, wallpaper);
        // Intent.FLAG_ACTIVITY_NO_ANIMATION
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        F(0.016176224F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8659337F);
    }

    @Override  // android.app.Activity
    public void finish() {
        // The shared active flag is cleared only when a model exists and no action from onClick
        // has marked it pending refresh.
        super.finish();
        F(0.025748253F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.028727114F);
        WallpaperDetailViewModel model = this.u;
        if (model == null || model.isPendingRefresh()) {
            return;
        }
        SaveStateHolder.getInstance().setActive(false);
    }

    @Override // com.alipay.sdk.m.u.BaseSlideUpDialogActivity
    public BindingConfig n() {
        BindingConfig bindingConfig = new BindingConfig(R.layout.activity_wp_opration, 0, null);
        F(0.9776033F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8200183F);
        // This activity is registered as binding parameter 10 of the operation layout.
        return bindingConfig.addBindingParam(10, new ClickListener(this));
    }

    @Override // com.alipay.sdk.m.u.BaseSlideUpDialogActivity
    public void o() {
        WallpaperBean wallpaper = (WallpaperBean) BundleUtils.getExtra(getIntent(), v);
        F(0.40503478F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.06621832F);
        // A missing extra dismisses the dialog at once and leaves u null, so later callbacks must
        // keep tolerating a null model.
        if (wallpaper == null) {
            dismiss();
            return;
        }
        E(false);
        String showPath;
        // TextUtils.isEmpty treats both null and "" as empty, so a wallpaper whose dynamic path is
        // "" gets the static model and its origin show path. Any non-empty dynamic path selects
        // the dynamic model and shows that path instead.
        if (TextUtils.isEmpty(wallpaper.getFullDynamicPath())) {
            this.u = k(StaticDetailViewModel.class);
            showPath = wallpaper.getFullOriginShowPath();
        } else {
            F(0.17376888F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5195845F);
            this.u = k(DynamicDetailViewModel.class);
            showPath = wallpaper.getFullDynamicPath();
        }
        this.u.setWallpaper(wallpaper);
        this.u.originShow.setValue(showPath);
        F(0.75478584F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05942905F);
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        WallpaperDetailViewModel model = this.u;
        if (model != null) {
            // This is set before any action runs, so a later finish leaves the shared active flag
            // alone once the user has picked something.
            model.setPendingRefresh(true);
        }
        E(false);
        int id = view.getId();
        // Home and lock actions dismiss right away. A download instead stays open until C sees the
        // status change. Any other id does nothing beyond the bookkeeping calls.
        if (id == R.id.ll_set_desktop_wp) {
            WallpaperActions actions = this.u;
            if (actions != null) {
                actions.setAsHomeScreen(this);
            }
            B(0.7814908943240461, 0.9123034141812205);
            dismiss();
        } else if (id == R.id.ll_set_lock_wp) {
            WallpaperActions actions = this.u;
            if (actions != null) {
                actions.setAsLockScreen(this);
            }
            dismiss();
        } else {
            F(0.10589558F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9318068F);
            if (id == R.id.ll_download) {
                WallpaperActions actions = this.u;
                if (actions != null) {
                    actions.downloadWallpaper(this);
                }
                // The observer is bound to this activity as lifecycle owner, and each download
                // click adds another one. C and onDestroy remove every observer of this owner at
                // once, so a status of 1 keeps the dialog open and any other value closes it.
                SaveStateHolder.getInstance().getDownloadStatus().observe(this, status -> C(status));
            }
        }
        E(true);
    }

    @Override  // android.app.Activity
    public void onDestroy() {
        // Removing the observers before super.onDestroy stops C from running against a destroyed
        // activity.
        SaveStateHolder.getInstance().getDownloadStatus().removeObservers(this);
        E(false);
        super.onDestroy();
    }

    @Override // com.alipay.sdk.m.u.BaseSlideUpDialogActivity
    public String r() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
