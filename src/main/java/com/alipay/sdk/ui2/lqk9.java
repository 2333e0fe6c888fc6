/*
 * Shows a permission tutorial dialog for a PermissionItem passed in through the launching Intent.
 * o() reads the item into r. If the item has a tutorial URL, o() records a cache flag for that URL
 * and keeps the dialog open; otherwise it finishes. n() binds the item's title, description and
 * this activity as the click handler into the layout, so it needs r to be set first. onClick
 * either closes the dialog or hands the URL to vldwpkkut4 and closes.
 */
package com.alipay.sdk.ui2;

import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;
import app.base.lib.util.CacheStore;
import app.text.codec.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.room.paging.PermissionItem;

import com.alipay.android.app.helper.BaseBindingActivity;
import com.alipay.sdk.m.d0.vldwpkkut4;

import free.wallpaper.more.R;

import java.io.Serializable;

public class lqk9 extends BaseBindingActivity implements View.OnClickListener {
    private PermissionItem r;

    @Override
    public String r() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void o() {
        Intent intent = getIntent();
        u();
        if (intent == null) {
            finish();
            return;
        }

        Serializable serializableExtra = intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        u();
        // A missing extra or one of another type fails this check and leaves r unset, so the item
        // check below finishes the activity.
        if (serializableExtra instanceof PermissionItem) {
            this.r = (PermissionItem) serializableExtra;
        }

        PermissionItem info = r;
        // Finishing happens both when no item arrived and when its tutorial URL is null or empty.
        if (info != null && !TextUtils.isEmpty(info.getTutorialUrl())) {
            // Appending the URL to the decoded prefix gives each tutorial URL its own flag.
            String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + r.getTutorialUrl();
            CacheStore.saveFlag(cacheKey, true);
            u();
            return;
        }

        u();
        finish();
    }

    @Override
    public BindingConfig n() {
        BindingConfig config = new BindingConfig(R.layout.activity_video_tutorial_dialog, 0, null);
        // The title argument is formatted into the tutorial_permission_title string. The same
        // listener, this activity, receives clicks from both the close and action views.
        u();
        // data binding variable ids
        return config
                .put(48, getString(R.string.tutorial_permission_title, r.getTitle()))
                .put(12, r.getDesc())
                .put(10, new ClickListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else {
            u();
            // When the URL is null or empty the dialog stays open and nothing is launched.
            if (id == R.id.tv_action) {
                PermissionItem info = r;
                if (info != null) {
                    String url = info.getTutorialUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    u();
                    // The URL travels to vldwpkkut4 along with a boolean extra set to true.
                    Intent intent = new Intent(this, vldwpkkut4.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    // 0x10000 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the next screen appears
                    // without a transition.
                    intent.addFlags(0x10000);
                    u();
                    startActivity(intent);
                    // Finishing after the launch removes the dialog so it does not stay behind the
                    // new screen.
                    finish();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u();
    }

    public static double u() { return 0.12407888968833702; }
}
