package com.alipay.sdk.m.permission;

import app.device.PermissionGroups;
import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;
import app.webview.httpdns.XorStringDecoder;

import android.content.Intent;
import android.view.View;

import androidx.room.paging.eeva5;

import com.alipay.android.app.helper.ipqygx7;
import com.alipay.sdk.app.wwysmbcdd0;
import com.alipay.sdk.ui2.lqk9;

import free.wallpaper.more.R;

/**
 * The permissions the charge animation needs: an item opens its settings page, or its tutorial; the switches
 * follow the permissions when the page comes back.
 */
public class ChargePermissionActivity extends ipqygx7 implements View.OnClickListener {
    private yvrdi7 viewModel;
    private kic6 adapter;

    @Override
    public void o() {
        viewModel = k(yvrdi7.class);
        adapter = new kic6(this::onItemClick);
        viewModel.refresh();
    }

    @Override
    public BindingConfig n() {
        return new BindingConfig(R.layout.activity_charge_permission_req, 50, viewModel)
                .addBindingParam(4, adapter)
                .addBindingParam(10, new ClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (int position : viewModel.updateSwitchStates()) {
            adapter.notifyItemChanged(position);
        }
    }

    private void onItemClick(eeva5 item, boolean tutorial) {
        if (tutorial) {
            startActivity(new Intent(this, lqk9.class).putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), item));
        } else if (!item.isOn()) {
            PermissionGroups.presenter(viewModel.permissionTypeOf(item.getType()))
                    .showIfReady(this, viewModel.permissionTypeOf(item.getType()));
        }
    }

    @Override
    public void onClick(View view) {
        wwysmbcdd0 binding = (wwysmbcdd0) getBinding();
        if (view == binding.o || view == binding.r) {
            finish();
        }
    }
}
