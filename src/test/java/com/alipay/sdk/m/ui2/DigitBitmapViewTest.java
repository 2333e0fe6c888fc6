/*
 * Tests DigitBitmapView's measured size. The width is the sum of the digit-image widths for each
 * digit of the id held in the ad manager's bannerConfig. The height is compared with a digit
 * image. The field is set through AdTestConfig.set and cleared in tearDown.
 */
package com.alipay.sdk.m.ui2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.UserAuthResponse;

import app.ads.AdTestConfig;
import app.ads.manager.AdSdkManager;

import free.wallpaper.more.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DigitBitmapViewTest {

    @After
    public void tearDown() {
        // Without this reset, the id set below would stay on the AdSdkManager singleton and change
        // the width that other tests see.
        AdTestConfig.set(AdSdkManager.getInstance(), "bannerConfig", null);
    }

    private static int width(Context context, int res) {
        return ((BitmapDrawable) ContextCompat.getDrawable(context, res)).getBitmap().getWidth();
    }

    // The user's id is drawn digit by digit from the digit images; other characters are skipped.
    @Test
    public void drawsTheIdDigits() {
        Context context = RuntimeEnvironment.getApplication();
        // With no bannerConfig there are no digits to draw, so the width is 0.
        assertEquals(0, new DigitBitmapView(context).getCalWidth());

        AdTestConfig.set(AdSdkManager.getInstance(), "bannerConfig", new Gson().fromJson("{\"model\":{\"id\":\"1-20\"}}", UserAuthResponse.class));
        DigitBitmapView view = new DigitBitmapView(context);
        // For the id "1-20", the dash is skipped and digits 1, 2 and 0 add their image widths in
        // turn.
        assertEquals(width(context, R.mipmap.inject_view_1) + width(context, R.mipmap.inject_view_2)
                + width(context, R.mipmap.inject_view_0), view.getCalWidth());
        // The height is compared with the image for 8, a digit that does not occur in the id.
        assertEquals(((BitmapDrawable) ContextCompat.getDrawable(context, R.mipmap.inject_view_8)).getBitmap().getHeight(),
                view.getCalHeight());
    }
}
