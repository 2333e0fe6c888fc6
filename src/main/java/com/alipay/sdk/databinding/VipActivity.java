/*
 * Renders the view model's LiveData. The option and channel lists are rebuilt as rows of inflated
 * TextViews on each emission, and the phone and subscribe text are copied into their views. Taps
 * are passed back as selectPosition, selectChannel or pay. load is called last, after every
 * observer is attached, so its results reach observers already in place.
 */
package com.alipay.sdk.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.PayChannelItem;

import com.alipay.sdk.m.b0.BaseActivity;
import com.bytedance.ads.convert.hume.readapk.VipOption;

import free.wallpaper.more.R;

import java.util.List;

/**
 * The VIP purchase: the options and pay channels from the server, the signed-in phone, and the pay button.
 */
public class VipActivity extends BaseActivity {
    private VipViewModel viewModel;
    private LinearLayout options;
    private LinearLayout channels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        viewModel = new ViewModelProvider(this).get(VipViewModel.class);
        options = findViewById(R.id.ll_vip_options);
        channels = findViewById(R.id.ll_vip_channels);
        TextView phone = findViewById(R.id.tv_vip_phone);
        TextView subscribe = findViewById(R.id.tv_vip_subscribe);
        viewModel.channelList.observe(this, this::showOptions);
        viewModel.channelItems.observe(this, this::showChannels);
        viewModel.message.observe(this, phone::setText);
        viewModel.subscribeText.observe(this, subscribe::setText);
        findViewById(R.id.tv_vip_pay).setOnClickListener(v -> viewModel.pay(this));
        viewModel.load(this);
    }

    private void showOptions(List<VipOption> items) {
        // Old rows are dropped first, so each emission fully replaces the list. A row's selected
        // state comes from the option's _selected flag, which the view model sets.
        options.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Copied to an effectively final local for the click lambda. The index is the option's
            // position in the list passed in.
            int position = i;
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.item_vip_option, options, false);
            view.setText(items.get(i).getDisplayDesc2());
            view.setSelected(items.get(i)._selected);
            view.setOnClickListener(v -> viewModel.selectPosition(position));
            options.addView(view);
        }
    }

    /**
     * Same rebuild as showOptions, with the channel name as the row text and a tap selecting that
     * channel index.
     */
    private void showChannels(List<PayChannelItem> items) {
        channels.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            int position = i;
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.item_vip_pay_channel, channels, false);
            view.setText(items.get(i).getChannel());
            view.setSelected(items.get(i).isSelected());
            view.setOnClickListener(v -> viewModel.selectChannel(position));
            channels.addView(view);
        }
    }
}
