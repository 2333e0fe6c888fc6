/*
 * Builds the "My" tab by inflating fragment_my and adding four rows to its item list in this
 * order: VIP, records, privacy policy and user agreement. Each row is its own item_my_normal
 * binding, filled and bound at once, and its click either starts an activity or opens a policy
 * page through PolicyPages.
 */
package com.alipay.sdk.m.f0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.databinding.VipActivity;
import com.alipay.sdk.databinding.ItemMyNormalBindingImpl;
import com.alipay.sdk.m.a.pifksgcn7;
import com.databinding.scaffold.ui.BaseFragment;

import app.common.web.pages.policy.PolicyPages;
import app.ui.page.binding.BindingConfig;
import free.wallpaper.more.R;

/**
 * 首页「我的」Tab：会员、我的记录、隐私政策、用户协议
 */
public class MyFragment extends BaseFragment {

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.fragment_my, 0, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout items = view.findViewById(R.id.ll_my_items);
        addItem(items, R.string.my_vip, v -> startActivity(new Intent(requireContext(), VipActivity.class)));
        addItem(items, R.string.my_records,
                v -> startActivity(new Intent(requireContext(), pifksgcn7.class)));
        addItem(items, R.string.my_privacy_policy, v -> PolicyPages.openPrivacyPolicy(requireContext()));
        addItem(items, R.string.my_user_agreement, v -> PolicyPages.openUserAgreement(requireContext()));
    }

    // 条目的绑定类从根视图的 layout/..._0 标签取根，直接创建，不经过映射器（映射器比对的标签已隐去）
    private void addItem(LinearLayout items, int titleId, View.OnClickListener listener) {
        Context context = items.getContext();
        // attachToRoot is false so the row takes layout params from items but is only added below,
        // after it has been bound.
        View row = LayoutInflater.from(context).inflate(R.layout.item_my_normal, items, false);
        ItemMyNormalBindingImpl binding = new ItemMyNormalBindingImpl(DataBindingUtil.getDefaultComponent(), row);
        // p gets the title text, n the icon drawable and o View.GONE; every row uses the same
        // icon.
        binding.p(getString(titleId));
        binding.n(R.drawable.ic_my_item);
        binding.o(View.GONE);
        // Applies the values now rather than on the next frame, so the row is complete before it
        // is added.
        binding.executePendingBindings();
        // The listener is set on the whole row, so a tap anywhere on it triggers it.
        row.setOnClickListener(listener);
        items.addView(row);
    }
}
