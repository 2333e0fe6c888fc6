/*
 * Activity for reporting a wallpaper by mail. o() reads the WallpaperBean from the starting
 * intent, n() gives the layout activity_wp_tort with this activity as click listener under binding
 * variable 10, and onCreate labels the three reason cells and shows the wallpaper picture. A click
 * on the back view finishes, while a click on a reason cell starts a mail intent to REPORT_MAIL
 * whose subject is the reason and the wallpaper id.
 */
package com.alipay.sdk.m.rewardpopup;

import ads.rewardvideo.adapter.BundleUtils;
import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;
import app.webview.httpdns.XorStringDecoder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;

import com.alipay.android.app.helper.BaseBindingActivity;
import com.fun.view.RemoteImageView;

import free.wallpaper.more.R;

/**
 * 举报壁纸：选一个理由后用邮件发出举报（收件地址已隐去）
 */
public class yqqfqfhpj0 extends BaseBindingActivity implements View.OnClickListener {
    private static final String REPORT_MAIL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * CELLS and REASONS are parallel: the cell at index i shows and reports the string at index i,
     * so both arrays must keep the same length and order.
     */
    private static final int[] CELLS = {R.id.cell_tort_copyright, R.id.cell_tort_portrait, R.id.cell_tort_other};
    private static final int[] REASONS = {R.string.tort_copyright, R.string.tort_portrait, R.string.tort_other};

    private WallpaperBean wallpaper;

    @Override
    public void o() {
        wallpaper = (WallpaperBean) BundleUtils.getExtra(getIntent(), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public BindingConfig n() {
        return new BindingConfig(R.layout.activity_wp_tort, 0, null).addBindingParam(10, new ClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int i = 0; i < CELLS.length; i++) {
            ((TextView) findViewById(CELLS[i])).setText(REASONS[i]);
        }
        // The picture is set only when a wallpaper was read into the field before this point.
        if (wallpaper != null) {
            ((RemoteImageView) findViewById(R.id.iv_tort_wp)).setRemoteUrl(wallpaper.getFullWebpShowPath());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        for (int i = 0; i < CELLS.length; i++) {
            if (view.getId() == CELLS[i]) {
                report(getString(REASONS[i]));
            }
        }
    }

    private void report(String reason) {
        // ACTION_SENDTO with a mailto URI asks only for apps that send mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + REPORT_MAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, reason + " " + (wallpaper == null ? "" : wallpaper.getId()));
        try {
            startActivity(intent);
            // Finishing only after the mail app opened keeps the page open when no app handles the
            // intent, in which case a toast is shown instead.
            finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.tort_no_mail, Toast.LENGTH_SHORT).show();
        }
    }
}
