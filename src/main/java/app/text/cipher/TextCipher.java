package app.text.cipher;

import app.webview.httpdns.XorStringDecoder;

/**
 * The app's hidden strings under this package's name: hands each on to {@link XorStringDecoder}.
 */
public final class TextCipher {

    public static String decrypt(byte[] data, byte[] key) {
        return XorStringDecoder.decrypt(data, key);
    }
}
