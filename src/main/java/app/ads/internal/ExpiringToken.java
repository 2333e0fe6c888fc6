/*
 * Pairs a token name and level with an expiry timestamp fixed one day after construction, and
 * renders all three as text.
 */
package app.ads.internal;

import app.util.codec.StringDecoder;

public class ExpiringToken {

    public long expiresAt;
    public String tokenName;
    public int level;

    public ExpiringToken(String tokenName, int level) {
        this.tokenName = tokenName;
        this.level = level;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day after the current epoch time.
        this.expiresAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }

    @Override
    public String toString() {
        // Emits the name, level and expiry in that order between decoded text pieces, with a quote
        // after the name and a closing brace.
        return new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(tokenName).append('\'')
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(level)
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(expiresAt).append('}')
            .toString();
    }

}
