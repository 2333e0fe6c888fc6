/*
 * Checks with Robolectric that the contact widget screen passes its number on when the phone or
 * message row is clicked, and opens the nkljirv2 page instead when the number is empty. Each test
 * builds the Activity through open and reads what it started from the Activity's shadow.
 */
package com.alipay.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.core.graphics.UserAuthResponse;

import app.ads.manager.AdSdkManager;

import com.alipay.sdk.m.a.nkljirv2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class ContactWidgetActivityTest {

    /**
     * Builds and sets up the Activity for the contact Tom with the given number; setup() runs
     * create, start and resume, so the rows exist and can be clicked.
     */
    private ContactWidgetActivity open(String phone) {
        AdSdkManager.getInstance().setBannerConfig(new UserAuthResponse()); // signed in
        Intent intent = ContactWidgetActivity.createIntent(RuntimeEnvironment.getApplication(), null, "Tom", phone);
        return Robolectric.buildActivity(ContactWidgetActivity.class, intent).setup().get();
    }

    // The dial and message actions and the "tel:"/"sms:" prefixes are hidden (empty) strings.
    @Test
    public void callAndMessageGoToTheNumber() {
        ContactWidgetActivity activity = open("12345");
        activity.findViewById(R.id.ll_widget_phone).performClick();
        // getNextStartedActivity removes the Intent it returns, so the check after the second
        // click reads the message Intent, not the dial one again.
        assertEquals(Uri.parse("12345"), shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.ll_widget_message).performClick();
        assertEquals(Uri.parse("12345"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void anEmptyNumberShowsTheTipPage() {
        ContactWidgetActivity activity = open("");
        activity.findViewById(R.id.ll_widget_phone).performClick();
        assertEquals(nkljirv2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
