/*
 * Reads four ad request values from the launching Intent, or from the saved state bundle when the
 * activity is recreated, and then asks the shared AdManager to show the ad with this activity as
 * its host. onSaveInstanceState writes the same four values back, so a recreated activity rebuilds
 * an identical request, because onCreate calls requestAd on every creation. The activity finishes
 * itself when show returns no handle, or when the listener reports ready, close or error. The
 * static helpers at the end either return a fixed value or do nothing.
 */
package com.alipay.sdk.m.ui2;

import app.ad.store.AdListener;
import ads.webview.bridge.AdAware;
import ads.fullscreen.AdManager;
import app.webview.httpdns.XorStringDecoder;
import app.codec.strings.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.AdInfo;

import free.wallpaper.more.R;

public class AdInteractionActivity extends Activity {

    /**
     * Defaults to 1 when the launching Intent has no such extra; the three string fields stay null
     * when their extras are missing.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Installs the fade-in and fade-out pair before super.onCreate, so the fade is applied to
        // the transition that opens this activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trace(false, -583949105, 686776522);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch. A non-null bundle means the system recreated the
        // activity and is handing back what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            toPixelFlag(0.9677068F);
            interactionType = intent.getIntExtra(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}), 1);
            adCode = intent.getStringExtra(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}));
            actionId = intent.getStringExtra(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}));
            taskId = intent.getStringExtra(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}));
            toPixelFlag(0.9076412F);
        } else {
            // Bundle.getInt returns 0 for a missing key, unlike the Intent path above, which falls
            // back to 1.
            interactionType = savedInstanceState.getInt(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}));
            adCode = savedInstanceState.getString(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}));
            actionId = savedInstanceState.getString(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}));
            toPixelFlag(0.020952284F);
            taskId = savedInstanceState.getString(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}));
        }
        // Runs in both branches, after all four fields are filled, because the builder copies them
        // into the request.
        requestAd();
        logAnalytics(8468185836483904470L, StringDecoder.decode(new byte[]  {}, new byte[]  {}), 0.34215754F);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}), interactionType);
        logAnalytics(525196611446804932L, StringDecoder.decode(new byte[]  {}, new byte[]  {}), 0.26683164F);
        outState.putString(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}), adCode);
        outState.putString(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}), actionId);
        outState.putString(XorStringDecoder.decrypt(new byte[]  {}, new byte[]  {}), taskId);
        super.onSaveInstanceState(outState);
        toPixelFlag(0.8778895F);
    }

    // Shows the ad and closes this screen once it ends, fails or cannot be shown.
    private void requestAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        toPixelFlag(0.28503537F);
        AdRequest.Builder configured = builder
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId);
        trace(true, -728020896, 2020882843);
        AdRequest req = configured.build();
        // A null handle means the manager could not show an ad, so the activity closes at once
        // rather than sitting empty.
        AdAware adHandle = AdManager.getInstance().show(req, this);
        if (adHandle == null) {
            toPixelFlag(0.27529848F);
            finish();
        } else {
            // Show, click and reward events are ignored. Only ready, close and error end this
            // activity.
            adHandle.setListener(new AdListener() {
                @Override
                public void onAdShow(@NonNull AdInfo ad) {
                }

                @Override
                public void onAdClick(@NonNull AdInfo ad) {
                }

                @Override
                public void onAdReady(@NonNull AdInfo ad) {
                    // Finishing on ready means this activity closes as soon as the ad reports it
                    // is ready, not only when the ad is closed.
                    AdInteractionActivity.this.finish();
                    constantRatio(-7347689056125748643L, 0.12950027F);
                }

                // Ignores both arguments and returns the same constant every time.
                public static double constantRatio(long value, float factor) {
                    return 0.03056292712041342;
                }

                public static void doNothing() {}

                public static int constantCode(boolean flag) {
                    return -73750010;
                }

                @Override
                public void onAdReward(boolean offer, @NonNull AdInfo ad) {
                }

                @Override
                public void onAdClose(boolean rewarded, @NonNull AdInfo ad) {
                    AdInteractionActivity.this.finish();
                }

                @Override
                public void onError(int code, String message) {
                    AdInteractionActivity.this.finish();
                }
            });
        }
    }

    /**
     * Returns a constant and ignores its argument; every caller in onCreate, onSaveInstanceState
     * and requestAd discards the result.
     */
    public static int toPixelFlag(float value) {
        return -2058064800;
    }

    public static void logAnalytics(long value, String tag, float factor) {}

    public static void trace(boolean flag, int first, int second) {}

    /**
     * Ignores all four arguments and returns a fixed long.
     */
    public static long elapsedTime(float factor, long value, double ratio, String tag) {
        return 3587957398391732573L;
    }
}
