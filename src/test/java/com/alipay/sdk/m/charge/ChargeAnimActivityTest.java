/*
 * Follows the charge animation through the app. StaticDetailViewModel.setChargingAnime leads to
 * ChargePermissionActivity, and a power-connected broadcast then starts ChargeAnimActivity.
 * Turning its switch off ends with ServiceManager holding no animation and charging opening
 * nothing.
 */
package com.alipay.sdk.m.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.view.menu.WallpaperBean;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.a.nkljirv2;
import com.alipay.sdk.m.permission.ChargePermissionActivity;
import com.alipay.sdk.m.wallpaper.StaticDetailViewModel;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import ads.selection.ServiceManager;
import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class ChargeAnimActivityTest {

    // the latest started first
    private static String next(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Returns null when no start is left, so the last check can assert that charging no longer
        // opens a page.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // The detail's charge-animation button keeps the wallpaper and, while a permission it needs is off, opens the
    // permission screen; charging then opens the charge page, whose switch turns the animation off.
    @Test
    public void theAnimationSetInTheDetailShowsWhenChargingStarts() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The overlay permission is reported as denied, which is what sends setChargingAnime to
        // the permission screen.
        ShadowSettings.setCanDrawOverlays(false);
        StaticDetailViewModel viewModel = new StaticDetailViewModel(app);
        viewModel.setWallpaper(new Gson().fromJson("{\"id\":8}", WallpaperBean.class));
        viewModel.setChargingAnime();
        // Two starts come back, newest first: nkljirv2, then the permission screen that was
        // started before it.
        assertEquals(nkljirv2.class.getName(), next(app));
        assertEquals(ChargePermissionActivity.class.getName(), next(app));
        ChargePermissionActivity permissions = Robolectric.buildActivity(ChargePermissionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission list shows two entries once the main looper has run its posted work.
        assertEquals(2, ((RecyclerView) permissions.findViewById(R.id.rv_charge_permission)).getAdapter().getItemCount());
        permissions.findViewById(R.id.iv_charge_permission_close).performClick();
        assertTrue(permissions.isFinishing());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // started activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChargeAnimActivity.class.getName(), next(app));

        ChargeAnimActivity activity = Robolectric.buildActivity(ChargeAnimActivity.class).setup().get();
        ((SwitchCompat) activity.findViewById(R.id.sw_anime)).setChecked(false);
        // Unchecking the switch finishes the page and clears the animation held by ServiceManager.
        assertTrue(activity.isFinishing());
        assertNull(ServiceManager.getInstance().getChargingAnime());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // With the animation cleared, a second power-connected broadcast starts no activity.
        assertNull(next(app));
    }
}
