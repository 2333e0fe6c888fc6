/*
 * Walks VipViewModel.pay through its guards in order: first with no loaded options, then with an
 * option selected, then with loading set. Each time it checks that nkljirv2 is started and whether
 * a dialog appeared.
 */
package com.alipay.sdk.databinding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.alipay.sdk.m.a.nkljirv2;
import com.bytedance.ads.convert.hume.readapk.VipOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VipViewModelTest {

    /**
     * Gives the class name of the activity started most recently from the given activity. The call
     * takes it off the shadow's record, so the next call sees an earlier start.
     */
    private static String tip(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // Every check of the purchase stays: without options, or until the page is ready to pay, it only tells
    // why; past the checks the payment is asked with a loading spinner, and the payment service (a stand-in
    // that answers unpaid) refuses it.
    @Test
    public void purchaseRefusedWhileUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipViewModel model = new VipViewModel(activity.getApplication());
        model.load(activity);
        shadowOf(getMainLooper()).idle();
        // load leaves channelList null here, so the first pay meets the empty-options check.
        assertNull(model.channelList.getValue());

        model.pay(activity);
        assertEquals(nkljirv2.class.getName(), tip(activity));
        assertNull(ShadowDialog.getLatestDialog());

        List<VipOption> options = new Gson().fromJson("[{\"displayDesc\":\"Month\",\"channels\":[\"alipay\",\"wx\"]},"
                + "{\"displayDesc\":\"Year\",\"renewalSubscribe\":true,\"subscribeMoney\":\"99\",\"channels\":[\"wx\"]}]",
                new TypeToken<List<VipOption>>() { }.getType());
        model.channelList.setValue(options);
        // selectPosition(1) marks only the second option as selected and fills channelItems from
        // its channels, here only wx, with that first channel selected.
        model.selectPosition(1);
        assertTrue(options.get(1)._selected);
        assertFalse(options.get(0)._selected);
        assertEquals("wx", model.channelItems.getValue().get(0).getChannel());
        assertTrue(model.channelItems.getValue().get(0).isSelected());
        model.pay(activity);
        assertEquals(nkljirv2.class.getName(), tip(activity));
        assertNull(ShadowDialog.getLatestDialog());

        // With loading set to true, pay gets past the checks. A dialog is created and is no longer
        // showing when pay returns, and nkljirv2 is started after the refusal.
        model.loading.setValue(true);
        model.pay(activity);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertEquals(nkljirv2.class.getName(), tip(activity));
    }
}
