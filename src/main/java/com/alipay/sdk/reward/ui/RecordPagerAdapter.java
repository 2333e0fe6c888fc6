/*
 * Feeds ViewPager2 from a fragment list supplied by the caller. The page count is the list size
 * and each page is the instance at its index, and the list is stored as given, not copied.
 */
package com.alipay.sdk.reward.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.databinding.scaffold.ui.BaseFragment;

import java.util.List;

/**
 * 记录页的分页：每页一个 Fragment
 */
public class RecordPagerAdapter extends FragmentStateAdapter {
    private final List<BaseFragment> fragments;

    public RecordPagerAdapter(@NonNull FragmentActivity activity, List<BaseFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
