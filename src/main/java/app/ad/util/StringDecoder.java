package app.ad.util;

import app.webview.httpdns.XorStringDecoder;

/**
 * The app's hidden strings under this package's name: hands each on to {@link XorStringDecoder}.
 */
public final class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return XorStringDecoder.decrypt(data, key);
    }
}
