package com.alipay.sdk.m.popupad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdTestConfig;

import com.alipay.sdk.m.n.PopupAdView;
import com.alipay.sdk.m.p.lnaklwf3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class RewardPopupAdActivityTest {

    // These pages size their ad by the window service, whose name is a hidden string (empty); the
    // subclasses map that name to the window service so the pages' own logic runs.
    public static class PopupAd extends RewardPopupAdActivity {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? WINDOW_SERVICE : name);
        }
    }

    public static class PageAd extends lnaklwf3 {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? WINDOW_SERVICE : name);
        }
    }

    @Before
    public void setUp() {
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        AdTestConfig.install();
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealCountDownTimer");
    }

    private static Intent withAdCode(Activity context, Class<?> page) {
        return new Intent(context, page).putExtra("", "pos-1");
    }

    // The pop-up ad page: without an ad code it closes; with one its close button waits out a countdown (the
    // ad here gives no fill) and then closes the page.
    @Test
    public void popupAdPageClosesAfterItsCountdown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Robolectric.buildActivity(PopupAd.class, new Intent(host, PopupAd.class).putExtra("x", 1)).create().get().isFinishing());

        PopupAd page = Robolectric.buildActivity(PopupAd.class, withAdCode(host, PopupAd.class)).create().get();
        View close = page.findViewById(R.id.qfq_pop_ad_close_rl);
        assertFalse(close.isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(close.isEnabled());
        assertFalse(page.isFinishing());
        close.performClick();
        assertTrue(page.isFinishing());
    }

    // The same ad as a view over a page removes itself when closed.
    @Test
    public void popupAdViewRemovesItself() {
        PopupAd activity = Robolectric.buildActivity(PopupAd.class, new Intent().putExtra("x", 1)).create().get();
        FrameLayout parent = new FrameLayout(activity);
        PopupAdView view = new PopupAdView(activity, null, "pos-1", false);
        parent.addView(view);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        view.findViewById(R.id.qfq_pop_ad_close_rl).performClick();
        assertEquals(0, parent.getChildCount());
    }

    // The page ad finds no native ad for its slot's channel and closes.
    @Test
    public void pageAdClosesWithoutANativeAd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Robolectric.buildActivity(PageAd.class, withAdCode(host, PageAd.class)).create().get().isFinishing());
    }
}
