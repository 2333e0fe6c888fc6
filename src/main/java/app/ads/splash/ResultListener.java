/*
 * Callback that receives a result code and optional Intent data, in the shape of an activity
 * result.
 */
package app.ads.splash;

import android.content.Intent;

public interface ResultListener {
    void onResult(int resultCode, Intent data);
}
