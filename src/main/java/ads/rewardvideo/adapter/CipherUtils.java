package ads.rewardvideo.adapter;

import app.support.util.CipherUtil;

import java.nio.charset.StandardCharsets;

/**
 * Opens data the app keeps encrypted (Base64 text of AES under the given key); null when it cannot.
 */
public class CipherUtils {

    public static String decrypt(byte[] data, String key) {
        return CipherUtil.decrypt("", new String(data, StandardCharsets.UTF_8), key);
    }

    public static String decipher(byte[] data, String key) {
        return decrypt(data, key);
    }
}
