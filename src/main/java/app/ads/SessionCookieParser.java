/*
 * Takes a session token out of a cookie string and stores it encrypted through PreferenceStore
 * under sessionKey, where readSessionId reads it back. saveSessionId calls extractSessionId and
 * stores only a non-empty result. A response without the token therefore leaves the earlier saved
 * value in place.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import ad.reward.DeviceIdManager;
import app.tracking.EventContext;
import core.text.StringDecoder;

/**
 * 会话 cookie 读写工具。
 * 从 cookie 串中提取 sessionToken，并把最新值落到本地存储。
 */
public class SessionCookieParser {
    public static final String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sessionSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cookiePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cookieSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sessionPrefixA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sessionSuffixA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sessionPrefixB = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 读取持久化的 sessionToken。
     *
     * @param tag 埋点上下文。
     * @param ctx 上下文。
     * @return    当前 sessionToken；未写入或无法解出时返回 null。
     */
    public static String readSessionId(final EventContext tag, Context ctx) {
        // With an empty default, an absent key makes getStoredValue return null.
        String sessionId = PreferenceStore.getStoredValue(tag, ctx, sessionKey, "");
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
        return sessionId;
    }

    /**
     * 从 cookie 串中拆出 sessionToken。
     *
     * @param cookies cookie 串。
     * @return        拆出的 sessionToken；未匹配到时返回 null。
     */
    public static String extractSessionId(String cookies) {
        String sessionToken = null;
        if (!TextUtils.isEmpty(cookies)) {
            // Splits on sessionSeparator and keeps entries that start with cookiePrefix and end
            // with cookieSuffix. Each inner part is split again and checked for two token forms.
            for (String valueItem : cookies.split(sessionSeparator)) {
                if (valueItem.startsWith(cookiePrefix) && valueItem.endsWith(cookieSuffix)) {
                    // Drops the first 8 characters and the last one; a 20-character entry keeps
                    // characters 8 to 18.
                    for (String keyValueItem : valueItem.substring(8, valueItem.length() - 1).split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (keyValueItem.startsWith(sessionPrefixA) && keyValueItem.endsWith(sessionSuffixA)) {
                            // The first form drops 13 leading characters and one trailing
                            // character. The second form below drops 12 leading characters and
                            // keeps the rest.
                            sessionToken = keyValueItem.substring(13, keyValueItem.length() - 1);
                            // break leaves only the inner loop. The outer loop keeps scanning, so
                            // a later matching cookie entry overwrites the token and the last
                            // match wins.
                            break;
                        } else if (keyValueItem.startsWith(sessionPrefixB)) {
                            sessionToken = keyValueItem.substring(12);
                            break;
                        }
                    }
                }
            }
        }
        return sessionToken;
    }

    /**
     * 从 cookie 串中提取 sessionToken，非空时写入本地存储。
     *
     * @param context 埋点上下文。
     * @param ctx     系统上下文。
     * @param cookies cookie 串。
     */
    public static void saveSessionId(final EventContext context, Context ctx, String cookies) {
        try {
            String sessionToken = extractSessionId(cookies);
            Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionToken);
            if (!TextUtils.isEmpty(sessionToken)) {
                PreferenceStore.putValue(context, ctx, sessionKey, sessionToken);
            }
        } catch (Throwable e) {
            // The fixed-offset substrings can throw. The failure goes both to DeviceIdManager and
            // to Logger, and nothing is stored.
            DeviceIdManager.logError(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            Logger.logThrowable(e);
        }
    }
}
