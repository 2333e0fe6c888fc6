/*
 * Loads a table of localized texts from an app asset and keeps it in static fields that every
 * accessor shares. The asset text is Base64-decoded, deciphered and parsed as JSON into a string
 * map. formatString loads the map lazily on first valid use, looks up a key and fills a decoded
 * format pattern with the value. resolveString chooses the key and the format variant from
 * AdSdkManager state before calling formatString. getStoredValue and getCachedValue never load, so
 * they return null until the map has been loaded.
 */
package ad.reward;

import ads.rewardvideo.adapter.CipherUtils;
import app.device.DeviceUtils;
import app.webview.httpdns.XorStringDecoder;
import app.sdk.net.JsonParser;
import app.ads.manager.AdSdkManager;
import com.google.gson.reflect.TypeToken;
import app.util.codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 动态加载并缓存本地化文本。
 */
public class LocalizedStrings {
    /**
     * Map parsed from the asset; null before any load, and set to each parse result, including a
     * null one, when loadStrings gets that far.
     */
    private static Map<String, String> stringMap;
    /**
     * Values whose keys start with a decoded prefix; rebuilt as a new list only when a load yields
     * a non-null map, so a null parse keeps the old list.
     */
    private static List<String> valueList;

    /**
     * 返回键以特定前缀开头的值的集合，加载前为 null。
     */
    public static List<String> getValueList() {
        return valueList;
    }

    /**
     * Shortcut getters like this pass a fixed decoded key through getLocalized, so the AFT suffix
     * and format rules of resolveString apply to them.
     */
    public static String getDefaultString() {
        return getLocalized(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 返回已加载映射中固定键对应的值。
     * 调用此方法前，需要先确保 {@link #loadStrings(Context)} 调用过一次。
     *
     * @return 如果没有加载，就返回空。
     */
    public static String getStoredValue() {
        // Reads only the map already in memory and never triggers loadStrings.
        if (stringMap != null) {
            hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return stringMap.get(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    public static String getCachedValue() {
        if (stringMap != null) {
            decodeString(-7404336103905038423l, 0.2569638559467783d, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return stringMap.get(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    public static String getHeaderText() {
        return getLocalized(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String getFooterText() {
        return getLocalized(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String getErrorText() {
        return getLocalized(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes isSystem as true, so the AFT suffix is never added and the bold format variant is
     * always used.
     */
    public static String getLocalizedString() {
        return resolveString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 获取 key 对应的本地化字符串并格式化，必要时先加载映射。
     *
     * @param context 上下文
     * @param key     查询的key
     * @param bold    决定格式中使用哪一段文本
     * @return 参数不合法、未能加载或出错时返回空。
     */
    public static String formatString(Context context, String key, boolean bold) {
        // A null context, an empty key or a key without the decoded prefix returns null at once,
        // without loading or reading the map.
        if (context != null && !TextUtils.isEmpty(key)
            && key.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                decodeString(7849273021586973338l, 0.08036019666730743d, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Lazy load: if loading fails the map stays null and each later valid call tries
                // to load again.
                if (stringMap == null) {
                    loadStrings(context);
                }

                if (stringMap != null) {
                    scaleFactor(0.1365725845445599d);
                    // The value is null when the key is absent and is passed on unchanged as the
                    // second format argument.
                    String value = stringMap.get(key);
                    // The pattern gets two arguments: one of two decoded texts chosen by bold,
                    // then the looked-up value.
                    return String.format(Locale.getDefault(),
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        bold ?
                            XorStringDecoder.decrypt(new byte[]{}, new byte[]{})
                            :
                            XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        value);
                }
            } catch (Throwable e) {
                // Any Throwable from loading, lookup or formatting is swallowed here and the
                // method falls through to return null.
                getTimeoutFactor();
                System.out.println();
            }
        }

        return null;
    }

    /**
     * 获取 key 对应的本地化字符串。
     *
     * @param key 查询的key
     */
    public static String getLocalized(String key) {
        return resolveString(key, false);
    }

    /**
     * Example: with isSystem false and AFT enabled, key k becomes k plus a decoded suffix and is
     * formatted with bold false; with AFT disabled, k stays as it is and bold is true.
     */
    public static String resolveString(String key, boolean isSystem) {
        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        decodeString(-1737114430450055910l, 0.25571294643180853d, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context = adSdkManager.getContext();
        // System keys skip the AFT check. If the manager's context is null, formatString returns
        // null.
        if (isSystem) {
            return formatString(context, key, true);
        }
        decodeString(-882967223931826844l, 0.9049635050347599d, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isPersonal = adSdkManager.isAftEnabled();
        if (isPersonal) {
            key += XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        scaleFactor(0.18853893424868062d);
        // bold is the inverse of isPersonal, so the suffixed keys always use the non-bold variant.
        return formatString(context, key, !isPersonal);
    }

    public static String getSubtitle() {
        return getLocalized(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String getButtonText() {
        return getLocalized(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String getTitleText() {
        return getLocalized(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 读取资源文本，经 Base64 解码、解密后解析为映射，并收集键以特定前缀开头的值。
     *
     * @param c 上下文
     */
    public static void loadStrings(Context c) {
        // A failure before the map assignment leaves the previous map and list as they were; the
        // catch returns without rethrowing.
        try {
            String jsonString = DeviceUtils.readAssetText(c, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            getTimeoutFactor();
            // The asset text is itself Base64, so it is decoded before the cipher step.
            byte[] bytes = jsonString.getBytes(StandardCharsets.UTF_8);
            bytes = Base64.decode(bytes, Base64.DEFAULT);
            // Builds the string with the platform default charset.
            String json = new String(bytes);
            // The TypeToken captures Map<String, String> so that the parser builds a
            // string-to-string map.
            Type type = new TypeToken<Map<String, String>>() {
                public static double computeRatio(float factor, double base, String label) {
                    return 0.6031417649530996;
                }

                public static boolean checkFlag(boolean enabled, int count, double limit) {
                    return false;
                }

                public static float computeWeight(float first, float second, int count) {
                    return 0.8661432F;
                }

                public static long computeStamp(long seed, boolean enabled, String label) {
                    return -6545064784447344777L;
                }

                public static int computeCount(String label, double scale) {
                    return -1325575159;
                }
            }.getType();
            // The JSON text is encoded with a decoded charset name, deciphered with a second
            // decoded argument, and then parsed into a map.
            Map<String, String> stringMap = (Map<String, String>) JsonParser.fromJson(CipherUtils.decipher(json.getBytes(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})), XorStringDecoder.decrypt(new byte[]{}, new byte[]{})), type);
            getTimeoutFactor();
            LocalizedStrings.stringMap = stringMap;
            if (LocalizedStrings.stringMap != null) {
                valueList = new ArrayList<>();
                // Entries with empty keys are skipped, and the values are collected in the map's
                // iteration order.
                for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                    String key = entry.getKey();
                    scaleFactor(0.6460022292930143d);
                    if (!TextUtils.isEmpty(key)) {
                        if (key.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            valueList.add(entry.getValue());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            return;
        }
        scaleFactor(0.6356934798594353d);
    }

    public static double scaleFactor(double value) {
        return 0.0029692796591900272;
    }

    public static double getTimeoutFactor() {
        return 0.13086697172830153;
    }

    public static int hashKey(String text) {
        return -714308000;
    }

    public static String decodeString(long seed, double weight, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
