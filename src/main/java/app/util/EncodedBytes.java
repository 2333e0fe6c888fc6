/*
 * Wraps a byte array, held as given, and renders it as unpadded single-line Base64 or as hex
 * through CryptoUtils.
 */
package app.util;

import support.text.StringDecoder;

public class EncodedBytes {
    public static final String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final byte VERSION = 1;
    public final byte[] data;

    public EncodedBytes(byte[] bArr) {
        this.data = bArr;
    }

    public final String toBase64() {
        return CryptoUtils.toBase64(this.data);
    }

    public final String toHex() {
        return CryptoUtils.toHex(this.data);
    }
}
