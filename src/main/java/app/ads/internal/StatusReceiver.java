/*
 * Handles a broadcast that clears the expiry of one SdkConfig value, so that the value stops
 * counting as valid. An integer status extra decides whether this app is addressed at all. Only
 * when it is does a string code extra select which of four values to reset. Status and code are
 * both read from decoded extra names.
 */
package app.ads.internal;

import app.util.codec.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

public final class StatusReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        // A missing status extra reads as 0, so such a broadcast is treated as addressed to every
        // app.
        int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        SdkConfig.log(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(String.valueOf(status)));
        switch (status) {
            case 0:
                // The broadcast applies to every app.
                break;
            case 1:
                // Only the named package is targeted.
                String target = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing target is null and never equals the package name, so the broadcast is
                // ignored.
                if (!TextUtils.equals(target, context.getPackageName())) {
                    return;
                }
                break;
            case 2:
                // Only the listed packages are targeted.
                ArrayList<String> whiteList = intent.getStringArrayListExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (whiteList == null || !whiteList.contains(context.getPackageName())) {
                    return;
                }
                break;
            default:
                // Any status other than 0, 1 or 2 ends handling without touching any value.
                return;
        }

        // Clear the expiry of the value named by the broadcast.
        String code = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SdkConfig sdkConfig = SdkConfig.getInstance();
        ExpiringValue toClean;
        // Each check calls equals on the decoded literal, so a null code matches none of them and
        // leads to the early return.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
            toClean = sdkConfig.backup;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
            toClean = sdkConfig.extra;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
            toClean = sdkConfig.primary;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
            toClean = sdkConfig.token;
        } else {
            toClean = null;
        }
        if (toClean == null) {
            return;
        }
        // clear only zeroes the expiry. The key, code and token stay, but isValid now returns
        // false until a new expiry is set.
        toClean.clear();
    }

}
