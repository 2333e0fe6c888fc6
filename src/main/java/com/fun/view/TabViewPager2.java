/*
 * Vertical layout that builds a scrollable TabLayout above a ViewPager2 that fills the remaining
 * height, and links the two with a TabLayoutMediator when an adapter is set. The adapter supplies
 * the fragment pages and also labels each tab through configureTab, which the mediator calls for
 * every page. Tab selections are forwarded to an optional ViewCallback with the tab's position and
 * view.
 */
package com.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.notify.model.ViewCallback;

/**
 * 顶部 TabLayout + ViewPager2 的分页控件，Tab 由 Adapter.configureTab 配置
 */
public class TabViewPager2 extends LinearLayout {

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private TabLayoutMediator mediator;
    private ViewCallback tabListener;

    public TabViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new TabLayout(context);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager2(context);
        // Height 0 with weight 1 makes the pager take whatever height the tab strip leaves.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Also fires for selections the mediator makes when the user swipes to another
                // page.
                if (tabListener != null) {
                    tabListener.onItemClick(tab.getPosition(), tab.view);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The old mediator is detached before the adapter is swapped so its tabs stop following the
     * old pages, and attach then rebuilds the tabs from the new adapter. Passing null leaves the
     * old mediator detached and the pager empty.
     */
    public void setAdapter(Adapter adapter) {
        if (mediator != null) {
            mediator.detach();
        }
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            mediator = new TabLayoutMediator(tabLayout, viewPager, adapter::configureTab);
            mediator.attach();
        }
    }

    public void setCurrentItem(int index) {
        // Jumps straight to the page without smooth scrolling.
        viewPager.setCurrentItem(index, false);
    }

    public void setTabListener(ViewCallback listener) {
        tabListener = listener;
    }

    /**
     * Fragment pages plus the tab labelling that the mediator needs.
     */
    public abstract static class Adapter extends FragmentStateAdapter {

        public Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public abstract void configureTab(TabLayout.Tab tab, int position);
    }
}
