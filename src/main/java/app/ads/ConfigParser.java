/*
 * Turns a delimited key/value string into a map, falling back to defaults built from DeviceInfo
 * when parsing throws. It also pulls one regex group out of a text. The pair separator, key/value
 * marker, end marker, map keys and regex wrapper all come from decoded strings.
 */
package app.ads;

import app.text.codec.StringDecoder;
import app.auth.DeviceInfo;
import app.tracking.EventContext;
import ad.reward.DeviceIdManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigParser {

    public static final String idKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String emptyKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Wraps the regex in a decoded prefix and suffix and returns group 2 of the first match, so
     * the wrapped pattern must define at least two groups. Any throwable, such as a bad pattern or
     * a missing group, is logged, and the decoded default is returned.
     */
    public static String findGroup(String text, String regex) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})+ regex +StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                result = matcher.group(2);
            }
        } catch (Throwable e) {
            Logger.logThrowable(e);
        }
        return result;
    }

    public static Map<String, String> defaultParams() {
        // Puts the version code, as a decimal string, under idKey, the name under tokenKey, and an
        // empty string under emptyKey.
        DeviceInfo info = DeviceInfo.from(DeviceInfo.provider.get());
        Map<String, String> params = new HashMap();
        String id = Integer.toString(info.getVersionCode());
        params.put(idKey, id);
        String token = info.getName();
        params.put(tokenKey, token);
        params.put(emptyKey, "");
        return params;
    }

    public static Map<String, String> loadParams(EventContext context, String data) {
        // The parsed map replaces the defaults entirely, with no merge. On failure, the error is
        // logged against the context and the defaults are returned. defaultParams runs outside the
        // try block, so its exceptions propagate to the caller.
        Map<String, String> params = defaultParams();
        try {
            params = parseParams(data);
        } catch (Throwable t) {
            DeviceIdManager.logError(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), t);
        }
        return params;
    }

    /**
     * Each pair must contain the key marker, otherwise indexOf returns -1 and substring throws. If
     * a key appears twice, the later pair wins.
     */
    public static Map<String, String> parseParams(String data) {
        String[] pairs = data.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, String> params = new HashMap();
        for (String pair : pairs) {
            String key = pair.substring(0, pair.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String value = valueBetween(pair, key);
            params.put(key, value);
        }
        return params;
    }

    /**
     * The value runs from just after key plus the marker up to the last end marker in the text. If
     * the end marker is absent, lastIndexOf gives -1 and substring throws.
     */
    public static String valueBetween(String text, String key) {
        String after = key + StringDecoder.decode(new byte[]{}, new byte[]{});
        int valueStart = text.indexOf(after);
        int valueEnd = text.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return text.substring(valueStart + after.length(), valueEnd);
    }
}
