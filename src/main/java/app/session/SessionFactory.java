/*
 * Concatenates the parts in the order listed, ending with the checksum as UTF-8 bytes.
 * createDefault uses the current time, an empty checksum, an install count of 0, a KeyProvider
 * with no device id and a new NonceGenerator.
 */
package app.session;

import app.util.CryptoUtils;
import app.util.EncodedBytes;

import java.nio.charset.StandardCharsets;

/**
 * Builds a request session: version, time, install counter, nonce, device key and checksum, in that order.
 */
public class SessionFactory {

    /**
     * The checksum is the only part whose length depends on input, so it goes last. Failures such
     * as getKey's NoSuchAlgorithmException propagate.
     */
    public static EncodedBytes create(String checksum, long time, KeyProvider key, short installCount,
                                      NonceGenerator nonce) throws Exception {
        return new EncodedBytes(CryptoUtils.concat(
                CryptoUtils.ofByte(EncodedBytes.VERSION),
                CryptoUtils.ofLong(time),
                CryptoUtils.ofShort(installCount),
                nonce.next(),
                key.getKey(),
                checksum.getBytes(StandardCharsets.UTF_8)));
    }

    public static EncodedBytes createDefault() throws Exception {
        return create("", System.currentTimeMillis(), new KeyProvider(null), (short) 0, new NonceGenerator());
    }
}
