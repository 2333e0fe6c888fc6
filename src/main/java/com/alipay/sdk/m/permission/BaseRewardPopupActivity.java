package com.alipay.sdk.m.permission;

import app.cache.download.EventTracker;
import app.sdk.common.ads.factory.AdFactory;
import app.sdk.common.ads.nativead.AdView;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;
import androidx.databinding.AdSource;

import com.alipay.sdk.m.b0.BaseActivity;
import free.wallpaper.more.R;
import com.bytedance.ads.convert.contentprovider.common.PopAdParams;

/**
 * A reward pop-up window over a web page: its params, close buttons with their countdown, the native ad in its
 * container, and the answer it gives the page (under the key of the page's address) when it closes.
 */
public abstract class BaseRewardPopupActivity extends BaseActivity {
    protected String n;              // key of the opening page's address
    protected ImageView o;           // light behind the icon
    protected ImageView p_3;         // icon
    protected CountDownTimer q;      // close countdown
    protected RelativeLayout r;      // close button
    protected ImageView s;           // close button on the top part
    protected ImageView t;           // close icon
    protected TextView u;            // countdown text
    protected PopAdParams v;             // the pop-up's params
    protected boolean w;             // the ad was shown
    protected boolean x;             // the ad was clicked
    protected String y_2;            // address to answer once back
    protected boolean z;             // close was pressed once
    protected AdSource A;           // the selected ad slot
    protected AdRequest B;            // the ad request
    protected int C;                 // the slot's close style
    protected AdView D;              // the native ad

    // The ad was shown.
    public abstract void m();

    // Starts the light's animation.
    public abstract void s();

    // Starts the close countdown.
    public abstract void t();

    // Stops the light's animation.
    public abstract void u();

    // The window is up: animation and close countdown start.
    public void q() {
        s();
        t();
    }

    // Shows the native ad in the container.
    public void o(RelativeLayout container) {
        D = AdFactory.create(A, B, this);
        if (D == null) {
            return;
        }
        D.show(container, new AdView.Listener() {
            @Override
            public void onAdShown(@NonNull AdInfo adEntity) {
                w = true;
                m();
            }

            @Override
            public void onAdDismissed(@NonNull AdInfo adEntity) {
            }

            @Override
            public void onDislike() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdClicked(@NonNull AdInfo adEntity) {
                x = true;
            }

            @Override
            public void onVideoStateChanged(boolean playing, @NonNull AdInfo adEntity) {
            }

            @Override
            public void onRewardVerify(boolean valid, @NonNull AdInfo adEntity) {
            }
        });
    }

    // Answers the page with the action and closes.
    public void r(String action) {
        if (n != null) {
            EventTracker.getInstance().start(n, action);
        }
        finishAction();
    }

    public void finishAction() {
        u();
        if (q != null) {
            q.cancel();
        }
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
