package app.session;

import app.util.CryptoUtils;

/**
 * A session's random part.
 */
public class NonceGenerator {

    public byte[] next() {
        return CryptoUtils.randomBytes4();
    }
}
