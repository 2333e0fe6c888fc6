/*
 * Robolectric tests for the privacy popup ibob0. One test inflates its layout through
 * DataBindingUtil and checks that button clicks reach a ClickListener set on the binding. The
 * other calls ibob0.onClick directly with plain views carrying the button ids, then checks the
 * result code and that the popup is finishing.
 */
package com.alipay.sdk.m.rewardpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alipay.sdk.m.w.ActivityPrivacyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.page.binding.ClickListener;
import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ibob0Test {

    // 隐私弹窗的布局经应用的绑定映射得到其绑定，点击代理交给四个按钮
    @Test
    public void thePrivacyLayoutBindsItsButtonsToTheClickProxy() {
        // A null parent with attach set to false returns an unattached binding, so its root can be
        // clicked without any activity.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_privacy, null, false);
        assertTrue(binding instanceof ActivityPrivacyBinding);
        // View ids are recorded in click order, so the assertions can check both which views
        // forwarded clicks and their sequence.
        List<Integer> clicked = new ArrayList<>();
        binding.setVariable(10, new ClickListener(v -> clicked.add(v.getId())));

        View root = binding.getRoot();
        root.findViewById(R.id.tv_ok).performClick();
        root.findViewById(R.id.tv_exit_app).performClick();
        // The content text is clicked as a negative case: only tv_ok and tv_exit_app end up in the
        // list, which gives the size of 2.
        root.findViewById(R.id.tv_content).performClick();
        assertEquals(2, clicked.size());
        assertEquals(R.id.tv_ok, (int) clicked.get(0));
        assertEquals(R.id.tv_exit_app, (int) clicked.get(1));
    }

    // 同意（两页的同意按钮）回 RESULT_OK，退出回 RESULT_CANCELED，都关闭弹窗
    @Test
    public void agreeAndExitAnswerTheSplash() {
        int[][] cases = {{R.id.tv_ok, Activity.RESULT_OK}, {R.id.tv_positive, Activity.RESULT_OK},
                {R.id.tv_exit_app, Activity.RESULT_CANCELED}};
        for (int[] c : cases) {
            // Each case needs a fresh activity because every click finishes it; get() without
            // setup() leaves the lifecycle unstarted, so onClick runs on an uncreated activity.
            ibob0 privacy = Robolectric.buildActivity(ibob0.class).get();
            View button = new View(RuntimeEnvironment.getApplication());
            button.setId(c[0]);
            privacy.onClick(button);
            assertEquals(c[1], shadowOf(privacy).getResultCode());
            assertTrue(privacy.isFinishing());
        }
    }
}
