/*
 * Keeps per-key integers in MMKV under keys that carry a generation number, and save raises that
 * number whenever the stored config signature changes. Raising it makes getInt read fresh keys,
 * which MMKV answers with 0, so all positions restart while older entries stay behind.
 */
package device.info;

import android.text.TextUtils;

import androidx.core.util.AdConfigResponse;

import com.tencent.mmkv.MMKV;

/**
 * The rotation positions of the ad selection. They belong to one ad config: a config with another signature
 * starts them over.
 */
public class ConfigStore {
    private static final String signKey = "ad_config_sign";
    private static final String generationKey = "ad_config_generation";

    public static void save(AdConfigResponse.AdConfigModel model) {
        MMKV kv = MMKV.defaultMMKV();
        String sign = model == null ? null : model.getFtSign();
        // Example: with stored sign A and generation 2, saving sign B stores B and generation 3,
        // so key banner now maps to ad_rotation_3_banner. A null model counts as a null signature.
        if (!TextUtils.equals(sign, kv.decodeString(signKey))) {
            kv.encode(signKey, sign);
            kv.encode(generationKey, kv.decodeInt(generationKey) + 1);
        }
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(positionKey(key));
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(positionKey(key), value);
    }

    private static String positionKey(String key) {
        return "ad_rotation_" + MMKV.defaultMMKV().decodeInt(generationKey) + "_" + key;
    }
}
