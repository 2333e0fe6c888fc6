/*
 * Keeps strings in the app's default SharedPreferences in encrypted form. CipherUtil gets the
 * cached package prefix and the preference key together with the value. putValue encrypts and
 * writes, and getStoredValue reads and decrypts. Both report through DeviceIdManager.logEvent when
 * a non-empty input gives an empty cipher result. The read, write, contains and remove methods are
 * synchronized on the class and catch their own failures.
 */
package app.ads;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ad.reward.DeviceIdManager;
import app.support.util.CipherUtil;
import app.tracking.EventContext;
import core.text.StringDecoder;

public class PreferenceStore {
    /**
     * Cache for getPackagePrefix. It is null until the first call and after that keeps its value
     * for the life of the process.
     */
    public static String cachedPrefix = null;
    /**
     * 加解密用的包名前缀，进程内缓存。<br>
     * 首次取值时由包名拼接固定串后截取前 24 个字符，后续复用。
     */
    public static String getPackagePrefix(Context context) {
        // This method is not synchronized, so two threads may both compute the prefix. The package
        // name is the same for both, so they store the same value.
        if (TextUtils.isEmpty(cachedPrefix)) {
            String packageName;
            try {
                packageName = context.getApplicationContext().getPackageName();
            } catch (Throwable e) {
                Logger.logThrowable(e);
                packageName = "";
            }
            // substring(0, 24) throws if the joined string has fewer than 24 characters. That
            // exception is not caught here, and callers catch it in their own try blocks.
            cachedPrefix = (packageName + StringDecoder.decode(new byte[]{}, new byte[]{})).substring(0, 24);
        }
        return cachedPrefix;
    }

    /**
     * 读取并解密存储值。
     * @param tag       埋点上下文。
     * @param context   系统上下文。
     * @param sha       存储 key。
     * @param value     默认值。
     * @return          解密后的值；为空或失败时返回 null。
     */
    public static synchronized String getStoredValue(
            final EventContext tag,
            Context context,
            String sha,
            String value
    ) {
        String result = null;
        try {
            // When the key is absent, the given default is returned and decrypted like a stored
            // value. An empty default gives a null result.
            String alias = PreferenceManager.getDefaultSharedPreferences(context).getString(sha, value);
            if (!TextUtils.isEmpty(alias)) {
                result = CipherUtil.decrypt(getPackagePrefix(context), alias, sha);
            }
            // Only a non-empty stored value that fails to decrypt is reported; a missing key is
            // not.
            if (!TextUtils.isEmpty(alias) && TextUtils.isEmpty(result)) {
                DeviceIdManager.logEvent(tag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), sha, alias)
                );
            }
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
        return result;
    }

    /**
     * 判断是否包含指定 key。
     * @param context   系统上下文。
     * @param key       存储 key。
     * @return          是否包含；失败时返回 false。
     */
    public static synchronized boolean containsKey(Context context, String key) {
        try {
            return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
        } catch (Throwable e) {
            Logger.logThrowable(e);
            return false;
        }
    }

    /**
     * 删除指定 key。
     *
     * @param context     系统上下文。
     * @param key         存储 key。
     */
    public static synchronized void removeKey(Context context, String key) {
        try {
            // apply() updates the in-memory map at once and writes to disk in the background, so a
            // following containsKey already sees the removal.
            PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
        } catch (Throwable e) {
            Logger.logThrowable(e);
        }
    }

    /**
     * 加密后写入字符串值。
     * @param tag       埋点上下文。
     * @param context   系统上下文。
     * @param key       存储 key。
     * @param value     待写入的值。
     */
    public static synchronized void putValue(
            final EventContext tag,
            Context context,
            String key,
            String value
    ) {
        try {
            String aliasKey = CipherUtil.encrypt(getPackagePrefix(context), value, key);
            // The write below still happens after this report, so the key then holds the empty
            // cipher result.
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(aliasKey)) {
                DeviceIdManager.logEvent(tag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, value)
                );
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, aliasKey).apply();
        } catch (Throwable e) {
            Logger.logThrowable(e);
        }
    }
}
