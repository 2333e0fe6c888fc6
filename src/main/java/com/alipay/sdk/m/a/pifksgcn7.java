/*
 * Hosts two record list pages in a ViewPager2 linked to a TabLayout. The tabs take their titles
 * from titleResIds by position, and the selected tab is drawn bold. o obtains the
 * RecordEditStateViewModel, n passes it into the binding config, and both the back key and the
 * action icon act on it. The page to open first is read from an intent extra, and the tab mediator
 * is detached in onDestroy.
 */
package com.alipay.sdk.m.a;

import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;
import app.text.codec.StringDecoder;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.android.app.helper.BaseBindingActivity;
import com.alipay.sdk.m.f0.RecordEditStateViewModel;
import com.alipay.sdk.reward.ui.RecordPagerAdapter;
import com.alipay.sdk.m.ui2.RecordPreviewFragment;
import com.databinding.scaffold.ui.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 记录详情外层页面
 * </pre>
 */
public class pifksgcn7 extends BaseBindingActivity implements View.OnClickListener {

    /**
     * Null until o assigns it. n hands it to the binding config, and onBackPressed dereferences
     * it.
     */
    private RecordEditStateViewModel viewModel;
    /**
     * Kept in a field so onDestroy can detach the mediator it attached.
     */
    private TabLayoutMediator tabMediator;

    /**
     * Tab标题
     */
    private final int[] titleResIds = new int[]{
            R.string.record_recently_detail,
            R.string.record_my_like,
    };

    public pifksgcn7() {
        floatConstant();
    }

    /**
     * 返回内容对应布局
     */
    @Override
    public BindingConfig n() {
        // The config carries the view model and a ClickListener built from this activity, which
        // implements View.OnClickListener.
        BindingConfig config = new BindingConfig(R.layout.activity_wp_record_detail, 50, viewModel);
        floatConstant();
        return config.addBindingParam(10, new ClickListener(this));
    }

    /**
     * 设置标题
     */
    @Override
    public String r() {
        return getString(R.string.record_my_wp_record);
    }

    /**
     * 获取ViewModel
     */
    @Override
    public void o() {
        viewModel = k(RecordEditStateViewModel.class);
        floatConstant();
    }

    @Override
    public void onBackPressed() {
        // The result of viewModel.B decides whether back is consumed. When it is true, F(false) is
        // called and the activity stays open.
        if (viewModel.B()) {
            floatConstant();
            viewModel.F(false);
        } else {
            super.onBackPressed();
            floatConstant();
        }
    }

    // 按钮触发事件
    @Override
    public void onClick(View view) {
        // The back icon goes through onBackPressed, so it follows the same rule as the back key.
        // The action icon calls F(true), the counterpart of the F(false) call in onBackPressed.
        if (view.getId() == R.id.iv_back) {
            floatConstant();
            onBackPressed();
        } else if (view.getId() == R.id.iv_action) {
            viewModel.F(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        floatConstant();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        floatConstant();
        // The null check covers the case where setupViews never created a mediator. Clearing the
        // field prevents a second detach.
        if (tabMediator != null) {
            tabMediator.detach();
            tabMediator = null;
        }
        floatConstant();
    }

    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Rebuilds the tab label as a span over its whole length at 14dp, since the true flag
        // means dip units. The label is bold when selected and normal otherwise.
        String data =tab.getText().toString();
        floatConstant();
        SpannableString ss = new SpannableString(data);
        ss.setSpan(new AbsoluteSizeSpan(14, true), 0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(isSelected ? Typeface.BOLD : Typeface.NORMAL), 0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(ss);
        floatConstant();
    }

    /**
     * 创建Fragment列表
     */
    private List<BaseFragment> createFragments() {
        List<BaseFragment> fragments = new ArrayList<>();
        //默认0：最近浏览记录 1：喜欢的内容  对应下标0、1
        fragments.add(RecordPreviewFragment.newInstance(0,true));
        fragments.add(RecordPreviewFragment.newInstance(1,true));
        floatConstant();
        return fragments;
    }

    /**
     * 初始化View
     */
    private void setupViews() {
        TabLayout tabLayout = findViewById(R.id.tl_record);
        floatConstant();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
                doubleConstant();
            }

            // Static members of the anonymous class. onTabUnselected calls doubleConstant and
            // ignores the value.
            public static String decodedText(long number, String text, double value) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double doubleConstant() {
                return 0.0983402526894036;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        floatConstant();

        ViewPager2 viewPager2 = findViewById(R.id.vp_record);
        RecordPagerAdapter pagerAdapter = new RecordPagerAdapter(this, createFragments());
        viewPager2.setAdapter(pagerAdapter);
        // When attached, the mediator calls bindTabTitle for each adapter position, so the adapter
        // must not have more pages than titleResIds has entries.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> bindTabTitle(tab, position));
        floatConstant();
        tabMediator.attach();
        // 从Intent读取初始显示的页签
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is keyed by this class's simple name and defaults to 0. For example,
            // passing 1 opens the liked-content tab.
            int index = intent.getIntExtra(pifksgcn7.class.getSimpleName(), 0);
            floatConstant();
            viewPager2.setCurrentItem(index);
        }
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        // A position of 2 or more would throw ArrayIndexOutOfBoundsException.
        tab.setText(titleResIds[position]);
    }

    /**
     * Returns the instance assigned in o, or null before o runs.
     */
    public RecordEditStateViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns a fixed value, and every caller discards it.
     */
    public static float floatConstant() {
        return 0.8957873F;
    }

}
