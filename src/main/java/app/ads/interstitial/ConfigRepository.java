/*
 * Static helpers that give access to the user credential and to device and channel identifiers.
 * getCredential first builds an AuthInfo from the preference store and, only when that is invalid
 * and the caller is off the main thread, fetches one remotely; the fetch saves a non-empty id and
 * token into the store and rebuilds the credential from it. refreshCredential clears the store
 * before fetching, so it always needs the remote round trip. The device, channel and credential
 * getters first pass the context to the app context holder through init.
 */
package app.ads.interstitial;

import app.tracking.AppContextHolder;
import app.tracking.EventContext;
import app.ads.DeviceInfo;
import app.ads.Logger;
import app.ads.launch.ResultPayload;
import app.log.PrefsStore;
import app.remote.config.Preferences;
import app.ads.base.store.CredentialFetcher;
import app.common.text.StringDecoder;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

public class ConfigRepository {

    /**
     * Returns null for a null store or one whose isValid check fails, so callers must handle a
     * missing credential; the context is not used.
     */
    public static AuthInfo buildCredential(Context context, PrefsStore prefsStore) {
        if (prefsStore != null && prefsStore.isValid()) {
            return new AuthInfo(prefsStore.getUserId(), prefsStore.getUserToken(), prefsStore.getExpiry());
        }
        return null;
    }

    public static AuthInfo fetchCredential(Context context) throws Exception {
        try {
            // A null payload skips straight to returning null.
            ResultPayload jsonResult = new CredentialFetcher().fetch(EventContext.getCurrent(), context);
            if (jsonResult != null) {
                JSONObject jsonRoot = new JSONObject(jsonResult.getJson());
                PrefsStore commonPrefs = PrefsStore.getInstance(context);
                // The id is read with optString, so a missing key gives an empty string, while
                // getString for the token throws on a missing key and the catch below turns that
                // into null.
                String tempUserId = jsonRoot.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String tempUserToken = jsonRoot.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only a complete pair is saved; otherwise the values already in the store stay
                // and are what buildCredential returns.
                if (!TextUtils.isEmpty(tempUserId) && !TextUtils.isEmpty(tempUserToken)) {
                    commonPrefs.save(tempUserId, tempUserToken);
                }
                return buildCredential(context, commonPrefs);
            }
        } catch (Throwable th) {
            // any failure yields no credential
        }
        return null;
    }

    public static String getDeviceId(Context context) {
        init(context);
        return DeviceInfo.getInstance(context).getPrefix();
    }

    public static String getInstallId(Context context) {
        init(context);
        return DeviceInfo.getInstance(context).getSuffix();
    }

    /**
     * Static synchronized on the class together with getCredential, so concurrent callers queue
     * behind any remote fetch in progress.
     */
    public static synchronized String getUserId(Context context) {
        AuthInfo authInfo = getCredential(context);
        // Never returns null: a missing or invalid credential gives an empty string.
        return AuthInfo.isInvalid(authInfo) ? "" : authInfo.getUserId();
    }

    public static String getChannelName(Context context) {
        init(context);
        Preferences.ensureLoaded();
        return Preferences.getChannelName();
    }

    public static String getChannelId(Context context) {
        init(context);
        Preferences.ensureLoaded();
        return Preferences.getChannelId();
    }

    public static void init(Context context) {
        if (context == null) return;
        AppContextHolder.getInstance().init(context);
    }

    public static AuthInfo loadCredential(Context context) {
        PrefsStore prefs = PrefsStore.getInstance(context);
        // Unlike loadStoredCredential, this checks isEmpty rather than isValid and does not call
        // init first.
        if (prefs.isEmpty()) {
            return null;
        }

        return new AuthInfo(prefs.getUserId(), prefs.getUserToken(), prefs.getExpiry());
    }

    public static synchronized AuthInfo getCredential(Context context) {
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        init(context);
        AuthInfo info = loadStoredCredential(context);
        if (AuthInfo.isInvalid(info)) {
            // the remote fetch is never run on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return null;
            }
            // fetchCredential catches its own failures and returns null, so after a failed fetch
            // info is null rather than the stored value.
            try {
                info = fetchCredential(context);
            } catch (Throwable th) {
                // keep the stored value
            }
        }
        return info;
    }

    public static AuthInfo loadStoredCredential(Context context) {
        init(context);
        AuthInfo credential = buildCredential(context, PrefsStore.getInstance(context));
        if (credential == null) {
            Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return credential;
    }

    public static boolean refreshCredential(Context context) throws Exception {
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Refreshing must run off the main thread; on it an Exception is thrown before anything is
        // cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        init(context);
        // Clearing first means a failed fetch leaves no stored credential, so the next
        // getCredential call tries the remote fetch again.
        clearStore(context);
        AuthInfo credential = null;
        try {
            credential = fetchCredential(context);
        } catch (Throwable th) {
            // treated as a failed refresh
        }
        // True only when the fetch produced a credential with a non-empty user id.
        return !AuthInfo.isInvalid(credential);
    }

    public static void clearStore(Context context) {
        PrefsStore.getInstance(context).clear();
    }
}
