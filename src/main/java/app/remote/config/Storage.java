package app.remote.config;

import app.ad.reward.JsBridge;
import app.ads.sdk.core.callback.ResultCallback;

import android.app.Activity;

import androidx.constraintlayout.utils.widget.AdTemplateConfig;

import net.callback.JsonCallback;

import org.json.JSONObject;

/**
 * The reward side of the ad SDK: its config state, the user's coins and cash, its server calls, and the
 * reward page.
 */
public interface Storage {
    boolean isReady();

    boolean hasAdConfig();

    void onAdStateChanged(JsBridge.ResultCallback callback);

    AdTemplateConfig getTemplate2();

    boolean hasRemainingTurns();

    void setCoin2(int coin);

    double getBonusCash2();

    void setBonusCash2(double bonusCash);

    void requestAd(String url, String path, JSONObject data, JsonCallback callback);

    void sendEvent(String url, String path, JSONObject data, JsonCallback callback);

    void reportAction(String url, String path, JSONObject data, ResultCallback callback);

    void reportEvent(String url, String path, JSONObject data, ResultCallback callback);

    void reportImpression(String url, String path, JSONObject data, ResultCallback callback);

    void openRewardPage(Activity activity, String json, Callback callback);

    void onVisibilityChanged(boolean visible);

    void onWindowFocusChanged(boolean hasFocus);

    /** The reward page's answer: its status and source address, or why it could not open. */
    interface Callback {
        void onSuccess(String result, String url);

        void onError(String msg);
    }
}
