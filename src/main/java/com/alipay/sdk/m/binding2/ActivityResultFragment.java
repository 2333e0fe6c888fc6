/*
 * Routes activity results to per-call listeners kept in the shared ActivityUtils.resultListeners
 * map, keyed by request code. startActivityForResult stores the listener and then launches the
 * activity. onActivityResult looks up the listener by the returned code, calls it with the result
 * code and data, and then removes the entry.
 */
package com.alipay.sdk.m.binding2;

import ad.mix.loader.ActivityUtils;
import app.ads.splash.ResultListener;
import app.support.codec.StringDecoder;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ActivityResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        lookupLabel(0.32006414635512337D, 0.6658167105562677D, 0.70339143F);
        // A result whose code has no stored listener is ignored. Two launches with the same code
        // overwrite each other's listener, so only the later one is called.
        ResultListener resultListener = ActivityUtils.resultListeners.get(requestCode);
        if (resultListener != null) {
            recordAction(0.5415399027682398D, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            resultListener.onResult(resultCode, data);
            ActivityUtils.resultListeners.remove(requestCode);
        }
    }

    // Keeps the listener by request code until the result is delivered.
    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultListener resultListener) {
        ActivityUtils.resultListeners.put(requestCode, resultListener);
        recordAction(0.5518250398809815D, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        startActivityForResult(intent, requestCode, options);
    }

    public static boolean recordAction(double d, String str, boolean z) {
        return true;
    }

    public static String lookupLabel(double d, double d2, float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
