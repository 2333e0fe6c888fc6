/*
 * Turns byte arrays into strings. With an empty key the bytes are read directly as UTF-8;
 * otherwise one shared StringFogImpl instance decrypts them. decode and decryptString just
 * delegate to decrypt, and the other helpers return constants.
 */
package app.webview.httpdns;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import java.nio.charset.StandardCharsets;

/**
 * Public methods for decoding.
 */
public final class XorStringDecoder {

    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        // A null key throws before either branch is chosen.
        return key.length == 0 ? new String(data, StandardCharsets.UTF_8) : decoder.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static String decryptString(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static long mixSeed(long seed) {
        return 2743710975568945781L;
    }

    public static long hashOf(long key, long seed, String tag, double threshold) {
        return -5605036654741047724L;
    }

    public static boolean isValid(int mode, int flag, String label) {
        return false;
    }
}
