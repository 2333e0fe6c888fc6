/*
 * Activity listing the permissions the charge animation needs. onCreate gets the view model,
 * builds the adapter around onItemClick, refreshes the data, inflates the layout and creates the
 * binding over it, then gives it the lifecycle owner, view model, adapter and click handler.
 * onResume redraws only the rows at the positions updateSwitchStates returns. Tapping an item
 * opens its tutorial, or, for an item that is off, its permission presenter. The binding's views o
 * and r close the page.
 */
package com.alipay.sdk.m.permission;

import app.device.PermissionGroups;
import app.ui.page.binding.ClickListener;
import app.webview.httpdns.XorStringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.paging.PermissionItem;

import com.alipay.sdk.m.f.ActivityChargePermissionReqBindingImpl;
import com.alipay.sdk.ui2.lqk9;

import free.wallpaper.more.R;

/**
 * The permissions the charge animation needs: an item opens its settings page, or its tutorial; the switches
 * follow the permissions when the page comes back.
 * <p>
 * 绑定类从根视图的 layout/..._0 标签取根，直接创建，不经过映射器（映射器比对的标签已隐去）。
 */
public class ChargePermissionActivity extends AppCompatActivity implements View.OnClickListener {
    private ChargePermissionViewModel viewModel;
    private ChargePermissionAdapter adapter;
    private ActivityChargePermissionReqBindingImpl binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChargePermissionViewModel.class);
        adapter = new ChargePermissionAdapter(this::onItemClick);
        viewModel.refresh();
        // Inflated with no parent, so the root is built before the binding wraps it and becomes
        // the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_charge_permission_req, null);
        binding = new ActivityChargePermissionReqBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        setContentView(root);
        // Setting a lifecycle owner lets LiveData in the view model drive the bound views.
        binding.setLifecycleOwner(this);
        binding.m(viewModel);
        binding.k(adapter);
        binding.l(new ClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the positions returned are redrawn, so unchanged rows keep their state.
        for (int position : viewModel.updateSwitchStates()) {
            adapter.notifyItemChanged(position);
        }
    }

    private void onItemClick(PermissionItem item, boolean tutorial) {
        if (tutorial) {
            // The tutorial page receives the whole item as an extra.
            startActivity(new Intent(this, lqk9.class).putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), item));
        } else if (!item.isOn()) {
            // The permission type is looked up from the item's type, and the same value goes to
            // both presenter and showIfReady.
            PermissionGroups.presenter(viewModel.permissionTypeOf(item.getType()))
                    .showIfReady(this, viewModel.permissionTypeOf(item.getType()));
        }
    }

    @Override
    public void onClick(View view) {
        // Either of the two close views finishes the page. Other views do nothing here.
        if (view == binding.o || view == binding.r) {
            finish();
        }
    }
}
