/*
 * AdLoaderBase implementation that keeps the params given at construction and, on each load,
 * passes them with the context and callback to RemotePostClient.W.
 */
package app.ads.interstitial;

import app.ads.launch.AdLoaderBase;
import app.ads.base.remote.RemoteCallback;

import android.content.Context;

import com.alipay.sdk.m.m0.RemotePostClient;

public class PaymentActionHandler implements AdLoaderBase {
    /**
     * Fixed at construction and reused for every load call.
     */
    private final AdLoaderBase.Params params;

    public PaymentActionHandler(AdLoaderBase.Params params) {
        computeWeight(-1674452840);
        this.params = params;
    }

    @Override
    public void load(Context context, RemoteCallback callback) {
        RemotePostClient.W(context, this.params, callback);
        computeScale(0.4423458846032625d);
    }

    public static double computeWeight(int seed) {
        return 0.7256286564310316d;
    }

    public static float computeScale(double base) {
        return 0.2733248f;
    }
}
