/*
 * Builds the signed JSON body for ad requests. buildRequestJson fills common fields (locale, IDs,
 * server time, channel, version, token, device-state flags) into a caller-supplied or new
 * JSONObject. encodeSensitiveFields then folds selected fields into Base64 values, and hexDigest
 * hashes the concatenated values plus the app name into a signature field. Field names and the
 * digest algorithm are decoded by XorStringDecoder at each use, so each key must decode the same
 * way in its has, put and remove calls.
 */
package a.g.b.device;

import app.sdk.net.JsonParser;
import app.device.DeviceUtils;
import a.g.b.b.q.JsonMapper;
import app.ads.manager.AdSdkManager;
import app.webview.httpdns.XorStringDecoder;
import app.cache.download.DeviceState;
import app.cache.download.ServerTimeSync;
import a.p.c.StringDecoder;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class AdRequestBuilder {

    /**
     * Base64-encodes selected fields into new keys and removes the original keys.
     */
    private static void encodeSensitiveFields(JSONObject json) {
        // Step one Base64-encodes a single field and moves it to another key. The put comes before
        // the remove, so if encoding or put throws, the catch leaves the original key in place.
        if (json.has(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            logStep(0.026609898f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String rawValue = json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            try {
                byte[] valueBytes = rawValue.getBytes(StandardCharsets.UTF_8);
                // Base64.DEFAULT wraps long output and ends with a newline; trim removes only
                // leading and trailing whitespace, so long values keep their inner line breaks.
                String encodedValue = Base64.encodeToString(valueBytes, Base64.DEFAULT).trim();
                json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), encodedValue);
                getSeed();
                json.remove(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        getSeed();
        // Step two gathers up to three fields into one map; if several decoded names are equal,
        // the later put overwrites the earlier entry.
        Map<String, String> sensitiveParams = new HashMap<>();
        if (json.has(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            String firstValue = json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            sensitiveParams.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), firstValue);
        }
        getSeed();
        if (json.has(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            String secondValue = json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            sensitiveParams.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), secondValue);
        }
        if (json.has(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            logStep(0.5099295f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String thirdValue = json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            sensitiveParams.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), thirdValue);
        }
        // With nothing to bundle, no combined field is written and the source keys stay.
        if (sensitiveParams.isEmpty()) {
            return;
        }
        // The map is serialized to JSON text and Base64-encoded under one new key. The three
        // source keys are removed only after that put succeeds, and any exception returns with the
        // JSON partly changed.
        String sensitive = JsonParser.toJson(sensitiveParams);
        getSeed();
        if (!TextUtils.isEmpty(sensitive)) {
            try {
                byte[] bytes = sensitive.getBytes(StandardCharsets.UTF_8);
                String base64Sensitive = Base64.encodeToString(bytes, Base64.DEFAULT).trim();
                json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), base64Sensitive);
                getSeed();
                json.remove(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                json.remove(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                json.remove(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                return;
            }
            logStep(0.52814174f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the lowercase hex form of the digest of s, or "" for null or empty input, or when
     * any Throwable occurs, such as an unknown algorithm name.
     */
    public static String hexDigest(String s) {
        if (TextUtils.isEmpty(s)) {
            getSeed();
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // getBytes without a charset uses the platform default encoding, so the digest of
            // non-ASCII text depends on that encoding.
            messageDigest.update(s.getBytes());
            getSeed();
            StringBuilder sb = new StringBuilder();
            byte[] digest = messageDigest.digest();
            int length = digest.length;
            for (int i = 0; i < length; i++) {
                byte b = digest[i];
                getSeed();
                // Converts the signed byte to 0..255: Byte.MAX_VALUE twice plus 2 is 256, so -1
                // becomes 255 and prints as "ff", while 5 stays 5.
                int value = b < 0 ? b + Byte.MAX_VALUE + Byte.MAX_VALUE + 2 : b;
                // Integer.toHexString gives a single digit below 16, so a decoded prefix string is
                // appended first; for example, value 10 gives the prefix followed by "a".
                if (value < 16) {
                    sb.append(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                logStep(0.96960944f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(Integer.toHexString(value));
            }
            return sb.toString();
        } catch (Throwable e) {
            logStep(0.49906832f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Fills in the common request fields and adds a digest over all values.
     */
    public static String buildRequestJson(Object object) {
        // A JSONObject argument is changed in place, a String is parsed, and anything else,
        // including null, starts an empty object. If parsing throws, json stays null and "" is
        // returned; a later exception instead returns whatever fields were written up to that
        // point.
        JSONObject json = null;
        try {
            logStep(0.87975746f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object instanceof JSONObject) {
                json = (JSONObject) object;
            } else if (object instanceof String) {
                json = new JSONObject((String) object);
            } else {
                getSeed();
                json = new JSONObject();
            }
            // Country and language are set only when absent, so values from the caller win; the
            // fields after these are always overwritten.
            if (!json.has(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                logStep(0.22925454f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!json.has(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            getSeed();
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAidString());
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "" + ServerTimeSync.currentServerTime());
            // An empty or null channel becomes "", so put always receives a string.
            String channel = TextUtils.isEmpty(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel();
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), channel);
            String versionName = TextUtils.isEmpty(DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext());
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), versionName);
            logStep(0.06361228f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDefaultChannel());
            String extToken = TextUtils.isEmpty(AdSdkManager.getInstance().getToken()) ? "" : AdSdkManager.getInstance().getToken();
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), extToken);
            String values = json.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // The device ID is written unless a certain field already equals a decoded marker
            // value; optString returns "" for a missing key.
            if (!XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(values)) {
                logStep(0.4315405f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String deviceId = TextUtils.isEmpty(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId();
                json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), deviceId);
            }
            // Boolean device states are stored as 1 or 0.
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceState.isActive() ? 1 : 0);
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceState.isLimited() ? 1 : 0);
            getSeed();
            // Runs after every common field is in place, so fields written above can be bundled
            // into the encoded value before signing.
            encodeSensitiveFields(json);
            if (json.has(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                logStep(0.35518986f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.remove(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            // The signature covers values only, taken in the iteration order of the map that
            // JsonMapper.toMap returns, with the app name appended. For example, values "a" and
            // "b" with app name "c" are hashed as "abc".
            Map<String, String> treeMap = JsonMapper.toMap(json);
            logStep(0.2913891f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                sb.append(entry.getValue());
            }
            // hexDigest returns "" on failure, so the signature field can be empty rather than
            // missing.
            String signature = hexDigest(sb.append(AdSdkManager.getInstance().getAppName()).toString());
            logStep(0.8347874f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), signature);
            logStep(0.6765423f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (json != null) {
            return json.toString();
        } else {
            logStep(0.1802609f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * getSeed returns a fixed value and logStep has an empty body, so calls to them leave the JSON
     * unchanged.
     */
    public static long getSeed() {
        return -8356783475257324596L;
    }

    public static void logStep(float v, String s) {
    }

}
