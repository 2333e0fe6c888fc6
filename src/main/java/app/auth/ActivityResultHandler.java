/*
 * Starts an external activity for a result from an action and a URL, keeps the caller's callback
 * in one static slot, and later hands the matching activity result to that callback. launch must
 * succeed before handleResult can deliver anything. handleResult clears the slot before calling
 * back, so a registered callback is consumed at most once. A second launch before a result arrives
 * replaces the earlier callback. Outcomes are logged through DeviceIdManager, and a successful
 * result Intent is turned into JSON by Codec.
 */
package app.auth;

import app.ads.Codec;
import ad.reward.DeviceIdManager;
import app.protect.strings.StringDecoder;
import app.remote.config.RemoteConfig;
import app.tracking.EventContext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Activity 结果处理器
 * 处理外部启动的 Activity 返回结果
 *
 */
public class ActivityResultHandler {

    /**
     * handleResult claims only this code, while launch accepts any requestCode, so callers must
     * pass this value for their result to reach the callback.
     */
    public static final int REQUEST_CODE = 1010;

    /**
     * Set only after startActivityForResult returns without throwing, and cleared by handleResult
     * before it invokes the callback.
     */
    public static ResultCallback pendingCallback;

    /**
     * 注册结果回调
     */
    public interface ResultCallback {
        void onResult(boolean success, JSONObject result, String message);
    }

    /**
     * 处理 Activity 结果
     */
    public static boolean handleResult(EventContext eventContext, int requestCode, int resultCode, Intent data) {
        // False tells the caller the result belongs to some other request.
        if (REQUEST_CODE != requestCode) return false;

        // A null Intent is accepted only for cancellation. For any other code this returns false
        // and leaves the callback pending, which also guarantees data is non-null in the RESULT_OK
        // branch.
        if (data == null && resultCode != Activity.RESULT_CANCELED) return false;
        // The result is still claimed (true) even though nobody is waiting for it.
        if (pendingCallback == null) return true;

        ResultCallback callback = pendingCallback;
        // Clearing before invoking means a callback that calls launch again keeps its new
        // registration.
        pendingCallback = null;

        switch (resultCode) {
            case Activity.RESULT_OK:
                // 成功
                String uri = data.toUri(Intent.URI_INTENT_SCHEME);
                DeviceIdManager.logInfo(eventContext, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                JSONObject result = Codec.toJson(data);
                callback.onResult(true, result, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;

            case Activity.RESULT_CANCELED:
                // 取消
                String extras = data != null ? data.toUri(Intent.URI_INTENT_SCHEME) : "";
                DeviceIdManager.logInfo(eventContext, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), extras);
                callback.onResult(false, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;

            // Other codes, for example RESULT_FIRST_USER (1), are logged with the numeric code.
            // The callback has already been cleared and is not called.
            default:
                // 错误
                DeviceIdManager.logEvent(eventContext, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode + "");
                break;
        }
        return true;
    }

    /**
     * 启动外部 Activity 并注册回调
     */
    public static boolean launch(EventContext eventContext, Activity activity,
                                  int requestCode, String url, String action,
                                  ResultCallback callback) {
        try {
            DeviceIdManager.logDebug(eventContext, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Intent intent = new Intent(action, Uri.parse(url));
            activity.startActivityForResult(intent, requestCode);

            // If startActivityForResult throws, this is skipped and the catch reports failure to
            // the callback synchronously, leaving any earlier pending callback in place.
            pendingCallback = callback;
            return true;
        } catch (Throwable e) {
            callback.onResult(false, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DeviceIdManager.logError(eventContext, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return false;
        }
    }

    /**
     * Wraps one entry, with a decoded name and the number 0, in a single-element list. It returns
     * whatever Codec.checkEntries reports for it with the flag false.
     */
    public static boolean fetchWithDefaults(EventContext eventContext, Context context) {
        RemoteConfig.ConfigEntry entry = new RemoteConfig.ConfigEntry(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            0,
            ""
        );
        return Codec.checkEntries(eventContext, context, Collections.singletonList(entry), false);
    }
}
